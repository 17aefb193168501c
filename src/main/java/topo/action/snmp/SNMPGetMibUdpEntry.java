/*
 * Builds a three-column view of MibUDPEntry rows in an SNMPTableDialog. When the action fires, it
 * selects its own name in the source list and describes each row. It then initialises the dialog
 * with the target, calls processQueryall, and packs the dialog. Any exception shows an error box
 * titled by getErroTitle and prints the stack trace.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibUDPEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 查看设备上侦听的UDP端口(udpTable)。
 */
public class SNMPGetMibUdpEntry extends SNMPBaseAction {

	public SNMPGetMibUdpEntry() {
		super("查看UDP侦听状态");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "本地地址", "本地端口", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibUDPEntry table = (MibUDPEntry) obj;
					// The address, the port boxed as Integer, and then the table index OID,
					// matching the three column names.
					Object[] viDatas = { table.getUdpLocalAddress(), new Integer(table.getUdpLocalPort()),
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibUDPEntry.class;
				}
			};
			SNMPTarget target = this.getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(this.getFrame(), desc, false, false, false, true);
			dialog.setSize(500, 400);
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
