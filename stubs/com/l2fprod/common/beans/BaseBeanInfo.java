/*
 * Stand-in for L2FProd's bean info (com.l2fprod.common.beans.BaseBeanInfo, in no registry): the bean's
 * properties that the caller adds, in the order added.
 */
package com.l2fprod.common.beans;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.List;

public class BaseBeanInfo extends SimpleBeanInfo
{
    private final Class type;
    private final List<PropertyDescriptor> properties = new ArrayList<PropertyDescriptor>();

    public BaseBeanInfo(Class type)
    {
        this.type = type;
    }

    public ExtendedPropertyDescriptor addProperty(String name)
    {
        try
        {
            for (PropertyDescriptor p : Introspector.getBeanInfo(type).getPropertyDescriptors())
            {
                if (p.getName().equals(name))
                {
                    ExtendedPropertyDescriptor property = new ExtendedPropertyDescriptor(name, p.getReadMethod(), p.getWriteMethod());
                    properties.add(property);
                    return property;
                }
            }
        }
        catch (IntrospectionException ex)
        {
            throw new IllegalArgumentException(ex);
        }
        throw new IllegalArgumentException(type.getName() + " 没有属性 " + name);
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        return properties.toArray(new PropertyDescriptor[0]);
    }
}
