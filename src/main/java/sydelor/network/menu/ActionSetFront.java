/*
 * Moves the object stored under "selectTopoObject" to the front of the view's data source. That
 * object must be a TopoNode, or the cast throws ClassCastException before anything changes.
 */
package sydelor.network.menu;

import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ActionSetFront extends AbstractAction {

	public void actionPerformed(ActionEvent e) {
		TopoGraphView topoView = (TopoGraphView) this.getValue("topoGraphView");
		
		TopoNode topoObject=(TopoNode) this.getValue("selectTopoObject");
		
		topoView.getTopoDataSource().setTopoNodeToFront(topoObject);

	}

	public ActionSetFront() {
		super("图层靠前");
	}

}
