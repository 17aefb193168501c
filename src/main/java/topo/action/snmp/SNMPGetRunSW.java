/*
 * Builds a seven-column view of MibSoftwareRunEntry rows in an SNMPTableDialog. When the action
 * fires, it selects its own name in the source list and describes each row. It labels two numeric
 * columns, type and status, then initialises the dialog with the target, calls processQueryall,
 * and packs the dialog. Any exception shows an error box titled by getErroTitle and prints the
 * trace.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibSoftwareRunEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 查看设备上运行的进程(hrSWRunTable)。
 */
public class SNMPGetRunSW extends SNMPBaseAction {

	public SNMPGetRunSW() {
		super("查看进程状态");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "进程ID", "进程名称", "启动路径", "运行参数", "进程类型", "运行状态", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibSoftwareRunEntry table = (MibSoftwareRunEntry) obj;
					// The type and status must stay at positions 4 and 5, because the label
					// renderers below are bound to those column indexes.
					Object[] viDatas = { new Integer(table.getHrSWRunIndex()), table.getHrSWRunName(),
							table.getHrSWRunPath(), table.getHrSWRunParameters(),
							new Integer(table.getHrSWRunType()), new Integer(table.getHrSWRunStatus()),
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibSoftwareRunEntry.class;
				}
			};
			SNMPTarget target = this.getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(this.getFrame(), desc, false, false, false, true);
			dialog.setSize(800, 500);
			// Type codes 1 to 4 are labelled for column 4, which is filled from getHrSWRunType, so
			// type 4 shows 应用程序.
			Value[] vs = new Value[4];
			vs[0] = new Value(new Integer(1), "未知");
			vs[1] = new Value(new Integer(2), "操作系统");
			vs[2] = new Value(new Integer(3), "设备驱动");
			vs[3] = new Value(new Integer(4), "应用程序");
			dialog.table.setRendererKVType(4, vs);
			// Column 5 gets its own array of status labels, read from getHrSWRunStatus, so status
			// 1 shows 正在运行.
			vs = new Value[4];
			vs[0] = new Value(new Integer(1), "正在运行");
			vs[1] = new Value(new Integer(2), "准备运行");
			vs[2] = new Value(new Integer(3), "不可运行");
			vs[3] = new Value(new Integer(4), "失效");
			dialog.table.setRendererKVType(5, vs);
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
