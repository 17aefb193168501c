/*
 * Opens a LinkViewDialog for the NodeLink stored on the action and shows an error dialog if that
 * fails. The nested BeanInfo tells an l2fprod property sheet which NodeLink properties to list,
 * with what labels, and which of them are read-only.
 */
package topo.action;

import com.l2fprod.common.beans.BaseBeanInfo;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.data.NodeLink;
import topo.dialog.LinkViewDialog;
import topo.utils.DialogTools;

@SuppressWarnings("serial")
public class LinkViewAction extends AbstractAction {
	
	/**
	 * The field is static, so every LinkViewAction shares it and it keeps the last link viewed by
	 * any instance.
	 */
	static NodeLink link;
	public LinkViewAction() {
		super("查看链接");
	}
	public void actionPerformed(ActionEvent e) {
		try {
			// The cast is inside the try, so a missing or wrong value shows the error dialog
			// instead of propagating.
			link = (NodeLink) this.getValue(ActionValueKeyDefine.ActionDataKeyName);
			LinkViewDialog dg = new LinkViewDialog(MainFrame.frame,link);	
			DialogTools.dialogPack(MainFrame.frame, dg);		
		} catch (Exception ex) {
			DialogTools.showErroMsg(MainFrame.mainFrame, "查看链接信息出错!");
			ex.printStackTrace();
		}
		
	}
	public static class BeanInfo extends BaseBeanInfo {	
		@SuppressWarnings("unchecked")
		public BeanInfo(boolean isAdd) {
			super(NodeLink.class);
			// The link key and both endpoint names are read-only; among these four properties only
			// the description can be edited.
			addProperty("linkName").setReadOnly().setDisplayName("链接key:");
			addProperty("linkDesc").setDisplayName("链接名称:");
			addProperty("fromNode").setReadOnly().setDisplayName("链接起点:");
			addProperty("toNode").setReadOnly().setDisplayName("链接终点:");
			// The port, interface and bandwidth properties share their own try. If adding one of
			// them throws, the ones before it stay registered, the rest are skipped, and only a
			// stack trace is printed.
			try {		
				addProperty("fromPhysicalPort").setDisplayName("起点物理端口号:");
				addProperty("fromNodeIfIndex").setDisplayName("起点网络接口号:");
				addProperty("fromNodeIfName").setDisplayName("起点网络接口名:");
				addProperty("toPhysicalPort").setDisplayName("终点物理端口号:");
				addProperty("toNodeIfIndex").setDisplayName("终点网络接口号:");
				addProperty("toNodeIfName").setDisplayName("终点网络接口名:");
				addProperty("linkBandwidth").setDisplayName("带宽(MByte/S):");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
