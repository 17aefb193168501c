/*
 * Stand-in for the maker's renamed and changed JGraph (com.zallelix.gui.Guibase, in no registry):
 * org.jgraph.JGraph with the one field the project uses, and the drag flag that the changed UI kept
 * in the layout cache.
 */
package com.zallelix.gui;

import com.zallelix.gui.graph.GraphLayoutCache;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.jgraph.JGraph;

public class Guibase extends JGraph {
    public Object topoview;

    public Guibase() {
        super();
        MouseAdapter dragging = new MouseAdapter() {
            public void mouseDragged(MouseEvent e) {
                setUserDragging(true);
            }

            public void mouseReleased(MouseEvent e) {
                setUserDragging(false);
            }
        };
        addMouseListener(dragging);
        addMouseMotionListener(dragging);
    }

    private void setUserDragging(boolean dragging) {
        if (getGraphLayoutCache() instanceof GraphLayoutCache)
            ((GraphLayoutCache) getGraphLayoutCache()).isUserDragging = dragging;
    }
}
