/*
 * Shows a MibSystem object as a property sheet. The action selects its own name in the source
 * list, then opens an SNMPSheetDialog described by MibBeanInfo. The dialog is given the target and
 * a new MibSystem through initObject, then processFresh is called and the dialog is packed. Any
 * exception shows an error box and prints the trace.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.BaseBeanInfo;
import com.zallelix.common.snmp.mib.MibSystem;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPSheetDialog;
import topo.utils.DialogTools;

/**
 * 查看设备的系统信息(system组)。
 */
public class SNMPGetMibSystem extends SNMPBaseAction {

	public SNMPGetMibSystem() {
		super("查看设备系统信息");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			SNMPSheetDialog dialog = new SNMPSheetDialog(this.getFrame(), false, false, true, new MibBeanInfo());
			dialog.setSize(550, 320);
			dialog.setTitle(this.getTitle());
			dialog.initObject(this.getTarget(), new MibSystem());
			dialog.processFresh();
			DialogTools.dialogPack(this.getFrame(), dialog);
		} catch (Exception ex) {
			DialogTools.showErroMsg(this.getFrame(), this.getErroTitle());
			ex.printStackTrace();
		}
	}

	/**
	 * 描述MibSystem需要显示的字段。
	 */
	public static class MibBeanInfo extends BaseBeanInfo {
		public MibBeanInfo() {
			super(MibSystem.class);
			addProperty("sysDescr").setReadOnly().setDisplayName("设备描述：");
			addProperty("sysObjectID").setReadOnly().setDisplayName("设备类型OID：");
			// The label treats this value as hundredths of a second, so 360000 reads as one hour.
			addProperty("sysUpTime").setReadOnly().setDisplayName("运行时间(1/100秒)：");
			addProperty("sysContact").setReadOnly().setDisplayName("联系人：");
			addProperty("sysName").setReadOnly().setDisplayName("设备名称：");
			addProperty("sysLocation").setReadOnly().setDisplayName("设备位置：");
			addProperty("sysServices").setReadOnly().setDisplayName("提供的服务：");
		}
	}
}
