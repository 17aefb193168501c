package com.zallelix.common.topograph;

import java.util.List;

import javax.swing.JPopupMenu;

/**
 * Title: 网络拓扑图末端模块的接口定义
 * </p>
 * <p>
 * Description: 1.定义了拓扑图对象和其它末端之间的调用接口 2.定义了拓扑图鼠标事件响应接口
 * </p>
 */

public interface TopoMouseHandle {
	/**
	 * 鼠标单击事件的处理
	 * 
	 * @param topoGraphView
	 *            触发鼠标单击事件的拓扑图接口
	 * @param topoObject
	 *            触发鼠标单击事件对应的拓扑对象，如果为空，表示在空白处点击鼠标。
	 */
	void actionClick(TopoGraphView topoGraphView, TopoObject topoObject);

	/**
	 * 显示鼠标TooTip信息
	 * 
	 * @param topoGraphView
	 *            鼠标TooTip内容的拓扑图接口(可以得到其它内容)
	 * @param topoObject
	 *            当前所处位置的拓扑对象，如果为空，表示在空白处。
	 * @return 返回对应TooTip内容字符串
	 */
	String mouseToolTip(TopoGraphView topoGraphView, TopoObject topoObject);

	/**
	 * 创建鼠标右击的菜单
	 * 
	 * @param topoGraphView
	 *            触发右击的拓扑图接口(可以得到其它内容)
	 * @param topoObject
	 *            当前所处位置的拓扑对象，如果为空，表示在空白处。
	 * @return 返回鼠标右击的菜单，如果为空，表示不响应鼠标右键。
	 */
	JPopupMenu createRightClickMenu(TopoGraphView topoGraphView,
			TopoObject topoObject);

	/**
	 * 创建鼠标右击在空白的菜单
	 * 
	 * @param topoGraphView
	 *            触发右击的拓扑图接口(可以得到其它内容)
	 * @return 返回鼠标右击的菜单，如果为空，表示不响应鼠标右键。
	 */
	JPopupMenu createRightClickBlankMenu(TopoGraphView topoGraphView);

	/**
	 * 鼠标双击对应拓扑对象时，的处理。
	 * 
	 * @param topoGraphView
	 *            触发双击的拓扑图接口
	 * @param topoObject
	 *            触发双击对应的拓扑对象,如果为空,表示鼠标双击在空白处。
	 */
	void doubleClickAction(TopoGraphView topoGraphView, TopoObject topoObject);

	/**
	 * 创建选中多个对象鼠标右击的菜单
	 * 
	 * @param topoGraphView
	 *            触发右击的拓扑图接口(可以得到其它内容)
	 * 
	 * @param selectTopoObjects
	 *            选中的所有对象
	 * @return 返回鼠标右击的菜单，如果为空，表示不响应鼠标右键。
	 */
	JPopupMenu createRightClickMultiObjectsMenu(TopoGraphView topoGraphView,
			List<TopoObject> selectTopoObjects);

}
