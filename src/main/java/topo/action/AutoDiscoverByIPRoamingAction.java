/*
 * Menu action that highlights its own label in the main frame's list and opens the roaming
 * discovery dialog over the frame.
 */
package topo.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.dialog.AutoDiscoverByIPRoamingDialog;
import topo.utils.DialogTools;

@SuppressWarnings("serial")
public class AutoDiscoverByIPRoamingAction extends AbstractAction {
	
	public AutoDiscoverByIPRoamingAction() {
		super("漫游搜索设备");
	}
	public void actionPerformed(ActionEvent e) {
		// getValue("Name") returns the text given to super, so an entry is selected only when the
		// list holds that exact text.
		MainFrame.sourceCodeList.setSelectedValue(this.getValue("Name"),true);
		AutoDiscoverByIPRoamingDialog dg = new AutoDiscoverByIPRoamingDialog(MainFrame.frame);
		DialogTools.dialogPack(MainFrame.frame, dg);
	}
}
