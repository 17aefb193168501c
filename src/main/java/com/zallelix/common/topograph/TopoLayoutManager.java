/*
 * Applies automatic layouts to the graph of a TopoGraphView. Each public method builds one JGraph
 * layout, sometimes with tuned parameters, and hands it to execute, which computes positions on a
 * background thread and then, on the Swing event thread, morphs the cells into their new places
 * through the shared morpher. The static flags flushOriginCheckBox and directedCheckBox apply to
 * every run.
 */
package com.zallelix.common.topograph;

import com.zallelix.common.topograph.impl.JGraphLayoutMorphingManager;
import com.zallelix.common.topograph.impl.JGraphLayoutProgressMonitor;
import com.zallelix.gui.Guibase;
import com.jgraph.layout.JGraphFacade;
import com.jgraph.layout.JGraphLayout;
import com.jgraph.layout.graph.JGraphSimpleLayout;
import com.jgraph.layout.graph.JGraphSpringLayout;
import com.jgraph.layout.hierarchical.JGraphHierarchicalLayout;
import com.jgraph.layout.organic.JGraphFastOrganicLayout;
import com.jgraph.layout.organic.JGraphOrganicLayout;
import com.jgraph.layout.organic.JGraphSelfOrganizingOrganicLayout;
import com.jgraph.layout.tree.JGraphCompactTreeLayout;
import com.jgraph.layout.tree.JGraphRadialTreeLayout;
import com.jgraph.layout.tree.JGraphTreeLayout;
import com.jgraph.layout.tree.OrganizationalChart;

import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;

public class TopoLayoutManager {
    /**
     * Passed as createNestedMap's flushOrigin argument, so laid-out cells are shifted back toward
     * the origin before they are moved.
     */
    static boolean flushOriginCheckBox = true;//移动前，恢复原点
    private static boolean directedCheckBox = true;
    /**
     * One morpher serves every view and every layout call.
     */
    static JGraphLayoutMorphingManager morpher = new JGraphLayoutMorphingManager();

    public static void hierarchicalLayout(TopoGraphView topoview) {
        execute(new JGraphHierarchicalLayout(), topoview);
    }

    public static void fastOrganicLayout(TopoGraphView topoview) {
        JGraphFastOrganicLayout layout = new JGraphFastOrganicLayout();
        layout.setForceConstant(60);
        execute(layout, topoview);
    }

    public static void organicLayout(TopoGraphView topoview) {
        execute(new JGraphOrganicLayout(), topoview);
    }

    public static void treeLayout(TopoGraphView topoview) {
        execute(new JGraphTreeLayout(), topoview);
    }

    public static void selfOrganicLayout(TopoGraphView topoview) {
        JGraphSelfOrganizingOrganicLayout layout = new JGraphSelfOrganizingOrganicLayout();
        layout.setStartRadius(4);
        layout.setMaxIterationsMultiple(40);
        layout.setDensityFactor(20000);
        execute(layout, topoview);
    }

    public static void compactTreeLayout(TopoGraphView topoview) {
        execute(new JGraphCompactTreeLayout(), topoview);
    }

    public static void radialTreeLayout(TopoGraphView topoview) {
        execute(new JGraphRadialTreeLayout(), topoview);
    }

    public static void organizationalLayout(TopoGraphView topoview) {
        execute(new OrganizationalChart(), topoview);
    }

    public static void springLayout(TopoGraphView topoview) {
        execute(new JGraphSpringLayout(), topoview);
    }

    public static void simpleRandomLayout(TopoGraphView topoview) {
        // The three simple layouts differ only in the type code passed to JGraphSimpleLayout.
        execute(new JGraphSimpleLayout(2), topoview);
    }

    public static void simpleTiltLayout(TopoGraphView topoview) {
        execute(new JGraphSimpleLayout(1), topoview);
    }

    public static void simpleCircleLayout(TopoGraphView topoview) {
        execute(new JGraphSimpleLayout(0), topoview);
    }


    /**
     * Does nothing unless the graph exists, is enabled and allows moving, and a layout is given.
     * The facade snapshots the graph on the calling thread before the worker starts; the layout
     * then runs off the Swing event thread, and every graph change and dialog is posted back with
     * invokeLater.
     */
    private static void execute(JGraphLayout layout, TopoGraphView topoview) {
        final Guibase graph = topoview.getGraph();
        if (graph != null && graph.isEnabled() && graph.isMoveable() && layout != null) {
            final JGraphFacade facade = createFacade(graph);
            // A progress monitor exists only for layouts that can be stopped; for others monitor
            // stays null and the run cannot be cancelled.
            final ProgressMonitor monitor =
                    (layout instanceof JGraphLayout.Stoppable) ?
                            createProgressMonitor(graph, (JGraphLayout.Stoppable) layout) : null;

            Thread t = new Thread() {
                public void run() {
                    synchronized (this) {
                        try {
                            layout.run(facade);
                            Runnable update = new Runnable() {
                                public void run() {
                                    boolean cancelled = false;
                                    if (monitor != null) {
                                        // Cancellation is read after the layout has finished, so a
                                        // cancelled run discards its result instead of applying
                                        // it.
                                        cancelled = monitor.isCanceled();
                                        monitor.close();
                                    }
                                    if (!cancelled) {
                                        // The nested map holds the new attributes for each
                                        // laid-out cell, which the morpher animates into the
                                        // graph.
                                        Map nested = facade.createNestedMap(true, flushOriginCheckBox);
                                        morpher.morph(graph, nested);
                                        graph.requestFocus();

                                    }
                                }
                            };
                            SwingUtilities.invokeLater(update);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Failures close any monitor and show a dialog on the event thread;
                            // the graph is left unchanged.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    if (monitor != null) {
                                        monitor.close();
                                    }
                                    JOptionPane.showMessageDialog(graph, "拓扑布局出错：" + e.getMessage(),
                                            "错误通知！", JOptionPane.ERROR_MESSAGE);
                                }
                            });
                        }
                    }
                }
            };

            t.start();
        }
    }

    /**
     * The currently selected cells become the facade's roots. Unconnected, grouped and hidden
     * cells are left out of the layout, and edge control points are reset so existing bends are
     * discarded.
     */
    protected static JGraphFacade createFacade(Guibase graph) {
        JGraphFacade facade =
                new JGraphFacade
                        (graph, graph.getSelectionCells());
        facade.setIgnoresUnconnectedCells(true);

        facade.setIgnoresCellsInGroups(true);
        facade.setIgnoresHiddenCells(true);

        facade.setDirected(directedCheckBox);

        facade.resetControlPoints();

        return facade;
    }

    protected static ProgressMonitor createProgressMonitor(Guibase graph, final JGraphLayout.Stoppable stoppable) {
        ProgressMonitor monitor = new JGraphLayoutProgressMonitor(graph, stoppable.getProgress(), "正在拓扑布局中...");
        // The monitor waits 100 ms before deciding whether to appear, and pops up only if the work
        // looks like taking at least 500 ms.
        monitor.setMillisToDecideToPopup(100);
        monitor.setMillisToPopup(500);
        return monitor;
    }
}
