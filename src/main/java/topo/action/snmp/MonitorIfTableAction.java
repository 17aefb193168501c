/*
 * Opens a table of a device's network interfaces, with a property sheet for viewing one interface
 * in detail. actionPerformed defines how each MibIfEntry becomes an eight-column row and builds
 * the table dialog. It also builds the detail sheet described by MibBeanInfo, then hands both,
 * with the target from getTarget, to the table dialog before querying all rows. The table's status
 * columns and the sheet use the same 1/2/3 code-to-label mapping. Any exception during setup is
 * shown in an error dialog instead of propagating.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.BaseBeanInfo;
import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor;
import com.zallelix.common.base.MyLog;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.impl.SNMPUtils;
import com.zallelix.common.snmp.mib.MibIfEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPSheetDialog;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 主要用于mib ifTable数据的管理。
 */
public class MonitorIfTableAction extends SNMPBaseAction {
	public MonitorIfTableAction() {
		super("网络接口管理信息");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME),
				true);
		try {

			// 获取监控对应的数据表类型
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "网络接口序号", "接口名称", "运行状态", "物理地址",
							"速率(Mbps)", "管理状态", "接口类型", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibIfEntry table = (MibIfEntry) obj;
					// Row values follow getcolumnNames one to one. Speed is divided by 1000000
					// with long arithmetic to match the Mbps header, so 100000000 becomes 100 and
					// 1500000 truncates to 1.
					Object[] viDatas = { new Integer(table.getIfIndex()),
							table.getIfDescr(),
							new Integer(table.getIfOperStatus()),
							SNMPUtils.formatDispayMacAddress(table
									.getIfPhysAddress()),
							new Long(table.getIfSpeed() / 1000000L),
							new Integer(table.getIfAdminStatus()),
							new Integer(table.getIfType()),
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibIfEntry.class;
				}
			};

			SNMPTarget target = getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(getFrame(),
					desc, false, false, true, true);
			dialog.setSize(630, 400);
			// The sheet is created before the table is initialised because myInit receives it as
			// the detail view.
			SNMPSheetDialog viewifDialog = new SNMPSheetDialog(
					getFrame(), false, true, false, new MibBeanInfo());
			viewifDialog.setTitle("网络接口信息");
			viewifDialog.setSize(500, 300);
			ComboBoxPropertyEditor.Value[] vs = new ComboBoxPropertyEditor.Value[3];
			vs[0] = new ComboBoxPropertyEditor.Value(new Integer(1), "运行");
			vs[1] = new ComboBoxPropertyEditor.Value(new Integer(2), "停止");
			vs[2] = new ComboBoxPropertyEditor.Value(new Integer(3), "测试");
			// Indices 2 and 5 are the running-status and admin-status columns in getcolumnNames,
			// so codes 1, 2 and 3 show as their labels there. Other codes have no entry in vs.
			dialog.table.setRendererKVType(2, vs);
			dialog.table.setRendererKVType(5, vs);
			dialog.setTitle(getTitle());
			// Initialisation with the target and the detail dialog comes before processQueryall,
			// which loads the rows.
			dialog.myInit(target, null, viewifDialog);
			dialog.processQueryall();
			dialog.jButtonDetails.setText("接口管理");
			DialogTools.dialogPack(this.getFrame(), dialog);
		} catch (Exception ex) {
			DialogTools.showErroMsg(this.getFrame(), this.getErroTitle());
			ex.printStackTrace();
		}
	}

	/**
	 * 描述MibIfEntry需要显示的字段及性质。
	 */
	public static class MibBeanInfo extends BaseBeanInfo {
		/**
		 * Only these four properties are declared. ifAdminStatus is the only one not set
		 * read-only, so it is the one value the sheet leaves editable, shown with the same three
		 * labels as the table.
		 */
		public MibBeanInfo() {
			super(MibIfEntry.class);

			addProperty("ifIndex").setReadOnly().setDisplayName("接口编号：");
			addProperty("ifDescr").setReadOnly().setDisplayName("接口描述：");

			ComboBoxPropertyEditor.Value[] vs = new ComboBoxPropertyEditor.Value[3];
			vs[0] = new ComboBoxPropertyEditor.Value(new Integer(1), "运行");
			vs[1] = new ComboBoxPropertyEditor.Value(new Integer(2), "停止");
			vs[2] = new ComboBoxPropertyEditor.Value(new Integer(3), "测试");
			addProperty("ifOperStatus").setKVType(vs).setReadOnly()
					.setDisplayName("接口工作状态：");
			addProperty("ifAdminStatus").setKVType(vs).setDisplayName(
					"关闭/启用接口：");

		}
	}

	/**
	 * 测试
	 * @param args
	 */
	public static void main(String[] args) {
		try {
			// Standalone run: initialises logging and a local-mode SNMP factory, then fires the
			// action with a null event, which actionPerformed never reads.
			MyLog.initLogParam("test");
			SNMPFactory
					.init(SNMPFactory.Mode_Local, null, 0);
			MonitorIfTableAction action = new MonitorIfTableAction();
			action.actionPerformed(null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
}
