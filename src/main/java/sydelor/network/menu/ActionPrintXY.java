/*
 * A demo menu action that prints each node of the view's data source with its X and Y position to
 * standard output.
 */
package sydelor.network.menu;

import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ActionPrintXY extends AbstractAction {

	public void actionPerformed(ActionEvent e) {
		// The view comes from the "topoGraphView" value that TopoMouseAction puts on the action.
		// Without it the loop throws NullPointerException.
		TopoGraphView topoView = (TopoGraphView) this.getValue("topoGraphView");

		for (TopoNode node : topoView.getTopoDataSource().getAllTopoNode()) {
			System.out.println(node + ":X=" + node.getX() + ",Y=" + node.getY());
		}
	}

	public ActionPrintXY() {
		super("打印节点坐标");
	}

}
