/*
 * Shows storage use as a table dialog. An anonymous ObjectTableDesc turns each MibDiskAndMemoEntry
 * into a row of sizes in MB plus a usage rate, and SNMPTableDialog queries the device and shows
 * the rows.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibDiskAndMemoEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

/**
 * 查看磁盘和内存的存储状态(hrStorageTable)。
 */
public class SNMPGetDiskMemo extends SNMPBaseAction {

	public SNMPGetDiskMemo() {
		super("查看磁盘和内存存储状态");
	}

	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try {
			ObjectTableDesc desc = new ObjectTableDesc() {
				public Object[] getcolumnNames() {
					String[] cols = { "存储序号", "存储描述", "总容量(MB)", "已用(MB)", "可用(MB)", "使用率", "表OID索引值" };
					return cols;
				}

				public Object[] getRowDatas(Object obj) {
					MibDiskAndMemoEntry table = (MibDiskAndMemoEntry) obj;
					// Size and used are counts of allocation units, so multiplying by the unit
					// size gives bytes. Dividing by 1048576 (1024 × 1024) gives whole MB.
					long unit = table.getHrStorageAllocationUnits();
					// Example: 1000000 units of 4096 bytes give 4096000000 / 1048576 = 3906 MB,
					// with the fraction dropped. 250000 used units give 976 MB, leaving 2930 MB
					// free.
					long size = table.getHrStorageSize() * unit / 1048576L;
					long used = table.getHrStorageUsed() * unit / 1048576L;
					// The rate uses the raw unit counts, so 250000 × 100 / 1000000 gives "25%". A
					// size of 0 shows "0%" and avoids division by zero.
					String rate = table.getHrStorageSize() == 0 ? "0%" : table.getHrStorageUsed() * 100L / table.getHrStorageSize() + "%";
					Object[] viDatas = { new Integer(table.getHrStorageIndex()), table.getHrStorageDescr(),
							new Long(size), new Long(used), new Long(size - used), rate,
							table.getTableIndexOID() };
					return viDatas;
				}

				public Class getTableObjectClass() {
					return MibDiskAndMemoEntry.class;
				}
			};
			SNMPTarget target = this.getTarget();
			SNMPTableDialog dialog = new SNMPTableDialog(this.getFrame(), desc, false, false, false, true);
			dialog.setSize(800, 400);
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
