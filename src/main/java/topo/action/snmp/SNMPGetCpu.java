/*
 * Shows processor load as a table dialog. An anonymous ObjectTableDesc gives the column names and
 * turns each MibProcessorEntry into a row, and SNMPTableDialog queries the device's target and
 * shows the rows.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibProcessorEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 查看处理器的负载(hrProcessorTable)。
 */
public class SNMPGetCpu extends SNMPBaseAction {

	public SNMPGetCpu() {
		super("查看CPU状态");
	}

	public void actionPerformed(ActionEvent e) {
		// Selects the list entry in the main frame whose value equals this action's name.
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "处理器固件OID", "一分钟平均负载", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibProcessorEntry table = (MibProcessorEntry) obj;
					// The load is shown as a percentage, so 37 becomes "37%". The last column is
					// the row's index OID.
					Object[] viDatas = { table.getHrProcessorFrwID(), table.getHrProcessorLoad() + "%",
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibProcessorEntry.class;
				}
			};
			SNMPTarget target = this.getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(this.getFrame(), desc, false, false, false, true);
			dialog.setSize(500, 300);
			dialog.setTitle(this.getTitle());
			// The target is handed to the dialog first, and processQueryall then reads the table.
			dialog.myInit(target, null, null);
			dialog.processQueryall();
			DialogTools.dialogPack(this.getFrame(), dialog);
		} catch (Exception ex) {
			// Any failure while building or querying shows an error dialog, and the stack trace is
			// printed.
			DialogTools.showErroMsg(this.getFrame(), this.getErroTitle());
			ex.printStackTrace();
		}
	}
}
