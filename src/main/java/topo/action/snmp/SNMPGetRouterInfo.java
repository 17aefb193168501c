/*
 * Shows the routing table of the target device. A table description turns each MibIPRouterEntry
 * into six columns, an SNMPTableDialog is opened on the current target, and the query result fills
 * it. Any exception during setup or the query shows one error dialog and prints the stack trace.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibIPRouterEntry;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

public class SNMPGetRouterInfo extends SNMPBaseAction{

	public SNMPGetRouterInfo()
	{
		super("查看路由信息");
	}
	public void actionPerformed(ActionEvent e) {
		// The action's name is selected in the main window's list before the query, so this
		// happens even when the query later fails.
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try{
			ObjectTableDesc desc=new ObjectTableDesc()
			{
				public Object[] getcolumnNames()
				{
					String[] cols={"目的网络","网络掩码","路由出口","下一跳","路由方式","表OID索引值"};
					return cols;
				}
				public Object[] getRowDatas(Object obj)
				{
					MibIPRouterEntry table=(MibIPRouterEntry)obj;
					// Interface index and route type are boxed to Integer; the route type has to
					// be an Integer to match the keys the column 4 renderer compares against.
					Object[] viDatas={table.getIpRouteDest(),table.getIpRouteMask(),new Integer(table.getIpRouteIfIndex()),table.getIpRouteNextHop(),new Integer(table.getIpRouteType()),table.getTableIndexOID()};
					return viDatas;
				}
				public Class getTableObjectClass()
				{
					return MibIPRouterEntry.class;
				}
			};
			SNMPTarget target=this.getTarget();
			SNMPTableDialog dialog=new SNMPTableDialog(this.getFrame(),desc,false,false,false,true);//使用SNMPTableDialog来显示数据。
			dialog.setSize(800, 600);
			Value[] vs=new Value[4];
			vs[0]=new Value(new Integer(1),"其他");
			vs[1]=new Value(new Integer(2),"已失效");
			vs[2]=new Value(new Integer(3),"直接路由");
			vs[3]=new Value(new Integer(4),"间接路由");
			// Column 4 is the route type column, so codes 1 to 4 there display as the labels
			// above.
			dialog.table.setRendererKVType(4,vs);
			dialog.setTitle(this.getTitle());
			// The target reaches the dialog only through myInit, so this call comes before
			// processQueryall.
			dialog.myInit(target,null,null);
			dialog.processQueryall();
			DialogTools.dialogPack(this.getFrame(), dialog);
		}catch(Exception ex)
		{
			DialogTools.showErroMsg(this.getFrame(), this.getErroTitle());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Runs the action on its own after a local-mode factory setup; the null event is never read.
	 */
	public static void main(String[] args)
	{
		try{
			SNMPFactory.init(SNMPFactory.Mode_Local,null,0);
			SNMPGetRouterInfo action=new SNMPGetRouterInfo();
			action.actionPerformed(null);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}


}
