/*
 * Stand-in for L2FProd's demo renderer (com.l2fprod.common.demo.KVTableCellRenderer, in no registry): shows a
 * cell's value by its label from a value/label list.
 */
package com.l2fprod.common.demo;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;

import javax.swing.table.DefaultTableCellRenderer;

public class KVTableCellRenderer extends DefaultTableCellRenderer
{
    private final Value[] values;

    public KVTableCellRenderer(Value[] values)
    {
        this.values = values;
    }

    protected void setValue(Object value)
    {
        for (Value v : values)
        {
            if (v.getValue().equals(value))
            {
                super.setValue(v.toString());
                return;
            }
        }
        super.setValue(value);
    }
}
