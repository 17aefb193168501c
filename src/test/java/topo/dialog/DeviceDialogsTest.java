/*
 * JUnit 4 walk through the device menu and the node and link popups. It adds plain and proxied
 * SNMP devices with input checks, and edits a device by double-click. It links two nodes with the
 * start and end items, edits and deletes the link, deletes a device and clears the whole graph.
 * Node popups are opened by clicking at the node's position on the graph, then taking the popup
 * from Gui.shownPopup. Steps whose effects are checked next are followed by short sleeps. The last
 * test leaves the source with no nodes.
 */
package topo.dialog;

import static org.junit.Assert.*;

import com.zallelix.common.topograph.TopoLink;
import com.zallelix.common.topograph.TopoNode;

import javax.swing.JPopupMenu;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.Gui;
import testsupport.MainProgram;
import topo.MainFrame;
import topo.data.NodeDevice;
import topo.data.NodeLink;

/** Adding, viewing, changing, linking and deleting devices from the main program's menus. */
public class DeviceDialogsTest {

    @BeforeClass
    public static void start() throws Exception {
        MainProgram.start();
    }

    /**
     * Finds a node by its device IP on the event thread, giving null when no node has it. The
     * deletion checks rely on that null.
     */
    static TopoNode node(String ip) throws Exception {
        return Gui.onEdt(() -> {
            for (TopoNode n : MainFrame.source.getAllTopoNode())
                if (((NodeDevice) n.getUserID()).getIpAddress().equals(ip))
                    return n;
            return null;
        });
    }

    static JPopupMenu rightClick(TopoNode n) throws Exception {
        // Clicks 10 pixels right of and below the node's x,y, which lands on the node as long as
        // it is larger than that.
        Gui.click(MainFrame.topoView.getGraph(), n.getX() + 10, n.getY() + 10, true, 1);
        return Gui.shownPopup();
    }

    /**
     * Fills only the IP and clicks Add without waiting, so callers sleep before looking for the
     * new node.
     */
    static void add(String ip) throws Exception {
        Gui.clickLater(Gui.item(MainFrame.menuBar.getMenu(0), "添加SNMP设备"));
        NodeAddDialog dialog = (NodeAddDialog) Gui.dialog("添加设备");
        Gui.onEdt(() -> {
            dialog.jTextFieldIP.setText(ip);
            return null;
        });
        Gui.clickLater(dialog.jButtonAdd);
    }

    @Test
    public void addingADeviceRefusesAWrongOrDuplicateIpAndShowsAGoodOne() throws Exception {
        Gui.clickLater(Gui.item(MainFrame.menuBar.getMenu(0), "添加SNMP设备"));
        NodeAddDialog dialog = (NodeAddDialog) Gui.dialog("添加设备");
        for (String[] wrong : new String[][] { { "127.0.0.256", "设备IP地址输入错误,请重新输入!" },
                { "127.0.0.1", "当前拓扑已存在该IP的设备,不能重复添加!" } }) {
            Gui.onEdt(() -> {
                dialog.jTextFieldIP.setText(wrong[0]);
                return null;
            });
            Gui.clickLater(dialog.jButtonAdd);
            assertEquals(wrong[1], Gui.message("系统警告信息！"));
        }
        Gui.onEdt(() -> {
            dialog.jTextFieldIP.setText("127.0.0.2");
            dialog.jComboBoxType.setSelectedItem("交换机");
            return null;
        });
        Gui.clickLater(dialog.jButtonAdd);
        Thread.sleep(500);
        Gui.flush();
        // After a valid IP the dialog must close itself, and the new device must keep the chosen
        // type with the proxy flag at 0.
        assertFalse(dialog.isShowing());
        NodeDevice added = (NodeDevice) node("127.0.0.2").getUserID();
        assertEquals("交换机", added.getNodeType());
        assertEquals(0, added.getIsEnableSNMPProxy());
    }

