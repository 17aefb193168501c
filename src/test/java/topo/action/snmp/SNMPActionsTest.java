package topo.action.snmp;

import static org.junit.Assert.*;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.topograph.TopoNode;

import java.awt.Frame;
import java.awt.Window;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.Gui;
import testsupport.MainProgram;
import topo.MainFrame;
import topo.TopoMouseAction;
import topo.data.NodeDevice;
import topo.dataview.SNMPSheetDialog;
import topo.dataview.SNMPTableDialog;

/** The node menu's SNMP items on the default device 127.0.0.1 (the stand-in agent). */
public class SNMPActionsTest {

    @BeforeClass
    public static void start() throws Exception {
        MainProgram.start();
        // Set after start(), so it applies to the requests the tests make but not to any made
        // during start-up.
        SNMPSysConfig.SnmpTimeout = 1000;
    }

    static JPopupMenu menuOf(String ip) throws Exception {
        return menuOf(ip, 1);
    }

    /**
     * The node is built here and not added to MainFrame.source, and the popup is built for it
     * directly. This way any address and SNMP version can be tried without changing the graph. The
     * one-argument overload uses version 1, and the system-sheet test passes 0.
     */
    static JPopupMenu menuOf(String ip, int snmpVersion) throws Exception {
        NodeDevice node = new NodeDevice();
        node.setIpAddress(ip);
        node.setSnmpVersion(snmpVersion);
        node.setNodeName(ip);
        return Gui.onEdt(() -> new TopoMouseAction().createRightClickMenu(MainFrame.topoView, new TopoNode(node)));
    }

    static JDialog open(String item, String title) throws Exception {
        JPopupMenu menu = Gui.onEdt(() -> {
            TopoNode n = MainFrame.source.getAllTopoNode().get(0);
            return new TopoMouseAction().createRightClickMenu(MainFrame.topoView, n);
        });
        Gui.clickLater(Gui.item(menu, item));
        return Gui.dialog(title);
    }

    static void close(Window w) throws Exception {
        Gui.onEdt(() -> {
            w.dispose();
            return null;
        });
    }

    /**
     * Reads a cell as its renderer shows it rather than the raw model value, so formatting done by
     * the renderer is what gets compared. The cast requires the renderer component to be a JLabel,
     * as DefaultTableCellRenderer is.
     */
    static String cell(JTable table, int row, int column) throws Exception {
        return Gui.onEdt(() -> {
            java.awt.Component c = table.getCellRenderer(row, column).getTableCellRendererComponent(table,
                    table.getValueAt(row, column), false, false, row, column);
            return ((javax.swing.JLabel) c).getText();
        });
    }

    @Test
    public void eachTableItemShowsTheAgentsRowsAndSelectsItsSource() throws Exception {
        String[] tables = { "网络接口管理信息", "查看网络流量状态", "查看IP地址信息", "查看路由信息", "查看设备主MAC信息",
                "查看MAC-IP信息", "查看交换机端口转发信息", "查看TCP连接状态", "查看UDP侦听状态", "查看磁盘和内存存储状态",
                "查看设备设施状态", "查看CPU状态", "查看软件安装状态", "查看进程状态" };
        for (String item : tables) {
            // Each table item's dialog title equals the item text. Opening it must also select the
            // same entry in the source-code list and show a class whose constructor passes that
            // text to super.
            SNMPTableDialog d = (SNMPTableDialog) open(item, item);
            assertTrue(item, d.mod.getRowCount() > 0);
            assertEquals(item, MainFrame.sourceCodeList.getSelectedValue());
            assertTrue(MainFrame.sourceCodeArea.getText().contains("super(\"" + item + "\")"));
            // Column 5 of the first process row must render as one of these four status words.
            if (item.equals("查看进程状态"))
                assertTrue(java.util.Arrays.asList("正在运行", "准备运行", "不可运行", "失效").contains(cell(d.table, 0, 5)));
            if (item.equals("查看设备主MAC信息"))
                assertEquals("02:00:00:00:00:01", cell(d.table, 0, 0));
            close(d);
        }
    }

    @Test
    public void eachSheetItemShowsTheAgentsGroup() throws Exception {
        for (String item : new String[] { "查看设备系统信息", "查看IP数据包状态", "查看SNMP代理状态" }) {
            SNMPSheetDialog d = (SNMPSheetDialog) open(item, item);
            // Every text field of a sheet must be filled and disabled, so an empty answer for any
            // single field fails the item.
            for (JTextField field : Gui.all(d, JTextField.class)) {
                assertFalse(item, field.getText().isEmpty());
                assertFalse(field.isEnabled());
            }
            close(d);
        }
    }

