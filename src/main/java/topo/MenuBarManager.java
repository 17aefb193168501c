/*
 * Builds the window's three top menus (manual device addition, automatic device discovery and
 * network re-layout) and attaches them to a menu bar the caller supplies. initMenu stores that bar
 * in a static field, then calls three private builders in a fixed order. Each builder adds its
 * menu to the bar and fills it with actions bound to one TopoGraphView. The menus are static and
 * shared, so each call to initMenu appends another full set of items to the same three menus.
 */
package topo;

import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoLayoutManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import topo.action.AutoDiscoverByIPRoamingAction;
import topo.action.AutoDiscoverByIpAction;
import topo.action.AutoDiscoverByNetAction;
import topo.action.AutoDiscoverByRouterAction;
import topo.action.NodeAddAction;
import topo.action.Proxy;

/**
 * 菜单栏生成类
 */
public class MenuBarManager {

  /**
   * Shared static menu. Its mnemonic is set in initMenu, and it joins the bar in addDevice.
   */
  public static JMenu addDevice = new JMenu("手动添加设备(A)");

  /**
   * This menu's mnemonic is set inside addDevice, and netLayout's mnemonic is set inside
   * autoDevice. All three mnemonics are therefore only in place once initMenu has run through.
   */
  public static JMenu autoDevice = new JMenu("自动搜索设备(S)");
  public static JMenu netLayout = new JMenu("网络重新布局(V)");

  /**
   * Holds the bar from the latest initMenu call. The private builders read it, so it must be
   * assigned before any of them runs.
   */
  private static JMenuBar menubar;

  public MenuBarManager() {

  }

  /**
   * 初始化界面
   * @param theMenubar JMenuBar
   */
  public static void initMenu(JMenuBar theMenubar, final TopoGraphView topoView) {
    addDevice.setMnemonic('a');

    // Must come before the three builders below, because each calls menubar.add and would hit a
    // null field on the first use.
    menubar = theMenubar;

    // This call order fixes the order on the bar: add device first, then auto discovery, then
    // layout.
    addDevice(topoView);
    autoDevice(topoView);
    netLayout(topoView);
  }

  private static void addDevice(final TopoGraphView topoView) {
    autoDevice.setMnemonic('s');
    menubar.add(addDevice);

    NodeAddAction nodeAddAction = new NodeAddAction();
    // Both add actions get the view under "ActionDataTopoview", the same key TopoMouseAction uses
    // for them in its blank-area popup.
    nodeAddAction.putValue("ActionDataTopoview", topoView);

    Proxy proxy = new Proxy();
    proxy.putValue("ActionDataTopoview", topoView);

    addDevice.add(nodeAddAction);
    addDevice.add(proxy);
  }

  private static void autoDevice(final TopoGraphView topoView) {
    netLayout.setMnemonic('v');

    menubar.add(autoDevice);

    AutoDiscoverByIpAction discoverByIPAction = new AutoDiscoverByIpAction();
    discoverByIPAction.putValue("ActionDataTopoview", topoView);
    autoDevice.add(discoverByIPAction);

    AutoDiscoverByNetAction discoverByNetAction =new AutoDiscoverByNetAction();
    // Unlike the IP discovery action above, this one and the next two discovery actions receive
    // the view under "ActionDataKeyName". The popup in TopoMouseAction uses the same pairing of
    // keys.
    discoverByNetAction.putValue("ActionDataKeyName", topoView);
    autoDevice.add(discoverByNetAction);

    AutoDiscoverByRouterAction discoverByRouteAction =new AutoDiscoverByRouterAction();
    discoverByRouteAction.putValue("ActionDataKeyName", topoView);
    autoDevice.add(discoverByRouteAction);

    AutoDiscoverByIPRoamingAction discoverByIPRoamingAction =new AutoDiscoverByIPRoamingAction();
    discoverByIPRoamingAction.putValue("ActionDataKeyName", topoView);
    autoDevice.add(discoverByIPRoamingAction);


  }

  private static void netLayout(final TopoGraphView topoView) {

    menubar.add(netLayout);

    // Each entry is an anonymous action. Its name is the menu text, and its handler runs one
    // TopoLayoutManager layout on the view captured when initMenu was called.
    netLayout.add(new AbstractAction("Hierarchical布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.hierarchicalLayout(topoView);
      }
    });
    netLayout.add(new AbstractAction("快速Organic布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.fastOrganicLayout(topoView);
      }
    });
    netLayout.add(new AbstractAction("Organic布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.organicLayout(topoView);
      }
    });

    netLayout.add(new AbstractAction("Self-Organizing布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.selfOrganicLayout(topoView);
      }
    });
    netLayout.add(new AbstractAction("紧凑树型布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.compactTreeLayout(topoView);
      }
    });
    netLayout.add(new AbstractAction("放射树形布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.radialTreeLayout(topoView);
      }
    });
    netLayout.add(new AbstractAction("基本树形布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.treeLayout(topoView);
      }
    });
    netLayout.add(new AbstractAction("Organizational布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.organizationalLayout(topoView);
      }
    });
    // The Spring layout entry appears only in this menu. The layout submenu in TopoMouseAction's
    // blank-area popup has no such entry.
    netLayout.add(new AbstractAction("Spring布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.springLayout(topoView);
      }
    });
    netLayout.add(new AbstractAction("简单随机布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.simpleRandomLayout(topoView);
      }
    });
    netLayout.add(new AbstractAction("简单标题布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.simpleTiltLayout(topoView);
      }
    });
    netLayout.add(new AbstractAction("圆形布局") {
      public void actionPerformed(ActionEvent e) {
        TopoLayoutManager.simpleCircleLayout(topoView);
      }
    });
  }
}
