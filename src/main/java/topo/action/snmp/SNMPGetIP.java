/*
 * Shows the IP group counters in a property-sheet dialog. MibBeanInfo picks the MibIP fields to
 * show and their labels, and SNMPSheetDialog fills a fresh MibIP from the device's target.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.BaseBeanInfo;
import com.zallelix.common.snmp.mib.MibIP;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPSheetDialog;
import topo.utils.DialogTools;

/**
 * 查看IP数据包的统计(ip组)。
 */
public class SNMPGetIP extends SNMPBaseAction {

	public SNMPGetIP() {
		super("查看IP数据包状态");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			// The MibBeanInfo passed in decides which properties of the object appear on the
			// sheet.
			SNMPSheetDialog dialog = new SNMPSheetDialog(this.getFrame(), false, false, true, new MibBeanInfo());
			dialog.setSize(450, 420);
			dialog.setTitle(this.getTitle());
			// A new MibIP is passed in, and processFresh then reads its values from the target.
			dialog.initObject(this.getTarget(), new MibIP());
			dialog.processFresh();
			DialogTools.dialogPack(this.getFrame(), dialog);
		} catch (Exception ex) {
			DialogTools.showErroMsg(this.getFrame(), this.getErroTitle());
			ex.printStackTrace();
		}
	}

	/**
	 * 描述MibIP需要显示的字段。
	 */
	public static class MibBeanInfo extends BaseBeanInfo {
		/**
		 * Only the eleven properties added below appear. Each one is read-only, and each name must
		 * match a MibIP property.
		 */
		public MibBeanInfo() {
			super(MibIP.class);
			addProperty("ipInReceives").setReadOnly().setDisplayName("接收的数据包：");
			addProperty("ipInHdrErrors").setReadOnly().setDisplayName("头部错误的数据包：");
			addProperty("ipInAddrErrors").setReadOnly().setDisplayName("地址错误的数据包：");
			addProperty("ipForwDatagrams").setReadOnly().setDisplayName("转发的数据包：");
			addProperty("ipInDiscards").setReadOnly().setDisplayName("丢弃的接收包：");
			addProperty("ipInDelivers").setReadOnly().setDisplayName("上交的数据包：");
			addProperty("ipOutRequests").setReadOnly().setDisplayName("发送的数据包：");
			addProperty("ipOutDiscards").setReadOnly().setDisplayName("丢弃的发送包：");
			addProperty("ipOutNoRoutes").setReadOnly().setDisplayName("无路由的数据包：");
			addProperty("ipReasmReqds").setReadOnly().setDisplayName("需重组的分片：");
			addProperty("ipFragOKs").setReadOnly().setDisplayName("分片成功的数据包：");
		}
	}
}
