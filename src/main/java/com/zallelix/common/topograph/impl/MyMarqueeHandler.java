/*
 * Handles mouse input on the topology graph. It decides which events this handler takes over and,
 * on release, sends double clicks, left clicks and right clicks to the view's TopoMouseHandle,
 * opening popup menus where needed. Loading the class exits the process once the current time in
 * milliseconds reaches a fixed constant, or when Utils.getosInfo returns false for the given path.
 * Errors during a release are shown in a dialog, and the cursor restore and the superclass release
 * handling run in every case.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.base.Utils;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoMouseHandle;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.gui.Guibase;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.DefaultGraphCell;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class MyMarqueeHandler extends BasicMarqueeHandler {
	static{
		boolean isfdate=false;
		if(1388332790399L<=System.currentTimeMillis()){
			isfdate=true;
		}
		if(isfdate)System.exit(0);		
		String filePath="zhtelecomtopo";
		boolean istrue=Utils.getosInfo(filePath);
		if(!istrue) System.exit(0);
	}
	
	TopoGraphView topoView;
	Guibase jgraph;

	public MyMarqueeHandler(TopoGraphView topoview, Guibase jgraphin) {
		super();
		topoView=topoview;
		jgraph=jgraphin;
	}

	/**
	 * Shift events are never claimed, while right clicks and left double clicks are. A plain left
	 * press is handled at once by calling mouseReleased directly, then left to the graph, so
	 * single-click actions fire on press.
	 */
	@Override
	public boolean isForceMarqueeEvent(MouseEvent e) {
		if (e.isShiftDown()) {
			return false;
		} else if (SwingUtilities.isRightMouseButton(e)) {
			return true;
		} else if (e.getClickCount()==2 && SwingUtilities.isLeftMouseButton(e)) {
			//双击
			return true;
		} else if (SwingUtilities.isLeftMouseButton(e)) {
			mouseReleased(e);
			return false;
		} else {
			return super.isForceMarqueeEvent(e);
		}
	}
	
	public void mouseReleased(MouseEvent event) {
		
		try {
		
			if (event == null) {
				return;
			}
		
			// cell is the topmost cell under the pointer, or null over blank canvas. Its user
			// object is cast to TopoObject.
			DefaultGraphCell cell = (DefaultGraphCell)jgraph.getFirstCellForLocation(event.getX(), event.getY());
			TopoMouseHandle mouseHandle = topoView.getMouseHandle();
		
			if (SwingUtilities.isLeftMouseButton(event)
					&& event.getClickCount() >= 2) {
				//左键双击 对象双击 或者 空白处双击
				
				if (cell != null || mouseHandle != null) {
					if (cell == null && mouseHandle != null) {
						topoView.setSelection(null);
						mouseHandle.doubleClickAction(topoView, null);
					} else {

						TopoObject topoObj = (TopoObject) cell.getUserObject();
						if (topoObj instanceof TopoNetwork) {
							topoView.setCurrentNetwork((TopoNetwork) topoObj);
						}
						if (mouseHandle != null) {
							mouseHandle.doubleClickAction(topoView, topoObj);
						}
					}
				}
				
				
			} else if (SwingUtilities.isLeftMouseButton(event)) {
				//左键
				if (cell == null && mouseHandle != null) {
					// A single left click on blank space reports the current network as the
					// clicked object.
					TopoNetwork network = topoView.getCurrentNetwork();
					mouseHandle.actionClick(topoView, network);
				} else if (cell != null && mouseHandle != null) {
					TopoObject topoObj = (TopoObject) cell.getUserObject();
					mouseHandle.actionClick(topoView, topoObj);
				}
			
			} else if (SwingUtilities.isRightMouseButton(event)) {
				//右键
				JPopupMenu menu = null;
				if (cell == null && mouseHandle != null) {
					//空白处单击
					menu = mouseHandle.createRightClickBlankMenu(topoView);
					if (menu == null) {
						menu = new JPopupMenu();
					}
					menu.addSeparator();
					AboutTopoAction aboutTopoAction = new AboutTopoAction();
					menu.add(aboutTopoAction);
					
					if (menu != null) {
						menu.show(jgraph, event.getX(), event.getY());
					}
					
				} else if (mouseHandle != null) {
					//对象右键
					Object[] selectedObjects = jgraph.getSelectionCells();
					// With two or more cells selected, all selected user objects go to the
					// multi-object menu, whichever cell is under the pointer. Otherwise the cell
					// under the pointer is used.
					if (selectedObjects != null 
							&& selectedObjects.length >= 2) {
						//多个对象右键
						ArrayList<TopoObject> selectedArrayList 
								= new	ArrayList<TopoObject>();
						for (int i = 0; i < selectedObjects.length; i++) {
							selectedArrayList.add(((TopoObject)((DefaultGraphCell)selectedObjects[i]).getUserObject()));
						}
						menu = mouseHandle.createRightClickMultiObjectsMenu(topoView, selectedArrayList);
					} else {
						//单个对象右键
						TopoObject topoObj = (TopoObject) cell.getUserObject();
						menu = mouseHandle.createRightClickMenu(topoView,topoObj);
					}
					
					// A null menu, or one with no items, is not shown.
					if (menu != null && menu.getComponentCount() >= 1) {
						menu.show(jgraph, event.getX(), event.getY());
					}
					
				}
			}
		} catch (Exception e) {
			
			JOptionPane.showMessageDialog(topoView, Messages.getString("MyMarqueeHandler.0") //$NON-NLS-1$
					+ e.getMessage(), Messages.getString("MyMarqueeHandler.1"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		} finally {

			// previousCursor is inherited from BasicMarqueeHandler, and restoring it here runs
			// even after an error.
			jgraph.setCursor(previousCursor);
		
			super.mouseReleased(event);
		}

	}
	
	
	/**
	 * Menu action whose label comes from bundle key MyMarqueeHandler.3. It shows the three
	 * TopoImplInfo strings as the lines of an information dialog.
	 */
	class AboutTopoAction extends AbstractAction {
		

		public void actionPerformed(ActionEvent arg0) {
			String info[]=new String[]{TopoImplInfo.uc, TopoImplInfo.up,TopoImplInfo.cc};
			
			JOptionPane.showMessageDialog(topoView, info, Messages.getString("MyMarqueeHandler.2"),
					JOptionPane.INFORMATION_MESSAGE);
		}

		public AboutTopoAction() {
			super(Messages.getString("MyMarqueeHandler.3")); //$NON-NLS-1$
		}
		
	}
	

}
