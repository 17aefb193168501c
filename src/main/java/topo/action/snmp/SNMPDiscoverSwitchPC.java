/*
 * Finds the devices directly connected to a selected node and lists the links to them.
 * actionPerformed builds an SNMP target from the node stored under "ActionDataKeyName" and fetches
 * the node's basic device info through the discovery API. It then searches for links from that one
 * device and shows them in TableDialog, using a six-column description of each LinkInfo. An empty
 * result or any exception ends the action with a message and no table dialog.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DiscoverAPI;
import com.zallelix.nms.framework.discover.LinkInfo;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JPanel;

import topo.MainFrame;
import topo.data.NodeDevice;
import topo.service.SNMPBaseObjectService;
import topo.table.ObjectTable;
import topo.table.ObjectTableDesc;
import topo.table.ObjectTableModel;
import topo.table.ScrollTablePane;
import topo.utils.DialogTools;

public class SNMPDiscoverSwitchPC extends AbstractAction {
  public void actionPerformed(ActionEvent e) {
	MainFrame.sourceCodeList.setSelectedValue(this.getValue(Action.NAME),true);
    NodeDevice nodedb = (NodeDevice)this.getValue("ActionDataKeyName");
    ObjectTableDesc desc = new ObjectTableDesc() {
      public Object[] getcolumnNames() {
        String[] cols = { "本地端口","本地IP","本地MAC", "对端端口","对端设备IP","对端设备MAC"};
        return cols;
      }

      public Object[] getRowDatas(Object obj) {
        LinkInfo linkinfo = (LinkInfo) obj;
        // Columns pair the local side (startPort and startDevice) with the remote side (endPort
        // and endDevice), in the same order as getcolumnNames.
        Object[] viDatas = { linkinfo.startPort,linkinfo.startDevice.getDeviceIP(),linkinfo.startDevice.getDeviceMAC(), linkinfo.endPort,linkinfo.endDevice.getDeviceIP(),linkinfo.endDevice.getDeviceMAC()};
        return viDatas;
      }

      public Class getTableObjectClass() {
        return LinkInfo.class;
      }
    };
    ObjectTableModel tablemod = new ObjectTableModel(desc);
    try {
    	 SNMPTarget snmptarget=SNMPBaseObjectService.nodeToSNMPConnInfo(nodedb);
    	 // The discovery calls take lists, so the one target and then the one device are each
    	 // wrapped in a single-element list.
    	 List<SNMPTarget> targetList=new Vector<SNMPTarget>();
    	 targetList.add(snmptarget);
    	 DeviceInfo device =DiscoverAPI.getDiscoverAPI().getDeviceBasicInfo(nodedb.getIpAddress(),targetList,false);
         List<DeviceInfo> deviceInfoList = new Vector<DeviceInfo>();
         deviceInfoList.add(device);
         List<LinkInfo> linkList=DiscoverAPI.getDiscoverAPI().searchLinkInfo(deviceInfoList);
         tablemod.addRowObject(linkList);
        	// When no links are found, the user gets an info message and the method returns before
        	// any dialog is built.
        	if(linkList.size()<=0)
        	{
        		 DialogTools.showOkMsg(MainFrame.mainFrame,"消息提示","未发现下挂直连设备");
                 return;
        	}
    } catch (Exception ex) {
    	 ex.printStackTrace();
         DialogTools.showErroMsg(MainFrame.mainFrame, "查询出错!");
         return;
    }
    TableDialog dialog = new TableDialog(MainFrame.frame,tablemod);
    dialog.setTitle("直连下挂设备信息");
    dialog.setSize(800, 500);
    DialogTools.dialogPack(MainFrame.frame, dialog);
  }

  public SNMPDiscoverSwitchPC() {
    super("搜索直连下挂设备");
  }

  /**
   * Minimal dialog holding the table in a scroll pane at the centre. Each run of the action builds
   * a new one, and disposing on close releases it.
   */
  class TableDialog extends JDialog
  {
    public ObjectTableModel mod;
    public ObjectTable table;
	ScrollTablePane jScrollPaneCenter;
    JPanel jPanelSouth= new JPanel();

    public TableDialog(Frame owner,ObjectTableModel tablemod) {
      super(owner);
      this.mod=tablemod;
      table=new ObjectTable(mod);
      jScrollPaneCenter = new ScrollTablePane(table);
      try {
		getContentPane().add(jScrollPaneCenter, BorderLayout.CENTER);
	} catch (Exception e) {
		e.printStackTrace();
	}
      this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    }
  }
  
  public static void main(String[] args) {
		try {
			SNMPFactory.init(SNMPFactory.Mode_Local, null, 0);
			SNMPDiscoverSwitchPC action = new SNMPDiscoverSwitchPC();
			// The action reads its node from this key, so main stores a fresh NodeDevice there
			// before firing it.
			action.putValue("ActionDataKeyName", new NodeDevice());
			action.actionPerformed(null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
}
