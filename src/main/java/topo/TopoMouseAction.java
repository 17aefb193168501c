/*
 * Responds to mouse events on a topology graph view by building Swing popup menus and running view
 * actions for the clicked object. The type of the object's user ID decides the path. A NodeDevice
 * gets view, delete, search, link-endpoint and SNMP query entries, and a NodeLink gets view and
 * delete entries. A right click on empty space gets device addition, clear-all, discovery and
 * layout entries. Every popup and action is created anew on each call, with each action bound
 * through putValue to either the clicked data or the view. A double click skips menus and runs the
 * matching view action at once.
 */
package topo;

import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoLayoutManager;
import com.zallelix.common.topograph.TopoMouseHandle;
import com.zallelix.common.topograph.TopoObject;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import topo.action.AutoDiscoverByIPRoamingAction;
import topo.action.AutoDiscoverByIpAction;
import topo.action.AutoDiscoverByNetAction;
import topo.action.AutoDiscoverByRouterAction;
import topo.action.ClearAllAction;
import topo.action.LinkDeleteAction;
import topo.action.LinkViewAction;
import topo.action.NodeAddAction;
import topo.action.NodeDeleteAction;
import topo.action.NodeViewAction;
import topo.action.Proxy;
import topo.action.ResourcesSearchAction;
import topo.action.SetLinkEndAction;
import topo.action.SetLinkStartAction;
import topo.action.snmp.MibBrowserAction;
import topo.action.snmp.MonitorIfTableAction;
import topo.action.snmp.RunSWCpuAndMemAction;
import topo.action.snmp.SNMPBaseAction;
import topo.action.snmp.SNMPDiscoverSwitchPC;
import topo.action.snmp.SNMPGetCpu;
import topo.action.snmp.SNMPGetDiskMemo;
import topo.action.snmp.SNMPGetIP;
import topo.action.snmp.SNMPGetIPAddr;
import topo.action.snmp.SNMPGetIfNetStatus;
import topo.action.snmp.SNMPGetInstallSw;
import topo.action.snmp.SNMPGetMAC;
import topo.action.snmp.SNMPGetMACAndPort;
import topo.action.snmp.SNMPGetMACIPAction;
import topo.action.snmp.SNMPGetMibDevice;
import topo.action.snmp.SNMPGetMibSystem;
import topo.action.snmp.SNMPGetMibUdpEntry;
import topo.action.snmp.SNMPGetRouterInfo;
import topo.action.snmp.SNMPGetRunSW;
import topo.action.snmp.SNMPGetSnmp;
import topo.action.snmp.SNMPGetSwitchSFP;
import topo.action.snmp.SNMPGetTCPConn;
import topo.data.NodeDevice;
import topo.data.NodeLink;

/**
 * Declares no fields, so one instance keeps no state between events and can serve any number of
 * views.
 */
public class TopoMouseAction implements TopoMouseHandle {
    
    @Override
    public JPopupMenu createRightClickMultiObjectsMenu(TopoGraphView topoView,List<TopoObject> topoObjList) {
        return null;
    }

    @Override
    public void actionClick(TopoGraphView topoView, TopoObject object) {
    }

    @Override
    public String mouseToolTip(TopoGraphView topoView,TopoObject object) {
        return "";
    }

