/*
 * Builds a six-column view of MibTCPConnEntry rows in an SNMPTableDialog. When the action fires,
 * it selects its own name in the source list, describes each row, and labels the numeric
 * connection-state column. It then initialises the dialog with the target, calls processQueryall,
 * and packs the dialog. Any exception shows an error box and prints the trace.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibTCPConnEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 查看设备的TCP连接(tcpConnTable)。
 */
public class SNMPGetTCPConn extends SNMPBaseAction {

	public SNMPGetTCPConn() {
		super("查看TCP连接状态");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "连接状态", "本地地址", "本地端口", "远端地址", "远端端口", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibTCPConnEntry table = (MibTCPConnEntry) obj;
					// The state comes first because the label renderer below is bound to column 0,
					// so moving it means changing that index too.
					Object[] viDatas = { new Integer(table.getTcpConnState()), table.getTcpConnLocalAddress(),
							new Integer(table.getTcpConnLocalPort()), table.getTcpConnRemAddress(),
							new Integer(table.getTcpConnRemPort()),
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibTCPConnEntry.class;
				}
			};
			SNMPTarget target = this.getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(this.getFrame(), desc, false, false, false, true);
			dialog.setSize(700, 500);
			// Twelve state codes are labelled for column 0, which getRowDatas fills from
			// getTcpConnState, so state 5 shows 已建立 and state 2 shows 侦听.
			Value[] vs = new Value[12];
			vs[0] = new Value(new Integer(1), "关闭");
			vs[1] = new Value(new Integer(2), "侦听");
			vs[2] = new Value(new Integer(3), "已发送SYN");
			vs[3] = new Value(new Integer(4), "已接收SYN");
			vs[4] = new Value(new Integer(5), "已建立");
			vs[5] = new Value(new Integer(6), "FIN等待1");
			vs[6] = new Value(new Integer(7), "FIN等待2");
			vs[7] = new Value(new Integer(8), "关闭等待");
			vs[8] = new Value(new Integer(9), "最后确认");
			vs[9] = new Value(new Integer(10), "正在关闭");
			vs[10] = new Value(new Integer(11), "时间等待");
			vs[11] = new Value(new Integer(12), "删除TCB");
			dialog.table.setRendererKVType(0, vs);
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
