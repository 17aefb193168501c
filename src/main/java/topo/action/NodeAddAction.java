/*
 * Menu action that builds a NodeAddDialog, calls its myInit, then passes it with the main frame to
 * DialogTools.dialogPack.
 */
package topo.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.dialog.NodeAddDialog;
import topo.utils.DialogTools;

public class NodeAddAction extends AbstractAction {
	public NodeAddAction(){
		super("添加SNMP设备");
	}
	public void actionPerformed(ActionEvent e) {
		NodeAddDialog dg = new NodeAddDialog(MainFrame.frame);
		dg.myInit();
		DialogTools.dialogPack(MainFrame.frame, dg);
	}
}