    @Test
    public void theSystemSheetOfAV1DeviceShowsItsServices() throws Exception {
        // Uses a node with SNMP version 0. The last text field of its system sheet, which the test
        // name ties to the services value, must read 2.
        Gui.clickLater(Gui.item(menuOf("127.0.0.4", 0), "查看设备系统信息"));
        SNMPSheetDialog d = (SNMPSheetDialog) Gui.dialog("查看设备系统信息");
        List<JTextField> fields = Gui.all(d, JTextField.class);
        assertEquals("2", fields.get(fields.size() - 1).getText());
        close(d);
    }

    @Test
    public void macAndPortsProcessCpuAndMemoryAndTheSwitchsHosts() throws Exception {
        JDialog ports = open("查看主MAC和端口信息", "127.0.0.1的主MAC和端口信息");
        JTable table = Gui.all(ports, JTable.class).get(0);
        assertEquals(2, table.getRowCount());
        close(ports);
        JDialog processes = open("查看进程CPU和内存", "127.0.0.1进程查看");
        assertTrue(Gui.all(processes, JTable.class).get(0).getRowCount() > 5);
        close(processes);
        JDialog hosts = open("搜索直连下挂设备", "直连下挂设备信息");
        table = Gui.all(hosts, JTable.class).get(0);
        assertEquals(3, table.getRowCount());
        close(hosts);
    }

    @Test
    public void interfaceManagementSetsIfAdminStatusOnTheStandIn() throws Exception {
        SNMPTableDialog d = (SNMPTableDialog) open("网络接口管理信息", "网络接口管理信息");
        assertEquals("接口管理", d.jButtonDetails.getText());
        Gui.clickLater(d.jButtonDetails);
        SNMPSheetDialog sheet = (SNMPSheetDialog) Gui.dialog("网络接口信息");
        List<JComboBox> combos = Gui.all(sheet, JComboBox.class);
        assertFalse(combos.get(0).isEnabled());
        // Index 1 of the second combo box is the 停止 choice. The first combo, checked just above,
        // is disabled.
        Gui.onEdt(() -> {
            combos.get(1).setSelectedIndex(1); // 停止
            return null;
        });
        Gui.clickLater(sheet.jButtonUpdate);
        assertEquals("修改SNMP数据成功", Gui.message("成功!"));
        SNMPTarget target = new SNMPTarget();
        // Reads ifAdminStatus of interface 1 straight through the API with a default SNMPTarget.
        // In IF-MIB, 2 is down, so the value shows that the update reached the agent.
        assertEquals("2", SNMPFactory.getSNMPAPI().getOIDValue("1.3.6.1.2.1.2.2.1.7.1", target));
        close(sheet);
        close(d);
    }

    @Test
    public void aNodeWithoutAnAgentGivesTheActionsErrorMessage() throws Exception {
        // The table action shows its warning and still leaves its own dialog open, which is then
        // closed. The process item gives only its message.
        Gui.clickLater(Gui.item(menuOf("127.0.0.9"), "查看路由信息"));
        assertEquals("查询全部SNMP数据出错:", Gui.message("系统警告信息！"));
        close(Gui.dialog("查看路由信息"));
        Gui.clickLater(Gui.item(menuOf("127.0.0.9"), "查看进程CPU和内存"));
        assertEquals("查询出错!", Gui.message("系统警告信息！"));
    }

    @Test
    public void theMibBrowserOpensOnTheNode() throws Exception {
        Gui.clickLater(Gui.item(menuOf("127.0.0.1"), "MIB浏览器"));
        // The browser is a Frame, not a dialog, so the test waits a second and then scans all
        // frames for a showing one titled with the node's IP.
        Thread.sleep(1000);
        Frame browser = null;
        for (Frame f : Frame.getFrames())
            if (f.isShowing() && f.getTitle().equals("MIB浏览器 127.0.0.1"))
                browser = f;
        assertNotNull(browser);
        close(browser);
    }

    @Test
    public void anActionsOwnMainOpensItsDialogOnTheDefaultDevice() throws Exception {
        // main runs on a new plain thread rather than the event thread, and its dialog is then
        // awaited by title.
        new Thread(() -> SNMPGetRouterInfo.main(null)).start();
        SNMPTableDialog d = (SNMPTableDialog) Gui.dialog("查看路由信息");
        assertTrue(d.mod.getRowCount() > 0);
        close(d);
    }
}