    @Test
    public void aProxiedDeviceKeepsItsProxy() throws Exception {
        Gui.clickLater(Gui.item(MainFrame.menuBar.getMenu(0), "添加分布式SNMP设备"));
        ProxyDialog dialog = (ProxyDialog) Gui.dialog("添加设备");
        Gui.onEdt(() -> {
            dialog.jTextFieldIP.setText("127.0.0.3");
            dialog.jComboBoxSnmpProxy.setSelectedIndex(0);
            dialog.jTextFieldproxyIp.setText("abc");
            return null;
        });
        Gui.clickLater(dialog.jButtonAdd);
        assertEquals("代理服务器IP地址输入错误,请重新输入!", Gui.message("系统警告信息！"));
        Gui.onEdt(() -> {
            dialog.jTextFieldproxyIp.setText("127.0.0.1");
            return null;
        });
        Gui.clickLater(dialog.jButtonAdd);
        Thread.sleep(500);
        NodeDevice added = (NodeDevice) node("127.0.0.3").getUserID();
        assertEquals(1, added.getIsEnableSNMPProxy());
        // SNMPTargetTool turns the stored device into a connection target, whose proxySNMPGateIP
        // must carry the proxy address.
        assertEquals("127.0.0.1", topo.utils.SNMPTargetTool.nodeToSNMPConnInfo(added).proxySNMPGateIP);
    }

    @Test
    public void viewChangeLinkAndDeleteDevicesThenClearAll() throws Exception {
        for (String ip : new String[] { "127.0.0.4", "127.0.0.5" }) {
            add(ip);
            Thread.sleep(300);
        }
        TopoNode a = node("127.0.0.4"), z = node("127.0.0.5");
        Gui.onEdt(() -> {
            // The two nodes are placed 300 pixels apart on one row, so a click inside one cannot
            // land on the other.
            a.setXY(100, 300);
            z.setXY(400, 300);
            return null;
        });
        Gui.flush();

        // 设备属性, by double-click
        Gui.clickLater(MainFrame.topoView.getGraph(), a.getX() + 10, a.getY() + 10, 2);
        // A double-click on a node must open its properties dialog, prefilled with that node's IP.
        NodeViewDialog view = (NodeViewDialog) Gui.dialog("设备信息和修改");
        assertEquals("127.0.0.4", view.jTextFieldIP.getText());
        Gui.onEdt(() -> {
            view.jComboBoxType.setSelectedItem("路由器");
            view.jTextFieldName.setText("核心路由器");
            return null;
        });
        Gui.clickLater(view.jButtonUpdate);
        Thread.sleep(300);
        assertEquals("路由器", ((NodeDevice) a.getUserID()).getNodeType());
        assertEquals("核心路由器", ((NodeDevice) a.getUserID()).getDisplayName());

        // 设置连接起点 / 终点 on the right-clicked nodes
        Gui.clickLater(Gui.item(rightClick(a), "设置连接起点"));
        Gui.flush();
        Gui.clickLater(Gui.item(rightClick(z), "设置连接终点"));
        Thread.sleep(300);
        Gui.flush();
        // The link is taken as the first in the source, so this requires that no links existed
        // before. From and to must be the IPs of the start and end nodes.
        TopoLink link = Gui.onEdt(() -> (TopoLink) MainFrame.source.getAllTopoLink().get(0));
        NodeLink nodeLink = (NodeLink) link.getUserID();
        assertEquals("127.0.0.4", nodeLink.getFromNode());
        assertEquals("127.0.0.5", nodeLink.getToNode());

        // 查看链接 (double-click): only the name can be changed
        javax.swing.SwingUtilities.invokeLater(() -> new topo.TopoMouseAction().doubleClickAction(MainFrame.topoView, link));
        // The double-click handler was called with the link through invokeLater, because the
        // dialog it opens is awaited here. The from field is read-only, and editing the name field
        // updates the link's description.
        LinkViewDialog linkView = (LinkViewDialog) Gui.dialog("链接属性");
        assertFalse(linkView.fromNodeText.isEditable());
        Gui.onEdt(() -> {
            linkView.linkNameText.setText("主干");
            return null;
        });
        Gui.clickLater(linkView.updateButton);
        Thread.sleep(300);
        assertEquals("主干", nodeLink.getLinkDesc());

        // 删除链接, 删除设备, 清空拓扑图
        JPopupMenu linkMenu = Gui.onEdt(() -> new topo.TopoMouseAction().createRightClickMenu(MainFrame.topoView, link));
        Gui.clickLater(Gui.item(linkMenu, "删除链接"));
        Thread.sleep(300);
        assertEquals(0, MainFrame.source.getAllTopoLink().size());
        Gui.clickLater(Gui.item(rightClick(z), "删除设备"));
        Thread.sleep(300);
        assertNull(node("127.0.0.5"));
        // Deleting one device must leave the other devices in place.
        assertNotNull(node("127.0.0.1"));
        Gui.clickLater(Gui.item(Gui.onEdt(() -> new topo.TopoMouseAction().createRightClickBlankMenu(MainFrame.topoView)), "清空拓扑图"));
        Thread.sleep(300);
        assertEquals(0, MainFrame.source.getAllTopoNode().size());
    }
}
