/*
 * Looks up the resources of the NodeDevice stored on the action and lists them in a
 * ResourcesSearchDialog. An anonymous ObjectTableDesc defines six columns and maps each
 * ResourceInfo to one row, and ObjectTableModel holds those rows. An empty result shows a notice
 * and a failed search shows an error; in both cases no dialog opens.
 */
package topo.action;

import com.zallelix.nms.framework.discover.ResourceInfo;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;

import topo.MainFrame;
import topo.autosearch.NodeResourceSearch;
import topo.data.NodeDevice;
import topo.dialog.ResourcesSearchDialog;
import topo.table.ObjectTableDesc;
import topo.table.ObjectTableModel;
import topo.utils.DialogTools;

public class ResourcesSearchAction extends AbstractAction {
	public ResourcesSearchAction() {
		super("搜索设备资源");
	}
	public void actionPerformed(ActionEvent e) {
		MainFrame.sourceCodeList.setSelectedValue(this.getValue("Name"),true);
		NodeDevice nodeDevice = (NodeDevice) this.getValue(ActionValueKeyDefine.ActionDataKeyName);
		ObjectTableDesc objTableDesc = new ObjectTableDesc() {

			@Override
			public Object[] getcolumnNames() {
				String[] cols = new String[] { "资源名称", "资源类型", "资源参数",
						"RSID值", "描述信息", "备注信息" };
				return cols;
			}

			@Override
			public Object[] getRowDatas(Object obj) {
				ResourceInfo resourceInfo = (ResourceInfo) obj;
				// The array order must match getcolumnNames: name, type, parameter, RSID,
				// description, remarks. Adding a column means changing both arrays together.
				Object[] viDatas = new Object[] {
						resourceInfo.getResourceName(),
						resourceInfo.getResourceTypeName(),
						resourceInfo.getResourceParam(),
						resourceInfo.getResourceRSIDValue(),
						resourceInfo.getResourceDesc(),
						resourceInfo.getResrouceRemarks() };
				return viDatas;
			}

			@Override
			public Class getTableObjectClass() {
				return ResourceInfo.class;
			}
		};
		ObjectTableModel tableModel = new ObjectTableModel(objTableDesc);
		try{
			List<ResourceInfo> rsList = new NodeResourceSearch().getResourceOfNode(nodeDevice);
			// Rows are added before the emptiness check. A null list would throw at the size call
			// at the latest and take the error path.
			tableModel.addRowObject(rsList);
			// With zero resources the method returns after the notice, so the model built above is
			// discarded.
			if (rsList.size() <= 0) {
				DialogTools.showOkMsg(MainFrame.mainFrame, "消息提示", "未发现设备资源");
				return;
			}
		}catch (Exception ex) {
			ex.printStackTrace();
			DialogTools.showErroMsg(MainFrame.mainFrame, "查看设备资源出错!");
			return;
		}
		
		// Reached only when the search returned at least one resource.
		ResourcesSearchDialog dg = new ResourcesSearchDialog(nodeDevice,tableModel);
		DialogTools.dialogPack(MainFrame.frame, dg);
	}
	
}
