/*
 * Callbacks that ObjectTable and ScrollTablePane run on mouse release; the returned menus are
 * shown directly, so they must not be null.
 */
package topo.table;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * <p>Title: Nms系统应用</p>
 *
 */

public interface TableMouseHandle {
    public JPopupMenu createObjectMenu(MouseEvent e);
    public JPopupMenu createBlankMenu(MouseEvent e);
    public void doubleClickAction(MouseEvent e);
}
