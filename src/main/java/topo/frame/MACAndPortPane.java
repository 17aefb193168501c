/*
 * Shows bridge port rows in a scrolling ObjectTable built from the given model, with a mouse
 * handler that supplies the table's menus.
 */
package topo.frame;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import topo.table.ObjectTable;
import topo.table.ObjectTableModel;
import topo.table.ScrollTablePane;
import topo.table.TableMouseHandle;

public class MACAndPortPane extends ScrollTablePane {

	public MACAndPortPane(ObjectTableModel objectTableModel) {
		super(new ObjectTable(objectTableModel));
		// Set after construction, so any change in the table's width is shared across all the
		// columns.
		this.getObjectTable().setAutoResizeMode(ObjectTable.AUTO_RESIZE_ALL_COLUMNS);
		super.setMouseHandle(new Hand());

	}

	/**
	 * Gives an empty popup menu when a row object is clicked and null for blank space, and does
	 * nothing on double click.
	 */
	class Hand implements TableMouseHandle {

		@Override
		public JPopupMenu createObjectMenu(MouseEvent e) {
			JPopupMenu menu = new JPopupMenu();
			
			return menu;
		}

		@Override
		public JPopupMenu createBlankMenu(MouseEvent e) {
			return null;
		}

		@Override
		public void doubleClickAction(MouseEvent e) {
		}

	}
}
