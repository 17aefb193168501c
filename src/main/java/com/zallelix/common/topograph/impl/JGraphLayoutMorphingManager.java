/*
 * Animates a layout result. Each node's view is moved in straight steps from its current bounds to
 * the bounds in the layout's nested attribute map. A Swing Timer drives the steps on the event
 * thread. On the last tick the temporary bounds are dropped and the whole map is committed to the
 * GraphLayoutCache in a single edit.
 */
package com.zallelix.common.topograph.impl;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Timer;

/**
 * 布局结果的动画: 节点从原位置逐步移到布局位置, 最后把布局结果提交到图形缓存
 */
public class JGraphLayoutMorphingManager
{
    /**
     * With 10 steps and a 30 ms delay, ticks 1 to 9 draw intermediate frames and tick 10 commits,
     * about 300 ms after start.
     */
    private int steps = 10;
    private int delay = 30;

    public void morph(final JGraph graph, final Map nestedAttributeMap)
    {
        if (nestedAttributeMap == null) // 没有可布局的节点(有链路的节点)
            return;
        final GraphLayoutCache cache = graph.getGraphLayoutCache();
        final Map<CellView, Rectangle2D[]> moves = new HashMap<CellView, Rectangle2D[]>();
        Iterator it = nestedAttributeMap.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next();
            // Passing false looks up an existing view without creating one, so cells that have no
            // view are skipped.
            CellView view = cache.getMapping(entry.getKey(), false);
            Rectangle2D to = GraphConstants.getBounds((Map) entry.getValue());
            // Edges, cells with no target bounds and views with no current bounds are left out.
            // They only change in the final edit.
            if (view != null && !(view instanceof EdgeView) && to != null && view.getBounds() != null)
                moves.put(view, new Rectangle2D[] {(Rectangle2D) view.getBounds().clone(), to});
        }
        // The views are copied into an array once, because cache.update takes an array and the set
        // of moving views stays fixed.
        final CellView[] views = moves.keySet().toArray(new CellView[0]);
        final Timer timer = new Timer(delay, null);
        timer.addActionListener(new ActionListener()
        {
            int step = 0;

            public void actionPerformed(ActionEvent e)
            {
                step++;
                if (step >= steps)
                {
                    timer.stop();
                    for (CellView view : views)
                        view.getAttributes().remove(GraphConstants.BOUNDS); // 动画用的位置
                    cache.edit(nestedAttributeMap);
                    graph.clearOffscreen();
                    graph.repaint();
                    return;
                }
                // f is the fraction of the way covered. Example: at step 3 of 10, f = 0.3, so a
                // node going from x=100 to x=300 is drawn at x=160. Width and height stay at their
                // starting values until the commit.
                double f = (double) step / steps;
                for (CellView view : views)
                {
                    Rectangle2D[] r = moves.get(view);
                    GraphConstants.setBounds(view.getAttributes(), new Rectangle2D.Double(
                            r[0].getX() + (r[1].getX() - r[0].getX()) * f,
                            r[0].getY() + (r[1].getY() - r[0].getY()) * f,
                            r[0].getWidth(), r[0].getHeight()));
                }
                // The changed view attributes are pushed into the layout cache before the repaint.
                cache.update(views);
                graph.clearOffscreen();
                graph.repaint();
            }
        });
        timer.start();
    }
}
