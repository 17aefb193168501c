/*
 * Menu action that selects its label in MainFrame.sourceCodeList and opens the IP-range discovery
 * dialog.
 */
package topo.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.dialog.AutoDiscoverByIpDialog;
import topo.utils.DialogTools;

@SuppressWarnings("serial")
public class AutoDiscoverByIpAction extends AbstractAction {
	
	public AutoDiscoverByIpAction() {
		super("按IP范围搜索设备");
	}
	public void actionPerformed(ActionEvent e) {
		// The "Name" value is the literal passed to super, so the list must contain identical text
		// for a selection to happen.
		MainFrame.sourceCodeList.setSelectedValue(this.getValue("Name"),true);
		AutoDiscoverByIpDialog dg = new AutoDiscoverByIpDialog(MainFrame.frame);
		DialogTools.dialogPack(MainFrame.frame, dg);
	}
}
