/*
 * Creates vertex views for the topology graph. A cell can name a VertexView class in its
 * attributes, and that class is then built by reflection. Otherwise the JGraph default view is
 * used. setViewClass writes the class name that createVertexView later reads.
 */
package com.zallelix.common.topograph.impl;

import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.VertexView;

import java.util.Map;

/**
 * 拓扑视图工厂: 节点属性中记录了视图类名时创建该视图(如圆形节点), 否则用缺省视图
 */
public class GPCellViewFactory extends DefaultCellViewFactory
{
    public static final String VIEW_CLASS_KEY = "viewClassKey";

    /**
     * Call this on a cell's attribute map before its view is created. The value must be a fully
     * qualified class name.
     */
    public static void setViewClass(Map attributes, String viewClassName)
    {
        attributes.put(VIEW_CLASS_KEY, viewClassName);
    }

    protected VertexView createVertexView(Object cell)
    {
        // Only DefaultGraphCell carries the attribute map read here, so other cells always get the
        // default view.
        if (cell instanceof DefaultGraphCell)
        {
            Object viewClass = ((DefaultGraphCell) cell).getAttributes().get(VIEW_CLASS_KEY);
            if (viewClass != null)
            {
                try
                {
                    // The named class needs a no-argument constructor and must be a VertexView. A
                    // missing class, a failed constructor or a wrong type is printed, and the code
                    // then falls through to the default view.
                    VertexView view = (VertexView) Class.forName(viewClass.toString()).getDeclaredConstructor().newInstance();
                    view.setCell(cell);
                    return view;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return super.createVertexView(cell);
    }
}
