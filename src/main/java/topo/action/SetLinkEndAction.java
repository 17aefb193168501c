/*
 * Second step of linking two nodes. It records the view's selected node as the link target. When a
 * source was set earlier, through SetLinkStartAction, it builds a NodeLink from the two nodes'
 * names and adds it through TopoDataManager. Without both endpoints it shows a prompt, and any
 * exception shows an error dialog.
 */
package topo.action;

import com.zallelix.common.topograph.TopoGraphView;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.data.NodeDevice;
import topo.data.NodeLink;
import topo.service.TopoDataManager;
import topo.utils.DialogTools;

/**
 *流程为 点击添加链接起点
 *在点击添加链接终点
 */
public class SetLinkEndAction extends AbstractAction {

	public void actionPerformed(ActionEvent e) {
		TopoGraphView topoView = null;
		try {			
			// The caller must store the TopoGraphView under ActionDataTopoview; a missing value
			// throws here and ends in the error dialog.
			topoView = (TopoGraphView) this.getValue(ActionValueKeyDefine.ActionDataTopoview);
			topoView.setLinkTarget(topoView.getSelectedNode());
			if (topoView.getLinkSource() != null
					&& topoView.getLinkTarget() != null) {
				NodeLink dblink = new NodeLink();
				// Each graph node's user ID must be a NodeDevice. The link keeps only the endpoint
				// names, not the device objects.
				NodeDevice nodeA = (NodeDevice) topoView.getLinkSource().getUserID();
				NodeDevice nodeZ = (NodeDevice) topoView.getLinkTarget().getUserID();			
				dblink.setFromNode(nodeA.getNodeName());
				dblink.setToNode(nodeZ.getNodeName());
				// The link name comes from genKey, called only after both endpoint names have been
				// set on the link.
				dblink.setLinkName(dblink.genKey());
				TopoDataManager.getInstance().addLink(dblink);
			} else {
				DialogTools
						.showErroMsg(MainFrame.mainFrame, "请先选择连接起点，再选择终点！");
				return;
			}
		} catch (Exception ex) {
			DialogTools.showErroMsg(MainFrame.mainFrame, "创建链接出错!");
			ex.printStackTrace();
		}		
	}
	public SetLinkEndAction() {
		super(ActionNameDefine.SetLinkEndAction_CN);
	}
}
