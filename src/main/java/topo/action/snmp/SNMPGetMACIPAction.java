/*
 * Lists the target device's MAC-to-IP entries. A table description turns each MibMacIP object into
 * five columns, an SNMPTableDialog is opened on the current target, and the query result fills it.
 * Any exception during setup or the query shows a single error dialog and prints the stack trace.
 */
package topo.action.snmp;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.impl.SNMPUtils;
import com.zallelix.common.snmp.mib.MibMacIP;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import topo.MainFrame;
import topo.dataview.SNMPTableDialog;
import topo.table.ObjectTableDesc;
import topo.utils.DialogTools;

public class SNMPGetMACIPAction extends SNMPBaseAction{
	public SNMPGetMACIPAction()
	{
		super("查看MAC-IP信息");
	}
	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME), true);
		try{
			ObjectTableDesc desc=new ObjectTableDesc()
			{
				public Object[] getcolumnNames()
				{
					String[] cols={"网口接口号","MAC地址","IP地址","MAC-IP状态","表OID索引值"};
					return cols;
				}
				public Object[] getRowDatas(Object obj)
				{
					MibMacIP table=(MibMacIP)obj;
					// Interface index and entry type are boxed to Integer; the type must be an
					// Integer to match the renderer keys set below.
					Object[] viDatas={new Integer(table.getIpNetToMediaIfIndex()),SNMPUtils.formatDispayMacAddress(table.getIpNetToMediaPhysAddress()),table.getIpNetToMediaNetAddress(),new Integer(table.getIpNetToMediaType()),table.getTableIndexOID()};
					return viDatas;
				}
				public Class getTableObjectClass()
				{
					return MibMacIP.class;
				}
			};
			SNMPTarget target=this.getTarget();
			SNMPTableDialog dialog=new SNMPTableDialog(this.getFrame(),desc,false,false,false,true);//使用SNMPTableDialog来显示数据。
			dialog.setSize(600, 500);
			Value[] vs=new Value[4];
			vs[0]=new Value(new Integer(1),"其他");
			vs[1]=new Value(new Integer(2),"已失效");
			vs[2]=new Value(new Integer(3),"动态学习");
			vs[3]=new Value(new Integer(4),"静态");
		    // Column 3 holds the entry state, and the four Value pairs map codes 1 to 4 to their
		    // display labels.
		    dialog.table.setRendererKVType(3,vs);
			dialog.setTitle(this.getTitle());
			// The target reaches the dialog only through myInit, which is why this call comes
			// before processQueryall.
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
	 * Runs the action outside the main window after a local-mode factory setup; the null event is
	 * never read.
	 */
	public static void main(String[] args)
	{
		try{
			SNMPFactory.init(SNMPFactory.Mode_Local,null,0);
			SNMPGetMACIPAction action=new SNMPGetMACIPAction();
			action.actionPerformed(null);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
