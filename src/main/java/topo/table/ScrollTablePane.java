/*
 * A scroll pane around an ObjectTable that shows the handle's blank-area menu when the user
 * right-clicks the pane itself rather than a table row. Clicks on rows reach the table's own
 * listener instead. setMouseHandle passes one handle to both components.
 */
package topo.table;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 * <p>Title: Nms系统应用</p>
 *
 */


public class ScrollTablePane extends JScrollPane {
    TableMouseHandle handle;

    private ObjectTable table;

    public ScrollTablePane(ObjectTable table) {
        super(table);
        this.setAutoscrolls(true);
        this.table = table;
        this.addMouseListener(new ScrollTablePane_this_mouseAdapter());
    }

    public ObjectTable getObjectTable() {
        return table;
    }

    public ObjectTableModel getObjectTableModel() {
        return table.getObjectTableModel();
    }

    void myMouseReleased(MouseEvent e) {
        if (handle == null) {
            return;
        }
        if (e.getButton() == MouseEvent.BUTTON3) {
            JPopupMenu menu = handle.createBlankMenu(e);
            menu.show((Component) e.getSource(), e.getX(), e.getY());
        }
    }

    /**
     * Use this rather than assigning the field, because it also passes the handle to the table.
     */
    public void setMouseHandle(TableMouseHandle theHandle) {
        handle = theHandle;
        table.setMouseHandle(handle);
    }

    class ScrollTablePane_this_mouseAdapter extends MouseAdapter {
        public void mouseReleased(MouseEvent e) {
            myMouseReleased(e);
        }
    }
}
