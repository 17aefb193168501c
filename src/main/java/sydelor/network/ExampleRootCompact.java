/*
 * Builds a demo network-topology screen as a Swing applet that can also run as a desktop program.
 * init sets global display flags, creates one TopoDataSource, puts a tree view and a graph view of
 * that source side by side in a split pane, and fills the source through processData between
 * beginChange and commitChange. processData builds a compressed root network holding two hidden
 * sub-networks, each filled with positioned nodes, the links between them, and alarms of several
 * severities. main calls init itself and shows the applet's content pane in a frame the size of
 * the screen.
 */
package sydelor.network;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoLink;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoNode;
import com.zallelix.common.topograph.TopoSysConfig;
import com.zallelix.common.topograph.TopoTreeView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.UIManager;

public class ExampleRootCompact extends JApplet{
  static int i = 1;
  static int j = 1;
  
  public static TopoNetwork cityShanxi = null;
  
  /**
   * Returns the current counter and then increments it, so starting from 1 the calls yield 1, 2, 3
   * and so on.
   */
  public static int getNum(){
	  return i++;
  }
  
  public void init() {
    try {
      // The look and feel is set before any component is created, so the views built below pick it
      // up.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      // These flags are static fields on TopoSysConfig, so they apply process-wide and are set
      // before any view exists.
      TopoSysConfig.enableLinkAlarmColorFlashing=true;
      TopoSysConfig.enableNodeAlarmColorFlashing=true;
      TopoSysConfig.isDataSourceCheckMod=true;
      // beginChange is opened here and closed by commitChange only after processData returns, so
      // every addTopoData call below falls inside that pair.
      TopoDataSource source=new TopoDataSource();
      source.beginChange();

      TopoGraphView topoView=new TopoGraphView(source);
      // Placeholder status-bar text for the graph view.
      topoView.getStatusLabel().setText("状态栏");
      // Installs a TopoMouseAction instance as the graph view's mouse handler.
      TopoMouseAction menuHandle=new TopoMouseAction();
      topoView.setMouseHandle(menuHandle);
     
      // The tree view reads the same source as the graph view, and the two are bound together
      // right after it is created.
      TopoTreeView aTreeView=new TopoTreeView(source);
      //默认是根显示
      aTreeView.setRootVisible(false); 
      //绑定树和图
      aTreeView.syncTopoview(topoView);

      //创建相应的左右滚动视图
      JScrollPane sTree=new JScrollPane(aTreeView);
      //创建左右分隔视图
      JSplitPane  hJPane=new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,sTree,topoView);
      //设置分隔相关属性
      hJPane.setAutoscrolls(false);
      // Swing takes this value in pixels, so the tree pane on the left starts 200 pixels wide.
      hJPane.setDividerLocation(200);
      //设置主窗口属性

      getContentPane().setLayout(new BorderLayout());
      getContentPane().add(hJPane, BorderLayout.CENTER);
      // Called after both views are in place; the data is fetched back through the graph view's
      // source rather than the local variable.
      processData(topoView);
      // Skipped if processData throws, because the exception jumps straight to the catch block.
      source.commitChange();

    }
    catch (Exception e) {
      // Failures are only printed, so init returns normally and the applet may be left partly
      // built.
      e.printStackTrace();
    }

  }

  //这个函数先构造相应的拓扑场景
  private void processData(TopoGraphView topoView)
  {
     // Every object below is added through this one source, either at top level or under a parent
     // network passed as the second argument.
     TopoDataSource source=topoView.getTopoDataSource();

     //构造第一个拓扑场景图：全网拓扑图
     TopoNetwork netAllRoot=new TopoNetwork(new StringBuffer("压缩全网根视图"));
     // Compression is set on the root network only; neither sub-network gets this call.
     netAllRoot.setCompression(true);
     //添加到数据源里
     source.addTopoData(netAllRoot);

     //设置当前网络为全网根网
     topoView.setCurrentNetwork(netAllRoot);
     //以下在根网下继续添加节点，构造网络结构
     //创建一个业内网络对象
     TopoNetwork cityAll=new TopoNetwork(new StringBuffer("企业网络"));
     // Both sub-networks are marked hidden and placed on the root's canvas by setXY; the same pair
     // of calls appears for the second one.
     cityAll.setHide(true);
     cityAll.setXY(190, 125);
     //把此对象添加到全网根视图中
     source.addTopoData(cityAll, netAllRoot);

     // Each node follows the same pattern: label, position inside its parent network, image file,
     // then addTopoData with that network as parent.
     TopoNode ntFire=new TopoNode(new StringBuffer("防火墙"));
     ntFire.setXY(119, 103);
     ntFire.setImageIconFromTopoFile("firewall2.png");
     source.addTopoData(ntFire,cityAll);

     //构造路由器对象
     TopoNode ntRou=new TopoNode(new StringBuffer("路由器"));
     // The only node in the document given a separate tree display name besides its constructor
     // label.
     ntRou.setDisplayTreeName("router_路由器");
     ntRou.setXY(225, 191);
     ntRou.setImageIconFromTopoFile("Cisco7600Router.jpg");
     source.addTopoData(ntRou,cityAll);

     //构造交换机对象
     TopoNode ntSw=new TopoNode(new StringBuffer("交换机"));
     ntSw.setXY(333,258);
     ntSw.setImageIconFromTopoFile("switch3L.png");
     source.addTopoData(ntSw,cityAll);

    //加入机房对象构造
    TopoNode ntAP=new TopoNode(new StringBuffer("AP"));
    // One of only two nodes with no image file, the other being the host node below; this one is
    // drawn as a 30 by 30 circle with a black initial colour, a null colour and a 0.1 line width.
    ntAP.setXY(430,199);
    ntAP.setColorFlashingLevel(TopoSysConfig.AlarmSeverity_Good_Clear);
    ntAP.changeOnlyCircle(30, 30);
    ntAP.setInitColor(Color.black);
    ntAP.setColor(null);
    ntAP.setLineWidth((float)0.1);
    source.addTopoData(ntAP,cityAll);
    
    //构造applicationServer应用服务器对象
    TopoNode ntAppServer=new TopoNode(new StringBuffer("应用服务器"));
    // Also called on the optical-device node in the second network; no other node gets this
    // setting.
    ntAppServer.setTofrontLocation(false);
    ntAppServer.setXY(205, 315);
    ntAppServer.setImageIconFromTopoFile("hwServerView.png");
    source.addTopoData(ntAppServer,cityAll);

    //接入交换机
    TopoNode ntSw2Access=new TopoNode(new StringBuffer("接入交换"));
    ntSw2Access.setXY(416, 332);
    ntSw2Access.setImageIconFromTopoFile("switch_h3c.PNG");
    source.addTopoData(ntSw2Access,cityAll);

    //Linux
    TopoNode serverLinux=new TopoNode(new StringBuffer("Linux"));
    serverLinux.setXY(549, 37);
    serverLinux.setImageIconFromTopoFile("linux.gif");
    source.addTopoData(serverLinux,cityAll);

    //HostSelf
    TopoNode serverHost=new TopoNode(new StringBuffer("主机"));
    serverHost.setXY(621, 194);
    source.addTopoData(serverHost,cityAll);

    //Windos2003
    TopoNode serverWin=new TopoNode(new StringBuffer("Windows2003"));
    serverWin.setImageIconFromTopoFile("windows.jpg");
    serverWin.setXY(624, 86);
    source.addTopoData(serverWin,cityAll);

    //WebService
    TopoNode serverWeb=new TopoNode(new StringBuffer("WEB服务器"));
    serverWeb.setXY(499, 473);
    serverWeb.setImageIconFromTopoFile("serverweb.png");
    source.addTopoData(serverWeb,cityAll);

    //host
    TopoNode serverImac=new TopoNode(new StringBuffer("工作站"));
    serverImac.setXY(599, 318);
    serverImac.setImageIconFromTopoFile("pc_imac.png");
    source.addTopoData(serverImac,cityAll);

    //Database
    TopoNode serverDB=new TopoNode(new StringBuffer("DBServer"));
    serverDB.setXY(576, 417);
    serverDB.setImageIconFromTopoFile("server_db.png");
    source.addTopoData(serverDB,cityAll);

    // LA0 and LA1 join the same two nodes, router first and firewall second; they attach at
    // different anchors, LA0 at top offset 16 to right offset 26 and LA1 at left offset 16 to
    // right offset 50.
    TopoLink lnkFireRouter0=new TopoLink(new StringBuffer("LA0"),ntRou,ntFire);
    lnkFireRouter0.setLinkSourceXYByLocation(TopoLink.Location_Top, 16);
    lnkFireRouter0.setLinkTargetXYByLocation(TopoLink.Location_Right, 26);
    // Only LA0 is made a broken link with an arrow and given a Major alarm.
    lnkFireRouter0.setBrokenLink(true);
    lnkFireRouter0.setShowArrow(true);
    lnkFireRouter0.addAlarm("LA0alarm",TopoSysConfig.AlarmSeverity_Major);
    source.addTopoData(lnkFireRouter0,cityAll);

    TopoLink lnkFireRouter=new TopoLink(new StringBuffer("LA1"),ntRou,ntFire);
    lnkFireRouter.setLinkSourceXYByLocation(TopoLink.Location_Left, 16);
    lnkFireRouter.setLinkTargetXYByLocation(TopoLink.Location_Right, 50);
    source.addTopoData(lnkFireRouter,cityAll);
 
    TopoLink lnkRouterSw=new TopoLink(new StringBuffer("LB"),ntRou,ntSw);
    // LB is the only other link carrying an alarm, at Critical severity.
    lnkRouterSw.addAlarm("LBAlarm",TopoSysConfig.AlarmSeverity_Critical);
    source.addTopoData(lnkRouterSw,cityAll);

    TopoLink lnkSwAP=new TopoLink(new StringBuffer("LC"),ntSw,ntAP);
    source.addTopoData(lnkSwAP,cityAll);

    TopoLink lnkSwApp=new TopoLink(new StringBuffer("FE"),ntSw,ntAppServer);
    source.addTopoData(lnkSwApp,cityAll);

    TopoLink lnkSwAccess=new TopoLink(new StringBuffer("GE"),ntSw,ntSw2Access);
    source.addTopoData(lnkSwAccess,cityAll);

    // The AP node fans out to the Linux, host and Windows servers through L1 to L3.
    TopoLink lnkAPLineServer=new TopoLink(new StringBuffer("L1"),ntAP,serverLinux);
    source.addTopoData(lnkAPLineServer,cityAll);

    TopoLink lnkAPHostServer=new TopoLink(new StringBuffer("L2"),ntAP,serverHost);
    source.addTopoData(lnkAPHostServer,cityAll);

    TopoLink lnkAPWinServer=new TopoLink(new StringBuffer("L3"),ntAP,serverWin);
    source.addTopoData(lnkAPWinServer,cityAll);


    
    // The access switch fans out to the web server, workstation and database server through G1 to
    // G3.
    TopoLink lnkWebImac=new TopoLink(new StringBuffer("G1"),ntSw2Access,serverWeb);
      source.addTopoData(lnkWebImac,cityAll);

    TopoLink lnkImacImac=new TopoLink(new StringBuffer("G2"),ntSw2Access,serverImac);
      source.addTopoData(lnkImacImac,cityAll);


      TopoLink lnkImacDB=new TopoLink(new StringBuffer("G3"),ntSw2Access,serverDB);
      source.addTopoData(lnkImacDB,cityAll);

      // Node alarms are raised only after all nodes and links are in the source; six nodes get
      // Critical, Major, Minor, Warning and two Indeterminate.
      ntSw.addAlarm("alarm1",TopoSysConfig.AlarmSeverity_Critical);
      ntFire.addAlarm("alarm2",TopoSysConfig.AlarmSeverity_Major);
      ntAppServer.addAlarm("alarm3",TopoSysConfig.AlarmSeverity_Minor);
      serverHost.addAlarm("alarm4",TopoSysConfig.AlarmSeverity_Warning);
      serverDB.addAlarm("alarm5",TopoSysConfig.AlarmSeverity_Indeterminate);
      ntSw2Access.addAlarm("alarm6",TopoSysConfig.AlarmSeverity_Indeterminate);

      //第二个区域

      TopoNetwork cityGilin=new TopoNetwork(new StringBuffer("安全网络"));
      cityGilin.setXY(690, 250);
      cityGilin.setHide(true);
      source.addTopoData(cityGilin,netAllRoot);

      TopoNode ntInternet=new TopoNode(new StringBuffer("Internet"));
      ntInternet.setXY(529, 310);
      ntInternet.setImageIconFromTopoFile("network1.png");
      source.addTopoData(ntInternet,cityGilin);

      TopoNode ntFire1=new TopoNode(new StringBuffer("防火墙1"));
      ntFire1.setXY(823, 223);
      ntFire1.setImageIconFromTopoFile("wall.png");
      source.addTopoData(ntFire1,cityGilin);

      TopoNode ntFire2=new TopoNode(new StringBuffer("防火墙2"));
      ntFire2.setXY(823, 394);
      ntFire2.setImageIconFromTopoFile("wall.png");
      source.addTopoData(ntFire2,cityGilin);

      //构造路由器对象
      TopoNode ntRouter=new TopoNode(new StringBuffer("路由器"));
      ntRouter.setXY(705, 321);
      ntRouter.setImageIconFromTopoFile("Cisco7600Router.jpg");
      source.addTopoData(ntRouter,cityGilin);


      TopoNode ntSw2=new TopoNode(new StringBuffer("核心区"));
      ntSw2.setXY(828,53);
      ntSw2.setImageIconFromTopoFile("switch_lan.png");
      source.addTopoData(ntSw2,cityGilin);

      TopoNode ntAP2=new TopoNode(new StringBuffer("机房"));
      ntAP2.setXY(975,313);
      ntAP2.setImageIconFromTopoFile("router1.png");
      source.addTopoData(ntAP2,cityGilin);

      TopoNode appServer2=new TopoNode(new StringBuffer("光设备"));
      appServer2.setTofrontLocation(false);
      appServer2.setXY(972, 70);
      appServer2.setImageIconFromTopoFile("center.png");
      source.addTopoData(appServer2,cityGilin);

      //微波设备
      TopoNode wirless=new TopoNode(new StringBuffer("微波设备"));
      wirless.setXY(977, 507);
      wirless.setImageIconFromTopoFile("bts.png");
      source.addTopoData(wirless,cityGilin);

      TopoNode ntSw2Access2=new TopoNode(new StringBuffer("行政楼"));
      ntSw2Access2.setXY(1137, 85);
      ntSw2Access2.setImageIconFromTopoFile("switch_lan.png");
      source.addTopoData(ntSw2Access2,cityGilin);

      TopoNode ntSw2Access3=new TopoNode(new StringBuffer("研发楼"));
      ntSw2Access3.setXY(1137, 317);
      ntSw2Access3.setImageIconFromTopoFile("switch_lan.png");
      source.addTopoData(ntSw2Access3,cityGilin);

      TopoNode ntSw2Access4=new TopoNode(new StringBuffer("市场楼"));
      ntSw2Access4.setImageIconFromTopoFile("switch_lan.png");
      ntSw2Access4.setXY(1137, 527);
      source.addTopoData(ntSw2Access4,cityGilin);


      TopoNode serverPC=new TopoNode(new StringBuffer("XP"));
      serverPC.setXY(1320, 71);
      serverPC.setImageIconFromTopoFile("pc_color.png");
      source.addTopoData(serverPC,cityGilin);

      TopoNode serverPC1=new TopoNode(new StringBuffer("Windos 7"));
      serverPC1.setXY(1306, 300);
      serverPC1.setImageIconFromTopoFile("computer.png");
      source.addTopoData(serverPC1,cityGilin);

      TopoNode serverPC2=new TopoNode(new StringBuffer("Windos 服务器"));
      serverPC2.setXY(1306, 385);
      serverPC2.setImageIconFromTopoFile("windows.png");
      source.addTopoData(serverPC2,cityGilin);

      TopoNode serverLINE=new TopoNode(new StringBuffer("服务器"));
      serverLINE.setXY(1316, 511);
      serverLINE.setImageIconFromTopoFile("server_pc.png");
      source.addTopoData(serverLINE,cityGilin);


      // Traffic enters from the Internet node to the router, which links to both firewalls.
      TopoLink linkFireInterte=new TopoLink(new StringBuffer(""),ntInternet,ntRouter);
     source.addTopoData(linkFireInterte,cityGilin);

      TopoLink lnkFireRoute=new TopoLink(new StringBuffer(""),ntRouter,ntFire1);
     source.addTopoData(lnkFireRoute,cityGilin);

      // The core-area node reaches the rest only through the first firewall.
      TopoLink lnkSwRou=new TopoLink(new StringBuffer(""),ntSw2,ntFire1);
      source.addTopoData(lnkSwRou,cityGilin);
      TopoLink lnkFireRouter2=new TopoLink(new StringBuffer(""),ntRouter,ntFire2);
      source.addTopoData(lnkFireRouter2,cityGilin);

      // The machine-room node joins the second firewall to the three building switches, the
      // microwave device and the optical device.
      TopoLink lnkFireRouterSw=new TopoLink(new StringBuffer(""),ntAP2,ntFire2);
      source.addTopoData(lnkFireRouterSw,cityGilin);

      TopoLink lnkApLinuxf=new TopoLink(new StringBuffer(""),ntAP2,ntSw2Access2);
      source.addTopoData(lnkApLinuxf,cityGilin);

      TopoLink lnkApHostg=new TopoLink(new StringBuffer(""),ntAP2,ntSw2Access3);
      source.addTopoData(lnkApHostg,cityGilin);


      TopoLink lnkApWinh=new TopoLink(new StringBuffer(""),ntAP2,ntSw2Access4);
      source.addTopoData(lnkApWinh,cityGilin);

      // Here the microwave device is the first node argument and the machine-room node the second,
      // the reverse of the other machine-room links.
      TopoLink lnkWebi=new TopoLink(new StringBuffer(""),wirless,ntAP2);
      source.addTopoData(lnkWebi,cityGilin);

      TopoLink lnkImacj=new TopoLink(new StringBuffer(""),ntAP2,appServer2);
      source.addTopoData(lnkImacj,cityGilin);

      // Each building switch links to its own end machines, the R&D building having two.
      TopoLink lnkAdmini=new TopoLink(new StringBuffer(""),ntSw2Access2,serverPC);
      source.addTopoData(lnkAdmini,cityGilin);

      TopoLink lnkDevelop1=new TopoLink(new StringBuffer(""),ntSw2Access3,serverPC1);
      source.addTopoData(lnkDevelop1,cityGilin);

      TopoLink lnkDevelop2=new TopoLink(new StringBuffer(""),ntSw2Access3,serverPC2);
      source.addTopoData(lnkDevelop2,cityGilin);

      TopoLink lnkMark=new TopoLink(new StringBuffer(""),ntSw2Access4,serverLINE);
      source.addTopoData(lnkMark,cityGilin);
      
      // The alarm ids and severity order repeat those of the first network, applied to different
      // nodes.
      ntSw2.addAlarm("alarm1",TopoSysConfig.AlarmSeverity_Critical);
      ntFire1.addAlarm("alarm2",TopoSysConfig.AlarmSeverity_Major);
      appServer2.addAlarm("alarm3",TopoSysConfig.AlarmSeverity_Minor);
      ntSw2Access4.addAlarm("alarm4",TopoSysConfig.AlarmSeverity_Warning);
      serverLINE.addAlarm("alarm5",TopoSysConfig.AlarmSeverity_Indeterminate);
      wirless.addAlarm("alarm6",TopoSysConfig.AlarmSeverity_Indeterminate);
  }

  //Main method
  public static void main(String[] args) {
   
    // No applet container is present, so init is called by hand to build the views and data.
    ExampleRootCompact helloApplet = new ExampleRootCompact();
    helloApplet.init();

    JFrame aFrame=new JFrame("网络拓扑图演示 ");
     Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
     // The frame is sized to the full screen resolution reported by the default Toolkit.
     aFrame.setSize(screenSize.width, screenSize.height);
     // Closing the frame ends the whole JVM.
     aFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
     // The applet's content pane is moved into the frame; the applet object itself is never shown.
     aFrame.setContentPane(helloApplet.getContentPane());
     aFrame.setVisible(true);
  }
}
