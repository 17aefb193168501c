/*
 * Builds a nine-column view of MibIfEntry rows in an SNMPTableDialog. When the action fires, it
 * selects its own name in the source list and describes each row. It then initialises the dialog
 * with the action's target, calls processQueryall, and packs the dialog against the frame. Any
 * exception shows an error box titled by getErroTitle and prints the trace.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibIfEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 查看网络接口的流量(ifTable的收发计数)。
 */
public class SNMPGetIfNetStatus extends SNMPBaseAction {

	public SNMPGetIfNetStatus() {
		super("查看网络流量状态");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "接口序号", "接口名称", "接收字节数", "发送字节数", "接收单播包数", "接收非单播包数", "发送单播包数", "发送非单播包数", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibIfEntry table = (MibIfEntry) obj;
					// The six traffic counters are boxed as Long and the interface index as
					// Integer. The values follow the column order, and the table index OID comes
					// last.
					Object[] viDatas = { new Integer(table.getIfIndex()), table.getIfDescr(),
							new Long(table.getIfInOctets()), new Long(table.getIfOutOctets()),
							new Long(table.getIfInUcastPkts()), new Long(table.getIfInNUcastPkts()),
							new Long(table.getIfOutUcastPkts()), new Long(table.getIfOutNUcastPkts()),
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibIfEntry.class;
				}
			};
			SNMPTarget target = this.getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(this.getFrame(), desc, false, false, false, true);
			dialog.setSize(800, 500);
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
