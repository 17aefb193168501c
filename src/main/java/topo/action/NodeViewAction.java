/*
 * Shows the properties of the NodeDevice stored on the action. It builds a NodeViewDialog, fills
 * it with myInit(node), and passes it to DialogTools.dialogPack.
 */
package topo.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.data.NodeDevice;
import topo.dialog.NodeViewDialog;
import topo.utils.DialogTools;

public class NodeViewAction extends AbstractAction {

	public void actionPerformed(ActionEvent e) {
		NodeDevice node = (NodeDevice)this.getValue(ActionValueKeyDefine.ActionDataKeyName);
		NodeViewDialog dg = new NodeViewDialog(MainFrame.frame);
		// The node goes to the dialog unchecked, and there is no try here, so any failure
		// propagates to the caller.
		dg.myInit(node);
		DialogTools.dialogPack(MainFrame.frame, dg);
	}
	public NodeViewAction() {
		super(ActionNameDefine.NodeViewAction_CN);
	}
}
