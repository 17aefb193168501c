/*
 * Stand-in for L2FProd's combo box property editor (com.l2fprod.common.beans.editor.ComboBoxPropertyEditor,
 * in no registry): only its Value, a value with the label shown for it.
 */
package com.l2fprod.common.beans.editor;

public class ComboBoxPropertyEditor
{
    public static class Value
    {
        private final Object value;
        private final String visualValue;

        public Value(Object value, String visualValue)
        {
            this.value = value;
            this.visualValue = visualValue;
        }

        public Object getValue()
        {
            return value;
        }

        public String toString()
        {
            return visualValue;
        }
    }
}
