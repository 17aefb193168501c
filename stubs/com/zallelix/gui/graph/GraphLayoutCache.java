/*
 * Stand-in for the maker's changed JGraph layout cache (com.zallelix.gui.graph.GraphLayoutCache, in no
 * registry): org.jgraph.graph.GraphLayoutCache with the batch flag that TopoDataSource.beginChange and
 * commitChange switch, and the flag that is true while the user drags in the graph.
 */
package com.zallelix.gui.graph;

import org.jgraph.graph.CellViewFactory;
import org.jgraph.graph.GraphModel;

public class GraphLayoutCache extends org.jgraph.graph.GraphLayoutCache {
    public boolean isUserDragging = false;
    private boolean autoCommit = true;

    public GraphLayoutCache() {
        super();
    }

    public GraphLayoutCache(GraphModel model, CellViewFactory factory, boolean partial) {
        super(model, factory, partial);
    }

    public void setIsAutoCommit(boolean autoCommit) {
        this.autoCommit = autoCommit;
    }

    public boolean isAutoCommintFromMode() {
        return autoCommit;
    }
}
