/*
 * Menu action that selects its label in MainFrame.sourceCodeList and opens the router-hop
 * discovery dialog.
 */
package topo.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.dialog.AutoDiscoverByRouterDialog;
import topo.utils.DialogTools;

@SuppressWarnings("serial")
public class AutoDiscoverByRouterAction extends AbstractAction {
	
	public AutoDiscoverByRouterAction() {
		super("按路由器跳转搜索设备");
	}
	public void actionPerformed(ActionEvent e) {
		// The lookup uses the literal label from the constructor, not ActionNameDefine, so both
		// places must change together.
		MainFrame.sourceCodeList.setSelectedValue(this.getValue("Name"),true);
		AutoDiscoverByRouterDialog dg = new AutoDiscoverByRouterDialog(MainFrame.frame);
		DialogTools.dialogPack(MainFrame.frame, dg);
	}
}
