/*
 * Builds a per-port table for the selected NodeDevice by reading the Port, FirstMAC and
 * InterfaceToPort SNMP tables from the current target and merging them into each Port row. The
 * merged rows feed a MACAndPortDialog titled with the node name.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPFactory;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;

import topo.MainFrame;
import topo.data.NodeDevice;
import topo.dialog.MACAndPortDialog;
import topo.frame.MACAndPortDesc;
import topo.mibobject.FirstMAC;
import topo.mibobject.InterfaceToPort;
import topo.mibobject.Port;
import topo.table.ObjectTableModel;
import topo.utils.DialogTools;

public class SNMPGetMACAndPort extends SNMPBaseAction {

	
	public SNMPGetMACAndPort() {
		super("查看主MAC和端口信息");
	}
	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		ObjectTableModel tableModel=null;
		String name="";
		// If the action data is not a NodeDevice, nothing is queried and the dialog still opens,
		// with a null model and an empty name.
		Object obj=this.getValue("ActionDataKeyName");
		if(obj instanceof NodeDevice){
			NodeDevice n=(NodeDevice)obj;
			name=n.getNodeName();
			//查询port
			tableModel=new ObjectTableModel(new MACAndPortDesc());
			try{
				List<Port> port=SNMPFactory.getSNMPAPI().getAllTableData(Port.class,getTarget());
				List<FirstMAC> mac=SNMPFactory.getSNMPAPI().getAllTableData(FirstMAC.class,getTarget());
				List<InterfaceToPort> interfacetoport=SNMPFactory.getSNMPAPI().getAllTableData(InterfaceToPort.class,getTarget());
				for(int i=0;i<port.size();i++)
				{
					// Every port takes the bridge address of the first FirstMAC row; an empty
					// FirstMAC list throws here and lands in the catch below.
					port.get(i).setDot1dBaseBridgeAddress(mac.get(0).getDot1dBaseBridgeAddress());
					// Ports and interfaces are paired by equal table index OID; with several
					// matches the last one wins, and with none the port keeps its own value.
					for(InterfaceToPort itp:interfacetoport)
						if(itp.getTableIndexOID().equals(port.get(i).getTableIndexOID()))
							port.get(i).setDot1dBasePortIfIndex(itp.getDot1dBasePortIfIndex());
					tableModel.addRowObject(port.get(i));
				}
			}catch(Exception e1){
				DialogTools.showErroMsg(this.getFrame(), "查询出错!");
				e1.printStackTrace();
				// Returning here keeps the dialog from opening on a partly filled model.
				return;
			}
		}
		MACAndPortDialog dialog=new MACAndPortDialog(tableModel);
		dialog.setTitle(name+"的主MAC和端口信息");
		dialog.setSize(1060, 500);
		DialogTools.dialogPack(MainFrame.frame, dialog);
	}
	
}
