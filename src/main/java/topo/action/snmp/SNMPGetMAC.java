/*
 * Shows a device's main MAC summary. The action builds a table description that turns each
 * FirstMAC object into three display columns, opens an SNMPTableDialog on the current target and
 * fills it from a query. Any exception during setup or the query ends in one error dialog and a
 * printed stack trace.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.impl.SNMPUtils;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.mibobject.FirstMAC;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

public class SNMPGetMAC extends SNMPBaseAction{
	public SNMPGetMAC()
	{
		super("查看设备主MAC信息");
	}
	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try{
			ObjectTableDesc desc=new ObjectTableDesc()
			{
				public Object[] getcolumnNames()
				{
					String[] cols={"设备主MAC地址","设备端口数","设备类型"};
					return cols;
				}
				public Object[] getRowDatas(Object obj)
				{
					FirstMAC table=(FirstMAC)obj;
					// The base type is boxed to Integer so it can equal the Integer keys given to
					// the column renderer below, and the bridge address is formatted for display.
					Object[] viDatas={SNMPUtils.formatDispayMacAddress(table.getDot1dBaseBridgeAddress()),table.getDot1dBaseNumPorts(),new Integer(table.getDot1dBaseType())};
					return viDatas;
				}
				public Class getTableObjectClass()
				{
					return FirstMAC.class;
				}
			};
			SNMPTarget target=this.getTarget();
			
			SNMPTableDialog dialog=new SNMPTableDialog(this.getFrame(),desc,false,false,false,true);//使用SNMPTableDialog来显示数据。
			dialog.setSize(800, 600);
			Value[] vs=new Value[4];
			vs[0]=new Value(new Integer(1),"未知类型");
			vs[1]=new Value(new Integer(2),"传输类型");
			vs[2]=new Value(new Integer(3),"源路由");
			vs[3]=new Value(new Integer(4),"srt");
		    // Column 2 is the device type column, so codes 1 to 4 there are shown by the labels
		    // above instead of as numbers.
		    dialog.table.setRendererKVType(2,vs);
			dialog.setTitle(this.getTitle());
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
	 * Runs the action on its own after the SNMP factory is set up in local mode; the null event is
	 * never read by actionPerformed.
	 */
	public static void main(String[] args)
	{
		try{
			SNMPFactory.init(SNMPFactory.Mode_Local,null,0);
			SNMPGetMAC action=new SNMPGetMAC();
			action.actionPerformed(null);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
