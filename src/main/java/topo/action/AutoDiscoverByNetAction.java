/*
 * Menu action that selects its label in MainFrame.sourceCodeList and opens the network-number
 * discovery dialog.
 */
package topo.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.dialog.AutoDiscoverByNetDialog;
import topo.utils.DialogTools;

@SuppressWarnings("serial")
public class AutoDiscoverByNetAction extends AbstractAction {
	
	public AutoDiscoverByNetAction() {
		super("按网络号搜索设备");
	}
	public void actionPerformed(ActionEvent e) {
		// The second argument of setSelectedValue scrolls the list so that the matching entry is
		// visible.
		MainFrame.sourceCodeList.setSelectedValue(this.getValue("Name"),true);
		AutoDiscoverByNetDialog dg = new AutoDiscoverByNetDialog(MainFrame.frame);
		DialogTools.dialogPack(MainFrame.frame, dg);
	}
}
