package topo.dialog;

import static org.junit.Assert.*;

import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.topograph.TopoNode;

import java.util.Map;
import java.util.TreeMap;

import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.Gui;
import testsupport.MainProgram;
import topo.MainFrame;
import topo.data.NodeDevice;

/** The 自动搜索设备 dialogs and 搜索设备资源 on the stand-ins: switches 127.0.0.1-4, router 127.0.0.5 / 127.0.1.1. */
public class AutoSearchDialogsTest {

    @BeforeClass
    public static void start() throws Exception {
        MainProgram.start();
        SNMPSysConfig.SnmpTimeout = 1000;
    }

    @Before
    public void onlyTheDefaultDevice() throws Exception {
        Gui.onEdt(() -> {
            MainFrame.source.beginChange();
            for (TopoNode n : MainFrame.source.getAllTopoNode())
                if (!((NodeDevice) n.getUserID()).getIpAddress().equals("127.0.0.1"))
                    MainFrame.source.removeTopoDataByUserID(n.getUserID());
            MainFrame.source.commitChange();
            return null;
        });
    }

    /**
     * Every discovery item opens a dialog titled 自动搜索设备, and each test casts it to the dialog
     * class it expects.
     */
    static JDialog open(String item) throws Exception {
        Gui.clickLater(Gui.item(MainFrame.menuBar.getMenu(1), item));
        return Gui.dialog("自动搜索设备");
    }

    /** A mistyped first port is refused; a cleared one is the default 161. */
    static void mistypeThenClearThePort(javax.swing.JTextField port, javax.swing.AbstractButton ok) throws Exception {
        Gui.onEdt(() -> {
            port.setText("16l");
            return null;
        });
        Gui.clickLater(ok);
        assertEquals("端口号输入错误,请重新输入!", Gui.message("系统警告信息！"));
        Gui.onEdt(() -> {
            port.setText("");
            return null;
        });
    }

    /** Starts the search, then waits for the thread's closing line in 控制台; the nodes by IP with their types. */
    static Map<String, String> search(javax.swing.AbstractButton ok) throws Exception {
        // Counts occurrences of 自动搜索结束 with split and a limit of -1, which keeps trailing empty
        // pieces. Text with k occurrences therefore gives k+1 parts even when it ends with the
        // marker: "a自动搜索结束" gives 2. The loop below waits for that count to grow.
        int done = MainFrame.consoleArea.getText().split("自动搜索结束", -1).length;
        Gui.clickLater(ok);
        assertEquals("自动搜索已启动，请稍后...", Gui.message("命令下发成功"));
        // Polls every 100 ms for at most 1200 rounds, about two minutes. If the line never
        // appears, the loop simply ends and the assertions on the returned map decide.
        for (int i = 0; i < 1200 && MainFrame.consoleArea.getText().split("自动搜索结束", -1).length == done; i++)
            Thread.sleep(100);
        Gui.flush();
        return Gui.onEdt(() -> {
            // A TreeMap sorts by IP string, so toString gives a fixed order that can be compared
            // exactly.
            Map<String, String> nodes = new TreeMap<String, String>();
            for (TopoNode n : MainFrame.source.getAllTopoNode())
                nodes.put(((NodeDevice) n.getUserID()).getIpAddress(), ((NodeDevice) n.getUserID()).getNodeType());
            return nodes;
        });
    }

