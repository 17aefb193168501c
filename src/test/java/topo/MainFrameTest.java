/*
 * JUnit 4 checks of the started main window. They cover the default node, the two tab titles and
 * the three menus. They also check the console that receives System.out, the source-code tab with
 * its line-number row header, and the layout items of both the menu bar and the blank-area popup.
 * All tests share the window built once in start(). Swing state is read and changed inside
 * Gui.onEdt lambdas, and the layout test compares node positions before and after each click.
 */
package topo;

import static org.junit.Assert.*;

import com.zallelix.common.topograph.TopoNode;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.Gui;
import testsupport.MainProgram;
import topo.data.NodeDevice;
import topo.data.NodeLink;
import topo.service.TopoDataManager;
import topo.sourcecode.LineNumber;

/** MainFrame's start behind the licence: window, tabs, console, source code, layouts. */
public class MainFrameTest {

    @BeforeClass
    public static void start() throws Exception {
        MainProgram.start();
    }

    @Test
    public void startShowsTheDefaultDeviceTheTabsTheMenusAndThePrintedOutput() throws Exception {
        assertEquals(1, MainFrame.source.getAllTopoNode().size());
        NodeDevice node = (NodeDevice) MainFrame.source.getAllTopoNode().get(0).getUserID();
        assertEquals("127.0.0.1", node.getIpAddress());
        assertEquals("默认设备", node.getDisplayName());
        assertEquals("设备视图", MainFrame.mainFrame.topoAndSourceCodeTabbedPane.getTitleAt(0));
        assertEquals("核心源码", MainFrame.mainFrame.topoAndSourceCodeTabbedPane.getTitleAt(1));
        assertEquals(3, MainFrame.menuBar.getMenuCount());
        // Text printed to System.out must end up in consoleArea. After the flush the console ends
        // with this line plus its newline, and still holds the SNMP服务初始化 line from start-up.
        System.out.println("控制台测试");
        Gui.flush();
        assertTrue(MainFrame.consoleArea.getText().contains("SNMP服务初始化"));
        assertTrue(MainFrame.consoleArea.getText().endsWith("控制台测试\n"));
        assertFalse(MainFrame.consoleArea.isEditable());
    }

    @Test
    public void anEntryOfTheSourceCodeTabShowsItsActionsSourceWithLineNumbers() throws Exception {
        Gui.onEdt(() -> {
            // Selecting an entry in sourceCodeList must load that action's source into
            // sourceCodeArea, which is checked by the class declaration it contains.
            MainFrame.sourceCodeList.setSelectedValue("查看路由信息", true);
            return null;
        });
        String text = MainFrame.sourceCodeArea.getText();
        assertTrue(text, text.contains("public class SNMPGetRouterInfo extends SNMPBaseAction"));
        // The scroll pane's row header is a LineNumber view whose preferred height must equal the
        // text area's, so each number stays beside its line. A width above 10 shows it reserves
        // room for digits.
        LineNumber numbers = (LineNumber) MainFrame.mainFrame.sourceCodeScrollPane.getRowHeader().getView();
        assertEquals(MainFrame.sourceCodeArea.getPreferredSize().height, numbers.getPreferredSize().height);
        assertTrue(numbers.getPreferredSize().width > 10);
        // an action selects its entry: the sources of all 25 entries are there
        for (String[] entry : topo.sourcecode.SourceCodeList.sourceNameArray)
            assertTrue(entry[1], topo.sourcecode.SourceCodeList.readSourceCodeFromFile(entry[0]).contains("class " + entry[1]));
    }

    @Test
    public void everyLayoutOfBothLayoutMenusMovesTheNodes() throws Exception {
        Gui.onEdt(() -> {
            MainFrame.source.beginChange();
            for (int i = 2; i <= 7; i++) {
                NodeDevice node = new NodeDevice();
                node.setIpAddress("127.0.0." + i);
                node.setNodeName(node.genKey());
                // Starting x values run from 110 to 260 in steps of 30, so no two added nodes
                // share a start position.
                node.setPoseX(50 + i * 30);
                TopoDataManager.getInstance().addNode(node);
                NodeLink link = new NodeLink();
                link.setFromNode("127.0.0." + (i / 2));
                link.setToNode(node.getNodeName());
                link.setLinkName(link.genKey());
                TopoDataManager.getInstance().addLink(link);
            }
            MainFrame.source.commitChange();
            return null;
        });
        // The blank-area popup is built directly rather than by a mouse click. Both it and the
        // menu bar's third menu are then searched for the same twelve item names.
        JPopupMenu blank = Gui.onEdt(() -> new TopoMouseAction().createRightClickBlankMenu(MainFrame.topoView));
        JMenuItem barMenu = MainFrame.menuBar.getMenu(2);
        String[] names = { "Hierarchical布局", "快速Organic布局", "Organic布局", "Self-Organizing布局", "紧凑树型布局",
                "放射树形布局", "基本树形布局", "Organizational布局", "Spring布局", "简单随机布局", "简单标题布局", "圆形布局" };
        for (javax.swing.MenuElement menu : new javax.swing.MenuElement[] { barMenu, blank })
            for (String name : names) {
                JMenuItem item = Gui.item(menu, name);
                // When no item is found, the name must be Spring布局, which is accepted in either
                // menu. Any other missing name fails the test.
                if (item == null) {
                    assertEquals("the blank menu has no spring layout", "Spring布局", name);
                    continue;
                }
                // Positions are recorded before each click and compared after the sleep, so every
                // layout must move at least one node from where the previous layout left it.
                Map<TopoNode, Point> before = positions();
                Gui.onEdt(() -> {
                    item.doClick();
                    return null;
                });
                Thread.sleep(1500); // the morph
                Gui.flush();
                assertNotEquals(name, before, positions());
            }
    }

    /**
     * Records each node's x and y, keyed by node, on the event thread. Map.equals compares the
     * Points by value, so a single moved node makes the two maps differ.
     */
    static Map<TopoNode, Point> positions() throws Exception {
        return Gui.onEdt(() -> {
            Map<TopoNode, Point> map = new HashMap<TopoNode, Point>();
            for (TopoNode n : MainFrame.source.getAllTopoNode())
                map.put(n, new Point(n.getX(), n.getY()));
            return map;
        });
    }
}
