/*
 * Supplies headers, per-object cell values and the object class for ObjectTableModel.
 */
package topo.table;

/**
 * <p>Title: Nms系统应用</p>
 *
 */

public interface ObjectTableDesc {
    public Object[] getcolumnNames();
    public Object[] getRowDatas(Object obj);
    public Class getTableObjectClass();
}
