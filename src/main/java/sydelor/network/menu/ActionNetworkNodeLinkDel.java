/*
 * Removes the object stored under "selectTopoObject" from the data source of the view stored under
 * "topoGraphView"; both values must be put into the action before it runs.
 */
package sydelor.network.menu;

import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoObject;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ActionNetworkNodeLinkDel extends AbstractAction {

	public void actionPerformed(ActionEvent e) {
		TopoGraphView topoView = (TopoGraphView) this.getValue("topoGraphView");

		TopoObject obj = (TopoObject) this.getValue("selectTopoObject");

		topoView.getTopoDataSource().removeTopoData(obj);

	}

	public ActionNetworkNodeLinkDel() {
		super(" 删除");
	}

}
