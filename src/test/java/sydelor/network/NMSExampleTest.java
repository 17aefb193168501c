package sydelor.network;

import static org.junit.Assert.*;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoNode;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.common.topograph.TopoSysConfig;
import com.zallelix.common.topograph.TopoTreeView;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.BehindLicence;

import testsupport.Gui;

/** NMSExample's start on the licensed data source: its networks, tree, toolbar, alarms and menus. */
public class NMSExampleTest {
    static TopoDataSource source;
    static TopoGraphView topoView;
    static TopoTreeView tree;

    @BeforeClass
    public static void start() throws Exception {
        Gui.onEdt(() -> {
            // the rest of NMSExample.init after new TopoDataSource()
            TopoSysConfig.enableLinkAlarmColorFlashing = true;
            TopoSysConfig.enableNodeAlarmColorFlashing = true;
            TopoSysConfig.isDataSourceCheckMod = true;
            source = BehindLicence.dataSource();
            source.beginChange();
            topoView = new TopoGraphView(source);
            topoView.getStatusLabel().setText("状态栏");
            topoView.setMouseHandle(new TopoMouseAction());
            tree = new TopoTreeView(source);
            tree.syncTopoview(topoView);
            Method processData = NMSExample.class.getDeclaredMethod("processData", TopoGraphView.class);
            processData.setAccessible(true);
            processData.invoke(new NMSExample(), topoView);
            source.commitChange();
            return null;
        });
        Gui.flush();
        Gui.show(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), topoView));
    }

    static TopoObject find(String name) {
        for (Object o : source.getAllTopoObject())
            if (o.toString().equals(name))
                return (TopoObject) o;
        fail("no object " + name);
        return null;
    }

    static void doubleClick(TopoObject obj) throws Exception {
        TopoNode node = (TopoNode) obj;
        Gui.click(topoView.getGraph(), node.getX() + 10, node.getY() + 10, false, 2);
    }

    static AbstractButton toolbarButton(int index) {
        return (AbstractButton) topoView.getToolbar().getComponent(index);
    }

    @Test
    public void demoNetworksShowInGraphAndTreeAndDoubleClickDrillsIn() throws Exception {
        TopoNetwork layoutNet = (TopoNetwork) find("自动布局演示");
        assertTrue(topoView.getCurrentView().contains(find("中国地图导航")));
        assertTrue(topoView.getCurrentView().contains(layoutNet));
        assertEquals(111, layoutNet.getChildrenNode().size());
        assertEquals(110, layoutNet.getChildrenLink().size());
        assertEquals(topoView.getCurrentView().size(), tree.getModel().getChildCount(tree.getModel().getRoot()));

        doubleClick(layoutNet);
        assertSame(layoutNet, topoView.getCurrentNetwork());
        assertTrue(topoView.getCurrentView().containsAll(layoutNet.getChildrenNode()));

        Gui.onEdt(() -> { toolbarButton(3).doClick(); return null; }); // 上一级
        assertNull(topoView.getCurrentNetwork());

        // the tree selects in the graph, and the graph in the tree
        TopoNode leaf = layoutNet.getChildrenNode().get(5);
        Gui.onEdt(() -> { tree.setSelectionPath(TopoTreeView.topoObjToTreePath(leaf)); return null; });
        Gui.flush();
        assertSame(layoutNet, topoView.getCurrentNetwork());
        assertSame(leaf, topoView.getSelectedObject());
        TopoNode other = layoutNet.getChildrenNode().get(7);
        Gui.onEdt(() -> { topoView.setSelection(other); return null; });
        assertSame(other, tree.getSelectedObject());

        Gui.onEdt(() -> { toolbarButton(4).doClick(); return null; }); // 根视图
        assertNull(topoView.getCurrentNetwork());

        TopoNode ap = (TopoNode) find("AP"); // changed to a 30x30 circle
        Gui.onEdt(() -> { ap.setXY(ap.getX() + 10, ap.getY() + 10); return null; });
        assertEquals(30, ap.getWidth());
        assertEquals(30, ap.getHeight());
    }

    @Test
    public void toolbarAndWheelZoomAndExportWritesJpeg() throws Exception {
        Gui.onEdt(() -> { toolbarButton(0).doClick(); return null; });
        assertEquals(2.0, topoView.getGraph().getScale(), 1e-9);
        Gui.onEdt(() -> { toolbarButton(1).doClick(); toolbarButton(1).doClick(); return null; });
        assertEquals(0.5, topoView.getGraph().getScale(), 1e-9);
        Gui.onEdt(() -> { toolbarButton(2).doClick(); return null; });
        assertEquals(1.0, topoView.getGraph().getScale(), 1e-9);
        Gui.onEdt(() -> {
            Component g = topoView.getGraph();
            g.dispatchEvent(new java.awt.event.MouseWheelEvent(g, java.awt.event.MouseEvent.MOUSE_WHEEL,
                    System.currentTimeMillis(), 0, 10, 10, 0, false, java.awt.event.MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1));
            return null;
        });
        assertEquals(2.0, topoView.getGraph().getScale(), 1e-9);
        Gui.onEdt(() -> { topoView.zoom(); return null; });

        // 导出: the file chooser is answered like a user, the image is saved as JPEG
        File out = new File(System.getProperty("java.io.tmpdir"), "topo-export-" + System.nanoTime());
        SwingUtilities.invokeLater(() -> toolbarButton(6).doClick());
        JFileChooser chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(100);
            for (java.awt.Window w : java.awt.Window.getWindows())
                if (w.isShowing() && w instanceof javax.swing.JDialog)
                    chooser = findChooser(((javax.swing.JDialog) w).getContentPane());
        }
        assertNotNull(chooser);
        final JFileChooser fc = chooser;
        Gui.onEdt(() -> { fc.setSelectedFile(out); fc.approveSelection(); return null; });
        File jpg = new File(out.getPath() + ".jpg");
        for (int i = 0; i < 50 && !jpg.exists(); i++)
            Thread.sleep(100);
        BufferedImage image = ImageIO.read(jpg);
        assertNotNull(image);
        assertTrue(image.getWidth() > 100);

        // 打印 prints the first page only
        BufferedImage paper = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        assertEquals(Printable.PAGE_EXISTS, topoView.print(paper.getGraphics(), new PageFormat(), 0));
        assertEquals(Printable.NO_SUCH_PAGE, topoView.print(paper.getGraphics(), new PageFormat(), 1));
    }

    static JFileChooser findChooser(java.awt.Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JFileChooser)
                return (JFileChooser) child;
            if (child instanceof java.awt.Container) {
                JFileChooser found = findChooser((java.awt.Container) child);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void alarmsColourTheObjectAndItsNetworks() throws Exception {
        TopoNetwork layoutNet = (TopoNetwork) find("自动布局演示");
        TopoNode node = layoutNet.getChildrenNode().get(3);
        node.addAlarm("测试告警", TopoSysConfig.AlarmSeverity_Major);
        assertEquals(TopoSysConfig.getAlarmSeverityColor(TopoSysConfig.AlarmSeverity_Major), node.getColor());
        assertEquals(TopoSysConfig.getAlarmSeverityColor(TopoSysConfig.AlarmSeverity_Major), layoutNet.getColor());
        node.removeAlarm("测试告警");
        assertFalse(layoutNet.getAllAlarms().containsKey("测试告警"));
    }

    static JMenuItem item(JPopupMenu menu, String text) {
        for (Component c : menu.getComponents())
            if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(text))
                return (JMenuItem) c;
        fail("no menu item " + text);
        return null;
    }

    @Test
    public void rightClickMenusRunTheirActions() throws Exception {
        Gui.onEdt(() -> { topoView.setCurrentNetwork((TopoNetwork) find("自动布局演示")); return null; });
        Gui.flush();
        TopoNode node = null;
        for (TopoNode n : ((TopoNetwork) find("自动布局演示")).getChildrenNode()) {
            Object cell = topoView.getGraph().getFirstCellForLocation(n.getX() + 10, n.getY() + 10);
            if (cell != null && ((org.jgraph.graph.DefaultGraphCell) cell).getUserObject() == n)
                node = n;
        }
        topoView.getGraph().clearSelection();

        // right click on an object: delete and to front
        Gui.click(topoView.getGraph(), node.getX() + 10, node.getY() + 10, true, 1);
        final TopoNode clicked = node;
        JPopupMenu objectMenu = Gui.shownPopup();
        assertNotNull(objectMenu);
        Gui.onEdt(() -> { item(objectMenu, "图层靠前").doClick(); return null; });
        Gui.click(topoView.getGraph(), node.getX() + 10, node.getY() + 10, true, 1);
        JPopupMenu again = Gui.shownPopup();
        Gui.onEdt(() -> { item(again, " 删除").doClick(); return null; });
        assertFalse(source.getAllTopoObject().contains(clicked));

        // right click on the blank: the test actions, the layouts and About
        int blankY = 5;
        while (topoView.getGraph().getFirstCellForLocation(5, blankY) != null)
            blankY += 10;
        Gui.click(topoView.getGraph(), 5, blankY, true, 1);
        JPopupMenu blank = Gui.shownPopup();
        assertNotNull(blank);
        item(blank, "关于...");
        assertEquals(11, ((javax.swing.JMenu) item(blank, "网络重新布局")).getItemCount());
        int before = source.getAllTopoObject().size();
        Gui.onEdt(() -> { item(blank, "批量添加节点测试").doClick(); return null; });
        Gui.flush();
        assertEquals(before + 5 * 31, source.getAllTopoObject().size());

        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Gui.onEdt(() -> { item(blank, "打印节点坐标").doClick(); return null; });
        } finally {
            System.setOut(stdout);
        }
        TopoNode first = ((TopoNetwork) find("自动布局演示")).getChildrenNode().get(0);
        assertTrue(printed.toString("UTF-8").contains(first + ":X=" + first.getX() + ",Y=" + first.getY()));

        for (Object o : source.getAllTopoObject())
            ((TopoObject) o).addAlarm("a", TopoSysConfig.AlarmSeverity_Critical);
        Gui.onEdt(() -> { item(blank, "清空全部告警").doClick(); return null; });
        for (Object o : source.getAllTopoObject())
            assertTrue(((TopoObject) o).getAllAlarms().isEmpty());
        Gui.onEdt(() -> { topoView.setCurrentNetwork(null); return null; });
    }

    static String positions(TopoNetwork net) {
        StringBuilder sb = new StringBuilder();
        for (TopoNode node : net.getChildrenNode())
            sb.append(node.getX()).append(',').append(node.getY()).append(' ');
        return sb.toString();
    }

    @Test
    public void eachLayoutOfTheBlankMenuMovesTheNodes() throws Exception {
        TopoNetwork layoutNet = (TopoNetwork) find("自动布局演示");
        Gui.onEdt(() -> { topoView.setCurrentNetwork(layoutNet); return null; });
        javax.swing.JMenu layouts = Gui.onEdt(() -> (javax.swing.JMenu) item(
                new TopoMouseAction().createRightClickBlankMenu(topoView), "网络重新布局"));
        for (int i = 0; i < layouts.getItemCount(); i++) {
            JMenuItem layout = layouts.getItem(i);
            String before = positions(layoutNet);
            Gui.onEdt(() -> { layout.doClick(); return null; });
            String after = before;
            for (int wait = 0; wait < 300 && after.equals(before); wait++) {
                Thread.sleep(100);
                after = positions(layoutNet);
            }
            assertNotEquals(layout.getText(), before, after);
            Thread.sleep(600); // the morph ends with the layout's positions
        }
        TopoNode n0 = layoutNet.getChildrenNode().get(0);
        assertNotNull(topoView.getGraph().getFirstCellForLocation(n0.getX() + 10, n0.getY() + 10));
        Gui.onEdt(() -> { topoView.setCurrentNetwork(null); return null; });
    }

    @Test
    public void threadTestsOfTheBlankMenuChangeAlarmsAndNodes() throws Exception {
        TopoDataSource own = BehindLicence.dataSource();
        TopoGraphView view = Gui.onEdt(() -> new TopoGraphView(own));
        TopoNode a = new TopoNode("A");
        own.addTopoData(a);
        JPopupMenu blank = Gui.onEdt(() -> new TopoMouseAction().createRightClickBlankMenu(view));

        Gui.onEdt(() -> { item(blank, "线程循环创建/清空告警").doClick(); return null; });
        for (int wait = 0; wait < 50 && a.getAllAlarms().isEmpty(); wait++)
            Thread.sleep(100);
        assertEquals(Integer.valueOf(6), a.getAllAlarms().values().iterator().next());

        // 线程循环创建/清空拓扑图: cleared at once, then batch-added into this view's data after 5 s
        Gui.onEdt(() -> { item(blank, "线程循环创建/清空拓扑图").doClick(); return null; });
        for (int wait = 0; wait < 100 && own.getAllTopoObject().size() != 5 * 31; wait++)
            Thread.sleep(100);
        assertFalse(own.getAllTopoObject().contains(a));
        assertEquals(5 * 31, own.getAllTopoObject().size());
    }
}
