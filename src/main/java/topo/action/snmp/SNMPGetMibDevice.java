/*
 * Builds a five-column view of MibDeviceEntry rows in an SNMPTableDialog. When the action fires,
 * it selects its own name in the source list, describes each row, and labels the numeric status
 * column. It then initialises the dialog with the target, calls processQueryall, and packs the
 * dialog. Any exception shows an error box titled by getErroTitle and prints the trace.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibDeviceEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 查看设备的设施(hrDeviceTable)。
 */
public class SNMPGetMibDevice extends SNMPBaseAction {

	public SNMPGetMibDevice() {
		super("查看设备设施状态");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "设施序号", "设施描述", "运行状态", "错误数", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibDeviceEntry table = (MibDeviceEntry) obj;
					// The error count is boxed as Long and the index and status as Integer. The
					// status must stay at position 2, because the label renderer below is bound to
					// that column.
					Object[] viDatas = { new Integer(table.getHrDeviceIndex()), table.getHrDeviceDescr(),
							new Integer(table.getHrDeviceStatus()), new Long(table.getHrDeviceErrors()),
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibDeviceEntry.class;
				}
			};
			SNMPTarget target = this.getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(this.getFrame(), desc, false, false, false, true);
			dialog.setSize(700, 500);
			// Status codes 1 to 5 are labelled in column 2, which is filled from
			// getHrDeviceStatus, so a device reporting 2 shows 运行中.
			Value[] vs = new Value[5];
			vs[0] = new Value(new Integer(1), "未知");
			vs[1] = new Value(new Integer(2), "运行中");
			vs[2] = new Value(new Integer(3), "警告");
			vs[3] = new Value(new Integer(4), "测试中");
			vs[4] = new Value(new Integer(5), "关闭");
			dialog.table.setRendererKVType(2, vs);
			dialog.setTitle(this.getTitle());
			dialog.myInit(target, null, null);
			dialog.processQueryall();
			DialogTools.dialogPack(this.getFrame(), dialog);
		} catch (Exception ex) {
			DialogTools.showErroMsg(this.getFrame(), this.getErroTitle());
			ex.printStackTrace();
		}
	}
}
