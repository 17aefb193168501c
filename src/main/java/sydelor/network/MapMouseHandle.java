/*
 * Supplies the topology view's mouse callbacks: hover tooltips, right-click menus for one object,
 * for several objects or for empty space, and a double-click that can switch the displayed
 * network. It also acts as a popup menu listener and mirrors whether a popup is showing in a
 * static flag. The single-object and blank-space menus are built fresh on each call and handed
 * back to the caller. Apart from that flag, nothing is kept between calls.
 */
package sydelor.network;

import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoMouseHandle;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.common.topograph.TopoTreeView;

import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;

import sydelor.network.menu.ActionPrintXY;

public class MapMouseHandle implements TopoMouseHandle, javax.swing.event.PopupMenuListener {

	/**
	 * Shared by every instance because it is static; true from popupMenuWillBecomeVisible until
	 * either the invisible or the cancelled callback clears it.
	 */
	public static boolean isShowPop = false;

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		isShowPop = true;
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		isShowPop = false;
	}

	@Override
	public void popupMenuCanceled(PopupMenuEvent e) {
		isShowPop = false;
	}

	@Override
	public JPopupMenu createRightClickMultiObjectsMenu(TopoGraphView topoView, List<TopoObject> topoObjList) {
		for (TopoObject topo : topoObjList) {
			System.err.println(topo);
		}
		return null;
	}

	@Override
	public void actionClick(TopoGraphView topoView, TopoObject object) {
	}

	@Override
	public String mouseToolTip(TopoGraphView topoView, TopoObject object) {
		// The object's string form is the only variable part; the counts 189 and 16 and the
		// running status are fixed literals in the HTML.
		String msg = "<html>" + "<li> <p style=\"line-height: 200%\""
				+ "><font color=\"#00FF00\"><b>" + "名称：" + object + "</b></font></li>"
				+ "	<li>	<p style=\"line-height: 200%\""
				+ "><font color=\"#00FF00\"><b>下属管理单位</b>：行政区8个，地级县6个</font></li>" + "<li>	<p style=\"line-height: 200%\""
				+ "><font color=\"#00FF00\"><b>当前系统消息个数</b>：" + "189" + "个</font></li>"
				+ "	<li>	<p style=\"line-height: 200%\""
				+ "><font color=\"#00FF00\"><b>当前设备和软件系统数</b>：" + "16" + "套</font></li>"
				+ "<li>	<p style=\"line-height: 200%\""
				+ "><font color=\"#00FF00\"><b>系统运行状态</b>：正常运行</font>" + "	</li></html>";
		return msg;
	}

	/**
	 * 创建鼠标右键菜单。
	 * 
	 * @param topoView
	 *            当前的拓扑视图
	 * @param object
	 *            右击的拓扑对象，有可能为null
	 * @return 创建的菜单对象
	 */
	@Override
	public JPopupMenu createRightClickMenu(TopoGraphView topoView, TopoObject object) {
		// A null object is concatenated as the text "null". Items are added from plain strings, so
		// each becomes a menu item with no listener attached here.
		JPopupMenu menu = new JPopupMenu();
		menu.add(object + "的数据视图");
		menu.add(object + "的数据维护");
		menu.addSeparator();
		menu.add(object + "的下属区域");
		menu.add(object + "的参数配置");
		menu.add(object + "的事件信息");
		menu.addSeparator();
		menu.add(object + "的管理视图");
		menu.add(object + "的管理维护");
		menu.add(object + "的信息发布");

		return menu;
	}

	/**
	 * 创建空白处鼠标右键菜单。
	 * <p>
	 * 
	 * @param topoView
	 * @return 创建的菜单对象
	 */
	@Override
	public JPopupMenu createRightClickBlankMenu(TopoGraphView topoView) {
		JPopupMenu menu = new JPopupMenu();
		TopoNetwork net = topoView.getCurrentNetwork();
		String netName = "";
		if (net == null) {
			netName = TopoTreeView.topoTreeRootObject;
		} else {
			netName = net.toString();
		}

		menu.add("右键空白区域，当前对象：" + netName);
		menu.addSeparator();

		ActionPrintXY actionPrintXY = new ActionPrintXY();
		// The view goes into the action's key/value store under "topoGraphView", where holders of
		// the action can read it back by that key.
		actionPrintXY.putValue("topoGraphView", topoView);
		menu.add(actionPrintXY);

		return menu;
	}

	/**
	 * 双击鼠标动作。双击“山西”域对象时切换到该域的网络。
	 * 
	 * @param topoView
	 *            当前的拓扑视图
	 * @param object
	 *            鼠标选中的拓扑对象，有可能为null
	 */
	@Override
	public void doubleClickAction(TopoGraphView topoView, TopoObject object) {
		// The object argument is not consulted: the view's current selection decides, and only a
		// network whose user ID equals "山西" switches the view.
		TopoObject obj = topoView.getSelectedObject();
		if (obj instanceof TopoNetwork) {
			TopoNetwork net = (TopoNetwork) obj;
			if (net.getUserID().equals("山西")) {
				topoView.setCurrentNetwork(NMSExample.cityShanxi);
			}

		}

	}

}
