/*
 * Builds a six-column view of MibIPAddrEntry rows in an SNMPTableDialog. When the action fires, it
 * selects its own name in the main frame's source list and describes how each entry becomes a row.
 * It then sets up the dialog for the action's target, calls processQueryall, and packs the dialog
 * against the frame. Any exception along the way shows an error box titled by getErroTitle and
 * prints the stack trace.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibIPAddrEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 查看设备的IP地址表(ipAddrTable)。
 */
public class SNMPGetIPAddr extends SNMPBaseAction {

	public SNMPGetIPAddr() {
		super("查看IP地址信息");
	}

	public void actionPerformed(ActionEvent e) {
		// Selects the source-list entry equal to this action's name and scrolls it into view
		// before the dialog opens.
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "IP地址", "网络接口序号", "子网掩码", "广播地址", "最大重组长度", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibIPAddrEntry table = (MibIPAddrEntry) obj;
					// These values must stay in the same order as the column names, with the table
					// index OID last.
					Object[] viDatas = { table.getIpAdEntAddr(), new Integer(table.getIpAdEntIfIndex()),
							table.getIpAdEntNetMask(), new Integer(table.getIpAdEntBcastAddr()),
							new Integer(table.getIpAdEntReasmMaxSize()),
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibIPAddrEntry.class;
				}
			};
			SNMPTarget target = this.getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(this.getFrame(), desc, false, false, false, true);
			dialog.setSize(700, 400);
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
