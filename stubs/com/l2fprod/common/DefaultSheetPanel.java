/*
 * Stand-in for L2FProd's property sheet (com.l2fprod.common.DefaultSheetPanel, in no registry): one row per
 * property of the BeanInfo, a label and an editor (a combo box for a property with a value/label list); read-only
 * properties cannot be edited. resetObject shows a bean, writeToObject writes the edits back into it.
 */
package com.l2fprod.common;

import com.l2fprod.common.beans.ExtendedPropertyDescriptor;
import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.BeanInfo;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DefaultSheetPanel extends JPanel
{
    private final PropertyDescriptor[] properties;
    private final JComponent[] editors;
    private Object data;

    public DefaultSheetPanel(BeanInfo beanInfo, PropertyChangeListener listener)
    {
        super(new GridBagLayout());
        if (listener != null)
            addPropertyChangeListener(listener);
        properties = beanInfo.getPropertyDescriptors();
        editors = new JComponent[properties.length];
        for (int i = 0; i < properties.length; i++)
        {
            Value[] kv = properties[i] instanceof ExtendedPropertyDescriptor ? ((ExtendedPropertyDescriptor) properties[i]).getKVType() : null;
            if (kv != null)
                editors[i] = new JComboBox(kv);
            else
                editors[i] = new JTextField();
            editors[i].setEnabled(!isReadOnly(properties[i]));
            Insets insets = new Insets(3, 6, 3, 6);
            add(new JLabel(properties[i].getDisplayName()), new GridBagConstraints(0, i, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
            add(editors[i], new GridBagConstraints(1, i, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        }
        add(new JPanel(), new GridBagConstraints(0, properties.length, 2, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    private static boolean isReadOnly(PropertyDescriptor property)
    {
        return property instanceof ExtendedPropertyDescriptor ? ((ExtendedPropertyDescriptor) property).isReadOnly() : property.getWriteMethod() == null;
    }

    public void resetObject(Object obj)
    {
        data = obj;
        for (int i = 0; i < properties.length; i++)
        {
            Object value;
            try
            {
                value = properties[i].getReadMethod().invoke(obj);
            }
            catch (Exception ex)
            {
                throw new IllegalArgumentException(ex);
            }
            if (editors[i] instanceof JComboBox)
            {
                JComboBox combo = (JComboBox) editors[i];
                combo.setSelectedItem(null);
                for (int j = 0; j < combo.getItemCount(); j++)
                    if (((Value) combo.getItemAt(j)).getValue().equals(value))
                        combo.setSelectedIndex(j);
            }
            else
                ((JTextField) editors[i]).setText(value == null ? "" : value.toString());
        }
    }

    public void writeToObject()
    {
        for (int i = 0; i < properties.length; i++)
        {
            if (isReadOnly(properties[i]))
                continue;
            Object value;
            if (editors[i] instanceof JComboBox)
            {
                Value selected = (Value) ((JComboBox) editors[i]).getSelectedItem();
                if (selected == null)
                    continue;
                value = selected.getValue();
            }
            else
                value = toType(((JTextField) editors[i]).getText().trim(), properties[i].getPropertyType());
            try
            {
                Object old = properties[i].getReadMethod().invoke(data);
                properties[i].getWriteMethod().invoke(data, value);
                firePropertyChange(properties[i].getName(), old, value);
            }
            catch (Exception ex)
            {
                throw new IllegalArgumentException(ex);
            }
        }
    }

    private static Object toType(String text, Class type)
    {
        if (type == int.class || type == Integer.class)
            return Integer.valueOf(text);
        if (type == long.class || type == Long.class)
            return Long.valueOf(text);
        return text;
    }

    public Object getData()
    {
        return data;
    }
}
