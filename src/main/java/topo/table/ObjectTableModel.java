/*
 * A read-only table model that stores each domain object in an extra last column after the display
 * columns from an ObjectTableDesc, and uses that column as the row key. Adds, updates and deletes
 * all find a row by a linear equals() scan of that column, so adding an object that is already
 * present rewrites its row instead of duplicating it. The descriptor should return one cell value
 * per column name, so that the object lands in the key column.
 */
package topo.table;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * <p>Title: Nms系统应用</p>
 *
 */


public class ObjectTableModel extends DefaultTableModel {
    /**
     * Header of the key column; ObjectTable hides the column by this name, so no display column
     * may use it.
     */
    static final String idName = ".ObjectIDName.";
    private ObjectTableDesc desc;

    public ObjectTableModel(ObjectTableDesc theDesc) {
        // toColNames works from the constructor argument, because the field is only assigned after
        // the chained constructor returns.
        this(toColNames(theDesc));
        this.desc = theDesc;
    }

    /**
     * addRowObject
     *
     * @param obj Object
     */
    public void addRowObject(Object obj) {
        addRowObject(obj, desc.getRowDatas(obj));
    }

    public void addRowObject(List list) {
        for (int i = 0; i < list.size(); i++) {
            addRowObject(list.get(i));
        }
    }

    public void addRowObject(Enumeration enu) {
        while (enu.hasMoreElements()) {
            addRowObject(enu.nextElement());
        }
    }

    /**
     * Removes the first matching row, which is the only one because adds never duplicate an
     * object.
     */
    public void delRowObject(Object obj) {
        int index = getRowObjectIndex(obj);
        if (index >= 0)
            super.removeRow(index);
    }

    public void delRowObject(List list) {
        for (int i = 0; i < list.size(); i++) {
            delRowObject(list.get(i));
        }
    }

    public void updateRowObject(Object obj) {
        updateRowObject(obj, desc.getRowDatas(obj));
    }

    public void clearAllObject() {
        // Empties the inherited row storage in one step and signals a full data change, instead of
        // firing one event per removed row.
        dataVector.clear();
        fireTableDataChanged();
    }

    /**
     * The object sits in the last column because toColNames and toRowDatas both append it there.
     */
    public Object getRowObject(int row) {
        int colLen = super.getColumnCount();
        return super.getValueAt(row, colLen - 1);
    }

    public Vector getAllRowObject() {
        Vector vec = new Vector();
        int rowLen = super.getRowCount();
        for (int i = 0; i < rowLen; i++) {
            Object obj = getRowObject(i);
            vec.add(obj);
        }
        return vec;
    }

    /**
     * For example, names {"Name","IP"} become {"Name","IP",idName}.
     */
    private static Object[] toColNames(ObjectTableDesc theDesc) {
        Object[] viCols = theDesc.getcolumnNames();
        Object[] cols = new Object[viCols.length + 1];
        System.arraycopy(viCols, 0, cols, 0, viCols.length);
        cols[cols.length - 1] = idName;
        return cols;
    }

    private ObjectTableModel(Object[] columnNames) {
        super(columnNames, 0);
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

    /**
     * A null object or null row data is ignored without any notice to the caller.
     */
    private void addRowObject(Object obj, Object[] rowViewDatas) {
        if (obj == null || rowViewDatas == null) {
            return;
        }
        int index = getRowObjectIndex(obj);
        if (index >= 0) {
            updateRowObject(obj, rowViewDatas);
        } else {
            Object[] datas = toRowDatas(obj, rowViewDatas);
            super.addRow(datas);
        }
    }

    /**
     * Rewrites every cell of the matched row, including the key column, and each setValueAt fires
     * its own cell update.
     */
    private void updateRowObject(Object obj, Object[] rowViewDatas) {
        if (obj == null) {
            return;
        }
        int index = getRowObjectIndex(obj);
        if (index >= 0) {
            Object[] rowDatas = toRowDatas(obj, rowViewDatas);
            for (int col = 0; col < rowDatas.length; col++) {
                setValueAt(rowDatas[col], index, col);
            }

        }
    }

    /**
     * Cost grows with the row count on every call, so adding n objects in bulk takes on the order
     * of n squared comparisons.
     */
    private int getRowObjectIndex(Object obj) {
        if (obj == null) {
            return -1;
        }
        int rowLen = super.getRowCount();
        for (int i = 0; i < rowLen; i++) {
            Object existObj = getRowObject(i);
            if (existObj != null && existObj.equals(obj)) {
                return i;
            }
        }
        return -1;
    }

    private Object[] toRowDatas(Object obj, Object[] rowViewDatas) {
        Object[] datas = new Object[rowViewDatas.length + 1];
        System.arraycopy(rowViewDatas, 0, datas, 0, rowViewDatas.length);
        datas[datas.length - 1] = obj;
        return datas;
    }

}
