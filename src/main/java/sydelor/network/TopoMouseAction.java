/*
 * Mouse handling for the demo topology view. It builds the right-click menu for an object, with
 * delete and bring-to-front entries. It also builds the blank-area menu, with test actions and a
 * submenu that runs a layout method of TopoLayoutManager by reflection. Each action receives the
 * view and the selected object through setValues before it is added.
 */
package sydelor.network;

import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoLayoutManager;
import com.zallelix.common.topograph.TopoMouseHandle;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoNode;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.common.topograph.TopoTreeView;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import sydelor.network.menu.ActionAlarmThreadTest;
import sydelor.network.menu.ActionBatchAddNodeTest;
import sydelor.network.menu.ActionDelAllAlarm;
import sydelor.network.menu.ActionNetworkNodeLinkDel;
import sydelor.network.menu.ActionNodeThreadTest;
import sydelor.network.menu.ActionPrintXY;
import sydelor.network.menu.ActionSetFront;
import sydelor.network.menu.ActionThreadAlarm;

/**
 * 演示程序的鼠标操作: 对象右键菜单、空白处右键菜单(测试动作和网络重新布局)
 */
public class TopoMouseAction implements TopoMouseHandle {

	// 菜单名和TopoLayoutManager中对应的布局方法
	private static final String[][] layouts = { { "Hierarchical布局", "hierarchicalLayout" },
			{ "快速Organic布局", "fastOrganicLayout" }, { "Organic布局", "organicLayout" },
			{ "Self-Organizing布局", "selfOrganicLayout" }, { "紧凑树型布局", "compactTreeLayout" },
			{ "放射树形布局", "radialTreeLayout" }, { "基本树形布局", "treeLayout" },
			{ "Organizational布局", "organizationalLayout" }, { "简单随机布局", "simpleRandomLayout" },
			{ "简单标题布局", "simpleTiltLayout" }, { "圆形布局", "simpleCircleLayout" } };

	/**
	 * Single and double clicks do nothing here.
	 */
	@Override
	public void actionClick(TopoGraphView topoView, TopoObject object) {
	}

	@Override
	public String mouseToolTip(TopoGraphView topoView, TopoObject object) {
		// The tooltip is the object's toString, and there is no tooltip over empty space.
		return object == null ? null : object.toString();
	}

	@Override
	public JPopupMenu createRightClickMenu(TopoGraphView topoView, TopoObject object) {
		JPopupMenu menu = new JPopupMenu();
		// This first item is a plain label showing the clicked object. It does nothing when
		// chosen.
		menu.add("当前对象：" + object);
		menu.addSeparator();
		// Delete is offered for any object, and bring-to-front only for nodes.
		menu.add(setValues(new ActionNetworkNodeLinkDel(), topoView, object));
		if (object instanceof TopoNode) {
			menu.add(setValues(new ActionSetFront(), topoView, object));
		}
		return menu;
	}

	@Override
	public JPopupMenu createRightClickBlankMenu(final TopoGraphView topoView) {
		JPopupMenu menu = new JPopupMenu();
		TopoNetwork net = topoView.getCurrentNetwork();
		// When no network is open, the tree's root object is shown instead.
		menu.add("右键空白区域，当前对象：" + (net == null ? TopoTreeView.topoTreeRootObject : net.toString()));
		menu.addSeparator();
		menu.add(setValues(new ActionBatchAddNodeTest(), topoView, null));
		menu.add(setValues(new ActionDelAllAlarm(), topoView, null));
		menu.add(setValues(new ActionThreadAlarm(), topoView, null));
		menu.add(setValues(new ActionAlarmThreadTest(), topoView, null));
		menu.add(setValues(new ActionNodeThreadTest(), topoView, null));
		menu.add(setValues(new ActionPrintXY(), topoView, null));

		JMenu menunetwork = new JMenu("网络重新布局");
		// Each entry's second value must be the name of a public static TopoLayoutManager method
		// that takes a TopoGraphView. invoke passes null as the receiver, so the method must be
		// static.
		for (final String[] layout : layouts) {
			menunetwork.add(new AbstractAction(layout[0]) {
				public void actionPerformed(ActionEvent e) {
					try {
						// A misspelled method name only fails when the item is clicked, and the
						// error is printed.
						TopoLayoutManager.class.getMethod(layout[1], TopoGraphView.class).invoke(null, topoView);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
		}
		menu.add(menunetwork);
		return menu;
	}

	@Override
	public void doubleClickAction(TopoGraphView topoView, TopoObject object) {
	}

	@Override
	public JPopupMenu createRightClickMultiObjectsMenu(TopoGraphView topoView, List<TopoObject> topoObjList) {
		// No menu is built when several objects are selected.
		return null;
	}

	/**
	 * The keys "topoGraphView" and "selectTopoObject" are the ones the menu actions read back with
	 * getValue. The blank-area menu passes null for the object.
	 */
	private static Action setValues(Action action, TopoGraphView topoView, TopoObject object) {
		action.putValue("topoGraphView", topoView);
		action.putValue("selectTopoObject", object);
		return action;
	}
}
