/*
 * A single-selection Swing table over an ObjectTableModel that hides the model's trailing key
 * column, sorts rows with a TableRowSorter, and maps selected view rows back to the domain objects
 * stored in that column. Mouse releases pass through the inner adapter to myMouseReleased, which
 * does nothing until a TableMouseHandle is set through setMouseHandle (ScrollTablePane does this).
 * After that, double clicks and right clicks go to the handle. The renderer helpers look up a
 * column by the name at the given index and replace its cell renderer.
 */
package topo.table;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor;
import com.l2fprod.common.demo.KVTableCellRenderer;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

/**
 * <p>Title: Nms系统应用</p>
 *
 */


public class ObjectTable extends JTable {

    /**
     * Receives double clicks and right-click menu requests; while it is null, all mouse handling
     * here is skipped.
     */
    TableMouseHandle handle;

    private ObjectTableModel mod;

    /**
     * Lets selected view rows be converted to model rows once the user has sorted the table.
     */
    TableRowSorter sorter;

    public ObjectTable(ObjectTableModel mod) {
        super(mod);
        this.mod = mod;
        setAutoscrolls(true);
        this.addMouseListener(new Table_mouseAdapter());
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The key column holds each row's object rather than display text, so every width limit is
        // zero and resizing is off. This keeps it invisible and closed while it stays in the model
        // for getRowObject.
        TableColumn col = getColumn(ObjectTableModel.idName);
        col.setMaxWidth(0);
        col.setMinWidth(0);
        col.setPreferredWidth(0);
        col.setResizable(false);
        col.setWidth(0);
        this.setRowHeight(20);
        this.getTableHeader().setFont(new Font("Dialog", 0, 12));
        sorter = new TableRowSorter(mod);
        this.setRowSorter(sorter);
    }

    public ObjectTableModel getObjectTableModel() {
        return mod;
    }

    /**
     * The renderer shows each stored key as its label from values; the column is found by name, so
     * two columns with the same name would resolve to the first.
     */
    public void setRendererKVType(int columnIndex, ComboBoxPropertyEditor.Value[] values) {
        String name = this.getColumnName(columnIndex);
        getColumn(name).setCellRenderer(new KVTableCellRenderer(values));

    }

    public void setRenderer(int columnIndex, TableCellRenderer render) {
        String name = this.getColumnName(columnIndex);
        getColumn(name).setCellRenderer(render);
    }

    /**
     * Cells holding Integer 1 render as 是 and those holding 0 render as 否, through the same
     * key/label renderer as setRendererKVType.
     */
    public void setRendererIntAsBoolean(int columnIndex) {
        String name = this.getColumnName(columnIndex);
        ComboBoxPropertyEditor.Value[] values = new ComboBoxPropertyEditor.Value[2];
        values[0] = new ComboBoxPropertyEditor.Value(new Integer(1), "是");
        values[1] = new ComboBoxPropertyEditor.Value(new Integer(0), "否");
        getColumn(name).setCellRenderer(new KVTableCellRenderer(values));
    }

    public Object getSelectRowObject() {
        int index = getSelectedRow();
        if (index >= 0) {
            //由于可能的排序，索引号可能要进行转换的。
            index = sorter.convertRowIndexToModel(index);
            return mod.getRowObject(index);
        } else {
            return null;
        }
    }

    /**
     * Returns an empty Vector when nothing is selected and skips rows whose stored object is null;
     * under SINGLE_SELECTION it yields at most one object.
     */
    public List getSelectRowObjects() {
        Vector vec = new Vector();
        int[] index = this.getSelectedRows();
        for (int i = 0; i < index.length; i++) {
            //由于可能的排序，索引号可能要进行转换的。
            int num = sorter.convertRowIndexToModel(index[i]);
            Object obj = mod.getRowObject(num);
            if (obj != null) {
                vec.add(obj);
            }
        }
        return vec;
    }

    void myMouseReleased(MouseEvent e) {
        if (handle == null) {
            return;
        }
        // No return follows the double-click action, so a double right click also goes on to open
        // the menu below.
        if (e.getClickCount() == 2) {
            handle.doubleClickAction(e);
        }
        // The row under the pointer is selected first so the menu acts on it; a click below the
        // last row (rowAtPoint gives -1) keeps the existing selection, and no menu opens unless
        // some row is selected.
        if (e.getButton() == MouseEvent.BUTTON3) {
            int point = rowAtPoint(e.getPoint());
            if (point >= 0)
                this.addRowSelectionInterval(point, point);
            int row = this.getSelectedRow();
            if (row >= 0) {
                JPopupMenu menu = handle.createObjectMenu(e);
                menu.show((Component) e.getSource(), e.getX(), e.getY());
            }
        }
    }

    void setMouseHandle(TableMouseHandle theHandle) {
        this.handle = theHandle;
    }

    class Table_mouseAdapter extends MouseAdapter {
        public void mouseReleased(MouseEvent e) {
            myMouseReleased(e);
        }
    }

}