    /**
     * for click right menu when select node or link,and show menu
     *
     */
    @Override
    public JPopupMenu createRightClickMenu(TopoGraphView topoView, TopoObject object) {
        JPopupMenu menu = new JPopupMenu();
        // This method has no null check, unlike doubleClickAction, so object must be non-null
        // here.
        Object userID = object.getUserID();
        // The user ID type picks the menu. Any other type, or a null user ID, returns an empty
        // popup rather than null.
        if (userID instanceof NodeDevice) {
            setNodeRightMenu(menu, (NodeDevice) userID, topoView);
        }
        else if (userID instanceof NodeLink) {
            setNodeLinkRightMenu(menu, (NodeLink) userID, topoView);
        }
        return menu;
    }
    /**
     * right mouse when selected blank
     */
    @Override
    public JPopupMenu createRightClickBlankMenu(TopoGraphView topoView) {
        JPopupMenu menu = new JPopupMenu();
        // Holds the same two actions under the same key as the add-device menu that MenuBarManager
        // puts on the menu bar.
        JMenu addDevice = new JMenu("添加设备");
        NodeAddAction nodeAddAction = new NodeAddAction();
        nodeAddAction.putValue("ActionDataTopoview", topoView);

        Proxy proxy = new Proxy();
        proxy.putValue("ActionDataTopoview", topoView);

        addDevice.add(nodeAddAction);
        addDevice.add(proxy);

        menu.add(addDevice);

        // Separators split the popup into groups: adding, clearing everything, then discovery and
        // layout.
        menu.addSeparator();
        ClearAllAction actionclearall = new ClearAllAction ();
        actionclearall.putValue("ActionDataTopoview", topoView);
        menu.add(actionclearall);

        menu.addSeparator();
        // The IP discovery action gets the view under "ActionDataTopoview", while the next three
        // discovery actions get it under "ActionDataKeyName". This matches the keys MenuBarManager
        // uses for the same actions.
        AutoDiscoverByIpAction discoverByIPAction = new AutoDiscoverByIpAction();
        discoverByIPAction.putValue("ActionDataTopoview", topoView);
        menu.add(discoverByIPAction);

        AutoDiscoverByNetAction discoverByNetAction =new AutoDiscoverByNetAction();
        discoverByNetAction.putValue("ActionDataKeyName", topoView);
        menu.add(discoverByNetAction);

        AutoDiscoverByRouterAction discoverByRouteAction =new AutoDiscoverByRouterAction();
        discoverByRouteAction.putValue("ActionDataKeyName", topoView);
        menu.add(discoverByRouteAction);

        AutoDiscoverByIPRoamingAction discoverByIPRoamingAction =new AutoDiscoverByIPRoamingAction();
        discoverByIPRoamingAction.putValue("ActionDataKeyName", topoView);
        menu.add(discoverByIPRoamingAction);

        //拓扑图自动布局
        JMenu menunetwork = new JMenu("网络重新布局");
        // Matches the menu bar's layout list except for the missing Spring entry. Each handler
        // captures the view passed to this call, so a popup only ever lays out the view it was
        // opened on.
        menunetwork.add(new AbstractAction("Hierarchical布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.hierarchicalLayout(topoView);
            }
        });
        menunetwork.add(new AbstractAction("快速Organic布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.fastOrganicLayout(topoView);
            }
        });
        menunetwork.add(new AbstractAction("Organic布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.organicLayout(topoView);
            }
        });

        menunetwork.add(new AbstractAction("Self-Organizing布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.selfOrganicLayout(topoView);
            }
        });
        menunetwork.add(new AbstractAction("紧凑树型布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.compactTreeLayout(topoView);
            }
        });
        menunetwork.add(new AbstractAction("放射树形布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.radialTreeLayout(topoView);
            }
        });
        menunetwork.add(new AbstractAction("基本树形布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.treeLayout(topoView);
            }
        });
        menunetwork.add(new AbstractAction("Organizational布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.organizationalLayout(topoView);
            }
        });
        menunetwork.add(new AbstractAction("简单随机布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.simpleRandomLayout(topoView);
            }
        });
        menunetwork.add(new AbstractAction("简单标题布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.simpleTiltLayout(topoView);
            }
        });
        menunetwork.add(new AbstractAction("圆形布局") {
            @Override
            public void actionPerformed(ActionEvent e) {
                TopoLayoutManager.simpleCircleLayout(topoView);
            }
        });
        // The layout submenu goes last, directly after the discovery entries with no separator.
        menu.add(menunetwork);

        return menu;
    }

    @Override
    public void doubleClickAction(TopoGraphView topoView, TopoObject obj) {
        // A double click on empty space passes null and returns here without opening anything.
        if (obj == null) {
            return;
        }
        Object userID = obj.getUserID();
        if (userID instanceof NodeDevice) {
            // A new view action is made for each double click and is keyed with the device itself,
            // not the view.
            NodeViewAction nodeViewAction = new NodeViewAction();
            nodeViewAction.putValue("ActionDataKeyName", (NodeDevice) userID);
            // Invoked directly with a null event instead of through a menu item, so the action's
            // handler must not depend on its event argument.
            nodeViewAction.actionPerformed(null);
        }
        else if (userID instanceof NodeLink) {
            // Links follow the same path as devices, using LinkViewAction keyed with the NodeLink.
            LinkViewAction linkViewAction = new LinkViewAction();
            linkViewAction.putValue("ActionDataKeyName", (NodeLink) userID);
            linkViewAction.actionPerformed(null);
        }
    }

    /**
     * 设置选中node右键菜单
     * @param menu JPopupMenu
     * @param nodeDevice NodeDevice
     */
    private void setNodeRightMenu(JPopupMenu menu, NodeDevice nodeDevice, TopoGraphView topoView) {
        //查看设备
        NodeViewAction nodeViewAction = new NodeViewAction();
        // Every device-level action below is keyed "ActionDataKeyName" with the clicked
        // NodeDevice, except the two link-endpoint actions.
        nodeViewAction.putValue("ActionDataKeyName", nodeDevice);
        menu.add(nodeViewAction);

        menu.addSeparator();
        // Delete sits in its own separated group, apart from the view entry above it.
        NodeDeleteAction nodeDeleteAction = new NodeDeleteAction();
        nodeDeleteAction.putValue("ActionDataKeyName", nodeDevice);
        menu.add(nodeDeleteAction);

        menu.addSeparator();
        ResourcesSearchAction resViewAction = new ResourcesSearchAction();
        resViewAction.putValue("ActionDataKeyName", nodeDevice);
        menu.add(resViewAction);

        menu.addSeparator();
        // The link start and end actions receive the view, not the clicked device, under
        // "ActionDataTopoview".
        SetLinkStartAction actionSetLinkStart = new SetLinkStartAction ();
        actionSetLinkStart.putValue("ActionDataTopoview", topoView);
        menu.add(actionSetLinkStart);

        SetLinkEndAction actionSetLinkEnd = new SetLinkEndAction ();
        actionSetLinkEnd.putValue("ActionDataTopoview", topoView);
        menu.add(actionSetLinkEnd);

        menu.addSeparator();
        // The network submenu lists its SNMP queries in the order they are added here. Each query
        // is keyed with the same device and held through the SNMPBaseAction type.
        JMenu menunet = new JMenu("网络参数配置管理");
        SNMPBaseAction mibSystemAction = new SNMPGetMibSystem();
        mibSystemAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(mibSystemAction);

        SNMPBaseAction monitorIfTableAction = new MonitorIfTableAction ();
        monitorIfTableAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(monitorIfTableAction);

        SNMPBaseAction ifNetStatusAction = new SNMPGetIfNetStatus ();
        ifNetStatusAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(ifNetStatusAction);

        SNMPBaseAction ipAction = new SNMPGetIP ();
        ipAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(ipAction);

        SNMPBaseAction ipAddrAction = new SNMPGetIPAddr ();
        ipAddrAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(ipAddrAction);

        SNMPBaseAction routerInfoAction = new SNMPGetRouterInfo  ();
        routerInfoAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(routerInfoAction);

        SNMPBaseAction macAction = new SNMPGetMAC ();
        macAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(macAction);

        SNMPBaseAction macAndPortAction = new SNMPGetMACAndPort ();
        macAndPortAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(macAndPortAction);

        SNMPBaseAction macIPAction = new SNMPGetMACIPAction ();
        macIPAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(macIPAction);

        SNMPBaseAction switchSFPAction = new SNMPGetSwitchSFP ();
        switchSFPAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(switchSFPAction);

        // Declared as its own type rather than SNMPBaseAction, but keyed and added in the same way
        // as the entries around it.
        SNMPDiscoverSwitchPC switchPCAction = new SNMPDiscoverSwitchPC ();
        switchPCAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(switchPCAction);

        SNMPBaseAction tcpConnAction = new SNMPGetTCPConn ();
        tcpConnAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(tcpConnAction);

        SNMPBaseAction udpEntryAction = new SNMPGetMibUdpEntry ();
        udpEntryAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(udpEntryAction);

        SNMPBaseAction snmpAction = new SNMPGetSnmp ();
        snmpAction.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(snmpAction);


        // The network submenu is attached before the host submenu, so it shows first in the popup.
        menu.add(menunet);

        // The host resources submenu follows the same pattern: each action is keyed with the
        // clicked device and listed in the order added.
        JMenu menuhost = new JMenu("主机资源配置管理");
        SNMPBaseAction diskMemoAction = new SNMPGetDiskMemo  ();
        diskMemoAction.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(diskMemoAction);

        SNMPBaseAction mibDeviceAction = new SNMPGetMibDevice  ();
        mibDeviceAction.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(mibDeviceAction);

        SNMPBaseAction cpuAction = new SNMPGetCpu  ();
        cpuAction.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(cpuAction);

        SNMPBaseAction installSwAction = new SNMPGetInstallSw  ();
        installSwAction.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(installSwAction);

        SNMPBaseAction runSWAction = new SNMPGetRunSW  ();
        runSWAction.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(runSWAction);

        // Declared as its own type like SNMPDiscoverSwitchPC above, and keyed and added in the
        // same way.
        RunSWCpuAndMemAction runSWCpuAndMemAction = new RunSWCpuAndMemAction  ();
        runSWCpuAndMemAction.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(runSWCpuAndMemAction);

        menu.add(menuhost);

        menu.addSeparator();
        // The MIB browser stands alone after a final separator, outside both submenus, and is held
        // through the SNMPBaseAction type.
        SNMPBaseAction mibBrowserAction = new MibBrowserAction  ();
        mibBrowserAction.putValue("ActionDataKeyName", nodeDevice);
        menu.add(mibBrowserAction);
    }

    /**
     * 设置选中link右键菜单
     * @param menu JPopupMenu
     */
    private void setNodeLinkRightMenu(JPopupMenu menu, NodeLink nodeLink, TopoGraphView topoView) {
        //查看链路
        LinkViewAction viewAction = new LinkViewAction();
        // The link popup has only two entries, view and delete, both keyed with the clicked
        // NodeLink. The view argument goes unused here.
        viewAction.putValue("ActionDataKeyName", nodeLink);
        menu.add(viewAction);

        menu.addSeparator();
        LinkDeleteAction deleteAction = new LinkDeleteAction();
        deleteAction.putValue("ActionDataKeyName", nodeLink);
        menu.add(deleteAction);
    }
}
