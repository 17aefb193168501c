/*
 * Shows a node's running processes with their CPU and memory use. actionPerformed reads the node
 * stored under "ActionDataKeyName" and walks two HOST-RESOURCES-MIB tables for it. getCommonSW
 * joins the rows of those tables on table index OID into combined entries. These entries fill an
 * ObjectTableModel, which is shown in a dialog titled with the node name. Any failure shows a
 * generic query error.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibSoftwareRunEntry;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

import topo.MainFrame;
import topo.data.NodeDevice;
import topo.dialog.SWRunCpuAndMemDialog;
import topo.frame.RunSWCpuAndMemTableDesc;
import topo.mibobject.MibSWRunCpuAndMemEntry;
import topo.mibobject.MibSoftwareRunPerfEntry;
import topo.service.SNMPBaseObjectService;
import topo.table.ObjectTableModel;
import topo.utils.DialogTools;

public class RunSWCpuAndMemAction extends AbstractAction {

	public SNMPTarget getTarget(NodeDevice node) {
		return SNMPBaseObjectService.nodeToSNMPConnInfo(node);
	}
	
	/**
	 * Nested-loop join, so the cost grows with the product of both list sizes. Output order
	 * follows swRunList. A run entry with no perf row of the same OID is dropped, and one that
	 * matches several perf rows yields one entry per match. Empty input gives an empty list.
	 */
	public List<MibSWRunCpuAndMemEntry> getCommonSW(List<MibSoftwareRunEntry> swRunList, List<MibSoftwareRunPerfEntry> swRunPerfList) {
		List<MibSWRunCpuAndMemEntry> cpuMemList = new ArrayList<MibSWRunCpuAndMemEntry>();
		
		for(MibSoftwareRunEntry swRun : swRunList) {
			for(MibSoftwareRunPerfEntry swRunPerf : swRunPerfList) {
				if(swRun.getTableIndexOID().equals(swRunPerf.getTableIndexOID())) {
					
					MibSWRunCpuAndMemEntry cpuAndMem = new MibSWRunCpuAndMemEntry(
							swRun.getTableIndexOID(), swRun.getHrSWRunIndex(), 
							swRun.getHrSWRunName(), swRun.getHrSWRunID(), swRun.getHrSWRunPath(), swRun.getHrSWRunParameters(),
							swRun.getHrSWRunType(), swRun.getHrSWRunStatus(), swRunPerf.getHrSWRunPerfCPU(), swRunPerf.getHrSWRunPerfMem());
					cpuMemList.add(cpuAndMem);
				}
			}
		}
		
		return cpuMemList;
	}
	
	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME),true);
		
		try {
			NodeDevice node = (NodeDevice)this.getValue("ActionDataKeyName");
			
			// getTarget is called once per walk, so each table query gets its own target built
			// from the same node.
			SNMPAPI snmpAPI = SNMPFactory.getSNMPAPI();
			//HOST-RESOURCES-MIB.txt中定义
			List<MibSoftwareRunEntry> swRunList = snmpAPI.getAllTableData(MibSoftwareRunEntry.class, getTarget(node));
			//HOST-RESOURCES-MIB.txt中定义
			List<MibSoftwareRunPerfEntry> swRunPerfList = snmpAPI.getAllTableData(MibSoftwareRunPerfEntry.class, getTarget(node));

			List<MibSWRunCpuAndMemEntry> cpuMemList = getCommonSW(swRunList, swRunPerfList);
			ObjectTableModel tableModel = new ObjectTableModel(new RunSWCpuAndMemTableDesc());
			for(MibSWRunCpuAndMemEntry cpuAndMem : cpuMemList) {
				tableModel.addRowObject(cpuAndMem);
			}
			
			SWRunCpuAndMemDialog dialog = new SWRunCpuAndMemDialog(tableModel);
			dialog.setTitle(node.getNodeName() + "进程查看");
			dialog.setSize(800, 500);
			DialogTools.dialogPack(MainFrame.frame, dialog);
			
		} catch (Exception ex) {
			DialogTools.showErroMsg(MainFrame.mainFrame, "查询出错!");
			ex.printStackTrace();
		}
	}

	public RunSWCpuAndMemAction() {
		super("查看进程CPU和内存");
	}
}
