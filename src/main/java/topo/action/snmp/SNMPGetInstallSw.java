/*
 * Builds a four-column view of MibSoftwareInstallEntry rows in an SNMPTableDialog. When the action
 * fires, it selects its own name in the source list and describes each row. It also tells the
 * table how to label the numeric type column. It then initialises the dialog with the target,
 * calls processQueryall, and packs the dialog. Any exception shows an error box and prints the
 * trace.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibSoftwareInstallEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 查看设备上安装的软件(hrSWInstalledTable)。
 */
public class SNMPGetInstallSw extends SNMPBaseAction {

	public SNMPGetInstallSw() {
		super("查看软件安装状态");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "软件序号", "软件名称", "软件类型", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibSoftwareInstallEntry table = (MibSoftwareInstallEntry) obj;
					Object[] viDatas = { new Integer(table.getHrSWInstalledIndex()), table.getHrSWInstalledName(),
							new Integer(table.getHrSWInstalledType()),
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibSoftwareInstallEntry.class;
				}
			};
			SNMPTarget target = this.getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(this.getFrame(), desc, false, false, false, true);
			dialog.setSize(700, 500);
			// Software-type codes 1 to 4 are mapped to labels for column 2, which getRowDatas
			// fills from getHrSWInstalledType, so a row with type 3 shows 设备驱动软件. The renderer is
			// set before myInit and processQueryall are called.
			Value[] vs = new Value[4];
			vs[0] = new Value(new Integer(1), "未知");
			vs[1] = new Value(new Integer(2), "操作系统软件");
			vs[2] = new Value(new Integer(3), "设备驱动软件");
			vs[3] = new Value(new Integer(4), "应用软件");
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
