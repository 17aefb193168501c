/*
 * Shows a switch's bridge forwarding table, read over SNMP as Dot1dTpFdbEntry rows, in a table
 * dialog. An anonymous ObjectTableDesc turns each entry into four columns. The action sets up the
 * dialog, gives it the SNMP target, queries all rows and then packs it against the main frame. Its
 * status column shows text labels in place of raw codes.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.impl.SNMPUtils;
import com.zallelix.common.snmp.mib.Dot1dTpFdbEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 得到交换机端口转发
 *
 */


public class SNMPGetSwitchSFP extends SNMPBaseAction {

	public SNMPGetSwitchSFP() {
		super("查看交换机端口转发信息");
	}

	public void actionPerformed(ActionEvent e) {
		// Selects this action's name in the main frame's shared list so the running action is
		// highlighted there.
		MainFrame.sourceCodeList.setSelectedValue(getValue(Action.NAME), true);

		try {
			ObjectTableDesc desc = new ObjectTableDesc() {

				public Object[] getcolumnNames() {
					String[] cols = new String[] {
							"转发端口", "转发MAC地址", "转发状态", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					Dot1dTpFdbEntry table = (Dot1dTpFdbEntry) obj;
					// Values must follow the order of getcolumnNames; the port and status are
					// boxed as Integer, and the MAC address is formatted for display.
					Object[] viDatas = new Object[] {
							new Integer(table.getDot1dTpFdbPort()),
							SNMPUtils.formatDispayMacAddress(table
									.getDot1dTpFdbAddress()),
							new Integer(table.getDot1dTpFdbStatus()),
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return Dot1dTpFdbEntry.class;
				}
			};

				SNMPTarget target = getTarget();

				SNMPTableDialog dialog = new SNMPTableDialog(getFrame(), desc,
						false, false, false, true);
				dialog.setSize(600, 500);
				// Text labels for status codes 1 to 5, used by column index 2 (the status column);
				// for example, a status of 3 is shown as 学习转发.
				com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value[] vs = new com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value[5];
				vs[0] = new com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value(
						new Integer(1), "其他转发");
				vs[1] = new com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value(
						new Integer(2), "无效转发");
				vs[2] = new com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value(
						new Integer(3), "学习转发");
				vs[3] = new com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value(
						new Integer(4), "自我转发");
				vs[4] = new com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value(
						new Integer(5), "管理转发");
				dialog.table.setRendererKVType(2, vs);

				dialog.setTitle(this.getTitle());

				// The target is passed in before processQueryall fetches the rows.
				dialog.myInit(target, null, null);
				dialog.processQueryall();
				DialogTools.dialogPack(this.getFrame(), dialog);

		} catch (Exception ex) {
			// A failure at any step shows a generic error message and prints the stack trace.
			DialogTools.showErroMsg(getFrame(), getErroTitle());
			ex.printStackTrace();
		}
	}


	/**
	 * Starts SNMP in local mode and runs the action with a null event, which actionPerformed never
	 * reads.
	 */
	public static void main(String[] args) {
		try {
			SNMPFactory.init(SNMPFactory.Mode_Local, null, 0);
			SNMPGetSwitchSFP act = new SNMPGetSwitchSFP();
			act.actionPerformed(null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

}
