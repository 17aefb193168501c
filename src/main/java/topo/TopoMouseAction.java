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
        Object userID = object.getUserID();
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
        JMenu addDevice = new JMenu("添加设备");
        NodeAddAction nodeAddAction = new NodeAddAction();
        nodeAddAction.putValue("ActionDataTopoview", topoView);

        Proxy proxy = new Proxy();
        proxy.putValue("ActionDataTopoview", topoView);

        addDevice.add(nodeAddAction);
        addDevice.add(proxy);

        menu.add(addDevice);

        menu.addSeparator();
        ClearAllAction actionclearall = new ClearAllAction ();
        actionclearall.putValue("ActionDataTopoview", topoView);
        menu.add(actionclearall);

        menu.addSeparator();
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
        menu.add(menunetwork);

        return menu;
    }

    @Override
    public void doubleClickAction(TopoGraphView topoView, TopoObject obj) {
        if (obj == null) {
            return;
        }
        Object userID = obj.getUserID();
        if (userID instanceof NodeDevice) {
            NodeViewAction nodeViewAction = new NodeViewAction();
            nodeViewAction.putValue("ActionDataKeyName", (NodeDevice) userID);
            nodeViewAction.actionPerformed(null);
        }
        else if (userID instanceof NodeLink) {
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
        nodeViewAction.putValue("ActionDataKeyName", nodeDevice);
        menu.add(nodeViewAction);

        menu.addSeparator();
        NodeDeleteAction nodeDeleteAction = new NodeDeleteAction();
        nodeDeleteAction.putValue("ActionDataKeyName", nodeDevice);
        menu.add(nodeDeleteAction);

        menu.addSeparator();
        ResourcesSearchAction resViewAction = new ResourcesSearchAction();
        resViewAction.putValue("ActionDataKeyName", nodeDevice);
        menu.add(resViewAction);

        menu.addSeparator();
        SetLinkStartAction actionSetLinkStart = new SetLinkStartAction ();
        actionSetLinkStart.putValue("ActionDataTopoview", topoView);
        menu.add(actionSetLinkStart);

        SetLinkEndAction actionSetLinkEnd = new SetLinkEndAction ();
        actionSetLinkEnd.putValue("ActionDataTopoview", topoView);
        menu.add(actionSetLinkEnd);

        menu.addSeparator();
        JMenu menunet = new JMenu("网络参数配置管理");
        SNMPBaseAction action = new SNMPGetMibSystem();
        action.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action);

        SNMPBaseAction action1 = new MonitorIfTableAction ();
        action1.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action1);

        SNMPBaseAction action2 = new SNMPGetIfNetStatus ();
        action2.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action2);

        SNMPBaseAction action3 = new SNMPGetIP ();
        action3.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action3);

        SNMPBaseAction action4 = new SNMPGetIPAddr ();
        action4.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action4);

        SNMPBaseAction action5 = new SNMPGetRouterInfo  ();
        action5.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action5);

        SNMPBaseAction action6 = new SNMPGetMAC ();
        action6.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action6);

        SNMPBaseAction action7 = new SNMPGetMACAndPort ();
        action7.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action7);

        SNMPBaseAction action8 = new SNMPGetMACIPAction ();
        action8.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action8);

        SNMPBaseAction action9 = new SNMPGetSwitchSFP ();
        action9.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action9);

        SNMPDiscoverSwitchPC action10 = new SNMPDiscoverSwitchPC ();
        action10.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action10);

        SNMPBaseAction action11 = new SNMPGetTCPConn ();
        action11.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action11);

        SNMPBaseAction action12 = new SNMPGetMibUdpEntry ();
        action12.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action12);

        SNMPBaseAction action13 = new SNMPGetSnmp ();
        action13.putValue("ActionDataKeyName", nodeDevice);
        menunet.add(action13);


        menu.add(menunet);

        JMenu menuhost = new JMenu("主机资源配置管理");
        SNMPBaseAction action14 = new SNMPGetDiskMemo  ();
        action14.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(action14);

        SNMPBaseAction action15 = new SNMPGetMibDevice  ();
        action15.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(action15);

        SNMPBaseAction action16 = new SNMPGetCpu  ();
        action16.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(action16);

        SNMPBaseAction action17 = new SNMPGetInstallSw  ();
        action17.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(action17);

        SNMPBaseAction action18 = new SNMPGetRunSW  ();
        action18.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(action18);

        RunSWCpuAndMemAction action19 = new RunSWCpuAndMemAction  ();
        action19.putValue("ActionDataKeyName", nodeDevice);
        menuhost.add(action19);

        menu.add(menuhost);

        menu.addSeparator();
        SNMPBaseAction action20 = new MibBrowserAction  ();
        action20.putValue("ActionDataKeyName", nodeDevice);
        menu.add(action20);
    }

    /**
     * 设置选中link右键菜单
     * @param menu JPopupMenu
     */
    private void setNodeLinkRightMenu(JPopupMenu menu, NodeLink nodeLink, TopoGraphView topoView) {
        //查看链路
        LinkViewAction viewAction = new LinkViewAction();
        viewAction.putValue("ActionDataKeyName", nodeLink);
        menu.add(viewAction);

        menu.addSeparator();
        LinkDeleteAction deleteAction = new LinkDeleteAction();
        deleteAction.putValue("ActionDataKeyName", nodeLink);
        menu.add(deleteAction);
    }
}
