/*
 * Shows a MibSNMP object as a property sheet. The action selects its own name in the source list,
 * then opens an SNMPSheetDialog described by MibBeanInfo. It then passes the target and a new
 * MibSNMP to initObject, calls processFresh, and packs the dialog. Any exception shows an error
 * box titled by getErroTitle and prints the trace.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.BaseBeanInfo;
import com.zallelix.common.snmp.mib.MibSNMP;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPSheetDialog;
import topo.utils.DialogTools;

/**
 * 查看SNMP代理的统计(snmp组)。
 */
public class SNMPGetSnmp extends SNMPBaseAction {

	public SNMPGetSnmp() {
		super("查看SNMP代理状态");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			SNMPSheetDialog dialog = new SNMPSheetDialog(this.getFrame(), false, false, true, new MibBeanInfo());
			dialog.setSize(450, 350);
			dialog.setTitle(this.getTitle());
			dialog.initObject(this.getTarget(), new MibSNMP());
			dialog.processFresh();
			DialogTools.dialogPack(this.getFrame(), dialog);
		} catch (Exception ex) {
			DialogTools.showErroMsg(this.getFrame(), this.getErroTitle());
			ex.printStackTrace();
		}
	}

	/**
	 * 描述MibSNMP需要显示的字段。
	 */
	public static class MibBeanInfo extends BaseBeanInfo {
		public MibBeanInfo() {
			super(MibSNMP.class);
			// Each property here is read-only with a display label, and the names given are bean
			// property names of MibSNMP.
			addProperty("snmpInPkts").setReadOnly().setDisplayName("接收的SNMP包：");
			addProperty("snmpOutPkts").setReadOnly().setDisplayName("发送的SNMP包：");
			addProperty("snmpInBadCommunityNames").setReadOnly().setDisplayName("共同体名错误：");
			addProperty("snmpInASNParseErrs").setReadOnly().setDisplayName("ASN.1解码错误：");
			addProperty("snmpInTooBigs").setReadOnly().setDisplayName("回应过大：");
			addProperty("snmpInNoSuchNames").setReadOnly().setDisplayName("对象不存在：");
			addProperty("snmpInBadValues").setReadOnly().setDisplayName("取值错误：");
			addProperty("snmpOutTraps").setReadOnly().setDisplayName("发送的Trap：");
		}
	}
}