    @Test
    public void anIpRangeAddsTheAgentsAndWithPingTheHostsAndRefusesAWrongIp() throws Exception {
        AutoDiscoverByIpDialog d = (AutoDiscoverByIpDialog) open("按IP范围搜索设备");
        Gui.onEdt(() -> {
            d.startIpTxtField.setText("127.0.0.x");
            return null;
        });
        Gui.clickLater(d.okBtn);
        assertEquals("起始IP地址输入错误,请重新输入!", Gui.message("系统警告信息！"));
        Gui.onEdt(() -> {
            d.startIpTxtField.setText("127.0.0.1");
            d.endIpTxtField.setText("127.0.0.6");
            d.radioBtnNo.setSelected(true);
            return null;
        });
        mistypeThenClearThePort(d.portTxtFiled1, d.okBtn);
        Map<String, String> nodes = search(d.okBtn);
        assertEquals("{127.0.0.1=计算机, 127.0.0.2=交换机, 127.0.0.3=交换机, 127.0.0.4=交换机, 127.0.0.5=路由器}", nodes.toString());
        assertTrue(MainFrame.source.getAllTopoLink().size() > 0);
        // The second node in the source must be a discovered device whose main MAC and display
        // name were filled in.
        NodeDevice sw = (NodeDevice) MainFrame.source.getAllTopoNode().get(1).getUserID();
        assertEquals("02:00:00:00:00:01", sw.getDeviceMainMAC());
        assertFalse(sw.getDisplayName().isEmpty());

        AutoDiscoverByIpDialog withPing = (AutoDiscoverByIpDialog) open("按IP范围搜索设备");
        Gui.onEdt(() -> {
            withPing.startIpTxtField.setText("127.0.0.1");
            withPing.endIpTxtField.setText("127.0.0.6");
            return null;
        });
        assertEquals("其他设备类型", search(withPing.okBtn).get("127.0.0.6"));
        java.util.Set<String> places = new java.util.HashSet<String>();
        for (TopoNode n : MainFrame.source.getAllTopoNode())
            assertTrue(places.add(n.getX() + "," + n.getY()));
    }

    @Test
    public void aNetworkNumberScansItsWholeNet() throws Exception {
        AutoDiscoverByNetDialog d = (AutoDiscoverByNetDialog) open("按网络号搜索设备");
        Gui.onEdt(() -> {
            d.startIpTxtField.setText("127.0.0.0");
            d.radioBtnNo.setSelected(true);
            return null;
        });
        mistypeThenClearThePort(d.portTxtFiled1, d.okBtn);
        assertEquals(5, search(d.okBtn).size());
    }

    @Test
    public void routerHopsEndWithTheRoutersOwnNetOnLoopback() throws Exception {
        AutoDiscoverByRouterDialog d = (AutoDiscoverByRouterDialog) open("按路由器跳转搜索设备");
        Gui.onEdt(() -> {
            d.startIpTxtField.setText("127.0.0.0");
            d.radioBtnNo.setSelected(true);
            return null;
        });
        mistypeThenClearThePort(d.portTxtFiled1, d.okBtn);
        // Only the default device remains, and the console must report zero devices found from the
        // router hops.
        assertEquals(1, search(d.okBtn).size());
        assertTrue(MainFrame.consoleArea.getText().contains("自动搜索结束: 发现0个设备"));
    }

    @Test
    public void roamingFollowsTheRoutersArpTableUpToTheDepthAndTheDeviceCap() throws Exception {
        for (String[] run : new String[][] { { "0", "128", "5" }, { "1", "128", "6" }, { "1", "3", "3" } }) {
            AutoDiscoverByIPRoamingDialog d = (AutoDiscoverByIPRoamingDialog) open("漫游搜索设备");
            Gui.onEdt(() -> {
                d.netIpTxtField.setText("127.0.0.0");
                d.deepTxtField.setText(run[0]);
                d.deviceNumTxtField.setText(run[1]);
                d.radioBtnNo.setSelected(true);
                return null;
            });
            Map<String, String> nodes = search(d.okBtn);
            assertEquals(Integer.parseInt(run[2]), nodes.size());
            assertEquals(run[0].equals("1") && run[1].equals("128"), nodes.containsKey("127.0.1.1"));
            // Calls the @Before method directly, so each run starts again from the default device
            // alone.
            onlyTheDefaultDevice();
        }
    }

    @Test
    public void resourceSearchOnANodeListsItsResources() throws Exception {
        // The popup is built directly for the first node, the default device, instead of by a
        // mouse click.
        javax.swing.JPopupMenu menu = Gui.onEdt(() -> new topo.TopoMouseAction()
                .createRightClickMenu(MainFrame.topoView, MainFrame.source.getAllTopoNode().get(0)));
        Gui.clickLater(Gui.item(menu, "搜索设备资源"));
        JDialog d = Gui.dialog("默认设备_127.0.0.1的所有资源");
        JTable table = Gui.all(d, JTable.class).get(0);
        java.util.Set<Object> types = new java.util.TreeSet<Object>();
        for (int row = 0; row < table.getRowCount(); row++)
            types.add(table.getModel().getValueAt(row, 1));
        assertEquals("[System, 内存, 处理器, 磁盘, 网络接口]", types.toString());
        Gui.onEdt(() -> {
            d.dispose();
            return null;
        });
    }
}
