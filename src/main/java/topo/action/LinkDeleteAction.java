/*
 * Deletes the NodeLink stored on this action under ActionDataKeyName through the TopoDataManager
 * singleton. Any exception it throws is reported in an error dialog and printed.
 */
package topo.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.data.NodeLink;
import topo.service.TopoDataManager;
import topo.utils.DialogTools;

public class LinkDeleteAction extends AbstractAction {
	
	public void actionPerformed(ActionEvent e) {
		// The cast sits outside the try, so a value that is not a NodeLink throws before any error
		// dialog can appear.
		NodeLink nlink = (NodeLink) this.getValue(ActionValueKeyDefine.ActionDataKeyName);
		try {
			TopoDataManager.getInstance().delLink(nlink);
		} catch (Exception ex) {
			DialogTools.showErroMsg(MainFrame.mainFrame, "删除链接出错!");
			ex.printStackTrace();
		}
	}
	public LinkDeleteAction() {
		super(ActionNameDefine.LinkDeleteAction_CN);
	}
}
