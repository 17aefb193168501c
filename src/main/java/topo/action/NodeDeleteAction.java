/*
 * Deletes the NodeDevice stored on this action under ActionDataKeyName through the TopoDataManager
 * singleton, and shows an error dialog if the deletion throws.
 */
package topo.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.data.NodeDevice;
import topo.service.TopoDataManager;
import topo.utils.DialogTools;

public class NodeDeleteAction extends AbstractAction {
	
	public void actionPerformed(ActionEvent e) {
		// The node is cast before the try, so the caller must have stored a NodeDevice under this
		// key; otherwise the exception escapes without a dialog.
		NodeDevice node = (NodeDevice) this.getValue(ActionValueKeyDefine.ActionDataKeyName);
		try {
			TopoDataManager.getInstance().delNode(node);
		} catch (Exception ex) {
			DialogTools.showErroMsg(MainFrame.mainFrame, "删除设备出错!");
			ex.printStackTrace();
		}
	}
	public NodeDeleteAction() {
		super(ActionNameDefine.NodeDeleteAction_CN);
	}
}
