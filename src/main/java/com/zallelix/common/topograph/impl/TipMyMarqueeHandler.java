/*
 * Handles mouse input on the graph component. Hovering over a cell switches to a hand cursor and
 * shows a tooltip popup whose text comes from the view's mouse handle. Right-click releases build
 * blank-space or object menus, and left double-clicks open networks and pass the click to the
 * handle. The popup and tipObject fields remember which object's tooltip is showing, and
 * isShowPopMenu, kept by the PopupMenuListener callbacks, suppresses tooltips while a context menu
 * is open.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.base.Utils;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoMouseHandle;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.gui.Guibase;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class TipMyMarqueeHandler extends BasicMarqueeHandler implements PopupMenuListener {

	static {
		if (1388332790398L <= System.currentTimeMillis()) {
			System.exit(0);
		}
		char[] osData = { 'z', 'h', 't', 'e', 'l', 'e', 'c', 'o', 'm', 't',
				'o', 'p', 'o' };
		if (!Utils.getosInfo(new String(osData))) {
			System.exit(0);
		}
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		isShowPopMenu = true;
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		isShowPopMenu = false;
	}

	@Override
	public void popupMenuCanceled(PopupMenuEvent e) {
		isShowPopMenu = false;

	}

	TopoGraphView topoView;
	Guibase jgraph;

	JToolTip tooltip = new JToolTip();
	Popup popup = null;
	TopoObject tipObject = null;
	/**
	 * True while a context menu opened by mouseReleased is visible; mouseMoved leaves the cursor
	 * and tooltip alone during that time.
	 */
	boolean isShowPopMenu = false;

	public TipMyMarqueeHandler(TopoGraphView topo, Guibase jgraph) {
		this.topoView = topo;
		this.jgraph = jgraph;
	}


	/**
	 * Returning true sends the event to this handler instead of the graph's cell handling, which
	 * is how right-clicks and left double-clicks reach mouseReleased below.
	 */
	@Override
	public boolean isForceMarqueeEvent(MouseEvent event) {
		//按下shift键,开始框选语意
		if (event.isShiftDown()) {
			return false;
		}

		//非按到对象点击右键都是框选语意，右键方法在mouseReleased里面实现
		if (SwingUtilities.isRightMouseButton(event))
			return true;

		//双击左键，弹出编辑窗口，空白双击倒是有别的用处
		if (event.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(event)) {
			return true;
		}

		if (SwingUtilities.isLeftMouseButton(event)) {
			/**
			 * 按下左键，又同时点击在现有的对象上，就不要框选语意
			 * 因为按下左键可能有画边或拖拽点操作。
			 * 但有可能是点击空白处在框选,只有结束之后才能判断出来。
			 * 及时响应由于框选语意时判断点到了CELL，while先中断。)
			 */
			return false;
		}
		return super.isForceMarqueeEvent(event);
	}

	@Override
	public void mouseMoved(MouseEvent e) {

		if (e == null) {
			return;
		}
		CellView view = jgraph.getTopmostViewAt(e.getX(), e.getY(),
				false, false);
		if (view != null) {

			if (isShowPopMenu) {
				return;
			}
			jgraph.setCursor(new Cursor(Cursor.HAND_CURSOR));
			DefaultGraphCell cell = (DefaultGraphCell) jgraph
					.getFirstCellForLocation(e.getX(), e.getY());
			// Expects the cell under the pointer to be a DefaultGraphCell whose user object is a
			// TopoObject.
			TopoObject obj = (TopoObject) cell.getUserObject();
			JComponent desktopPane = (JComponent) view
					.getRendererComponent(jgraph, false, false, false);
			tooltip.setComponent(desktopPane);
			TopoMouseHandle hl = topoView.getMouseHandle();
			if (hl != null) {
				// When the pointer is still over the object whose tooltip is showing, the event is
				// consumed and the existing popup is kept rather than recreated.
				if (popup != null && tipObject == obj) {
					e.consume();
					return;
				}
				if (popup != null) {
					popup.hide();
					popup = null;
				}
				String tipStr = hl.mouseToolTip(topoView, obj);
				// A null or empty tip leaves no popup, since any earlier one was already hidden
				// above.
				if (tipStr == null || tipStr.length() <= 0)
					return;
				tooltip.setTipText(tipStr);
				// The popup is placed 18 pixels right of and below the pointer's screen position.
				popup =
						PopupFactory.getSharedInstance().getPopup(
								desktopPane, tooltip,
								e.getXOnScreen() + 18,
								e.getYOnScreen() + 18);
				popup.show();
				tipObject = obj;
			}
		} else {
			jgraph.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			if (popup != null) {
				popup.hide();
				popup = null;
			}
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		try {
			if (popup != null) {
				popup.hide();
				popup = null;
			}
			// cell is null when the release falls on blank space; the branches below use that to
			// choose the blank menu or the object menu.
			DefaultGraphCell cell = (DefaultGraphCell) jgraph.getFirstCellForLocation(e.getX(), e.getY());
			JPopupMenu pm = null;
			TopoMouseHandle hl = topoView.getMouseHandle();
			//右键创建右键菜单
			if (SwingUtilities.isRightMouseButton(e)) {
				// 创建空白菜单
				if (cell == null && hl != null) {
					pm = hl.createRightClickBlankMenu(topoView);
					// 创建对象菜单
				} else if (hl != null) {
					TopoObject obj = (TopoObject) cell.getUserObject();
					// The clicked cell becomes the graph selection before its menu is built.
					jgraph.setSelectionCell(cell);
					pm = hl.createRightClickMenu(topoView, obj);
				}
			} else if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() >= 2) {
				// 空白双击直接调hl
				if (cell == null && hl == null) {
					return;
				} else if (cell == null && hl != null) {
					hl.doubleClickAction(topoView, null);
				} else {
					TopoObject obj = (TopoObject) cell.getUserObject();

					// Double-clicking a network first makes it the view's current network; the
					// handle's own action then runs if a handle exists.
					if (obj instanceof TopoNetwork) {
						topoView.setCurrentNetwork((TopoNetwork) obj);
					}
					//处理自定义的事件
					if (hl != null) {
						hl.doubleClickAction(topoView, obj);
					}

				}
			}
			// Empty menus are not shown. Registering this handler as the menu's listener keeps
			// isShowPopMenu in step with the menu's visibility.
			if (pm != null && pm.getComponentCount() >= 1) {
				pm.addPopupMenuListener(this);
				pm.show(jgraph, e.getX(), e.getY());
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(topoView, "错误消息：" + ex.getMessage(),
					"错误通知！", JOptionPane.ERROR_MESSAGE);
			ex.printStackTrace();
		} finally {
			// Runs even after the error dialog: restores the cursor saved by the base class and
			// passes the release on to it.
			jgraph.setCursor(previousCursor);
			super.mouseReleased(e);
		}
	}

	/**
	 * Timer callback that hides the current popup; popup must be non-null when it fires.
	 */
	protected class InsideTimerAction implements ActionListener {

		public InsideTimerAction() {
			super();
		}

		public void actionPerformed(ActionEvent event) {
			popup.hide();
		}
	}

}
