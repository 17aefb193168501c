/*
 * Stand-in for L2FProd's property descriptor (com.l2fprod.common.beans.ExtendedPropertyDescriptor, in no
 * registry): what BaseBeanInfo.addProperty hands back, with the read-only flag and the value/label list
 * (KV type) that DefaultSheetPanel shows as a combo box.
 */
package com.l2fprod.common.beans;

import com.l2fprod.common.beans.editor.ComboBoxPropertyEditor.Value;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

public class ExtendedPropertyDescriptor extends PropertyDescriptor
{
    private boolean readOnly;
    private Value[] kvType;

    public ExtendedPropertyDescriptor(String name, Method readMethod, Method writeMethod) throws IntrospectionException
    {
        super(name, readMethod, writeMethod);
    }

    public ExtendedPropertyDescriptor setReadOnly()
    {
        readOnly = true;
        return this;
    }

    public boolean isReadOnly()
    {
        return readOnly || getWriteMethod() == null;
    }

    public ExtendedPropertyDescriptor setKVType(Value[] values)
    {
        kvType = values;
        return this;
    }

    public Value[] getKVType()
    {
        return kvType;
    }
}
