/*
 * Builds a demo network-management window. init sets global display flags in TopoSysConfig and
 * creates one TopoDataSource, which both a graph view and a tree view synced to it read from; the
 * two sit side by side in a split pane. processData loads the topology between the source's
 * beginChange and commitChange calls: it creates networks, nodes and links, nests each under a
 * parent with addTopoData(child, parent) and attaches alarms. It ends by calling en1000NetOne,
 * en5000NetOne and gismap, which add more top-level networks to the same source. Ids for the
 * generated nodes come from the static counter behind getNum, and main runs the applet as a
 * desktop app by calling init itself and moving its content pane into a full-screen JFrame.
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
import java.awt.Font;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.UIManager;

//最普通的网管拓扑图。
public class NMSExample extends JApplet {
	
	/**
	 * Counter behind getNum. It is static and never reset, so ids keep climbing across calls and
	 * across instances in the same JVM. Inside processData, loops that declare a local int i
	 * shadow this field, but getNum still reads and bumps the field.
	 */
	static int i=1;
	/**
	 * Static gate used only by the alarm-light loop in processData: a light gets an alarm only
	 * when j equals its loop index, and j then grows by one. It starts at 1 and is never reset.
	 */
	static int j=1;
    /**
     * Set by processData to the Shanxi city map network, so other classes can reach it through the
     * class. Each run of processData replaces it with a new object.
     */
    public static TopoNetwork cityShanxi;
    /**
     * Returns the current counter value, then increments it, so the first call gives 1. On the
     * first processData run the calls hand out 1 to 60 in order: 1-13 go to the computer parts,
     * 14-37 to the 24 switch ports, 38-41 to the boards, 42-45 to the small lights, 46-49 to the
     * long lights, 50-52 to the alarm lights and 53-60 to the daughter-card ports.
     */
    public static int getNum() {
    	return i++;
    }

	/**
	 * Applet entry point, also called directly by main. Any exception while building the UI or the
	 * topology is caught at the end and printed, and that includes a missing image resource.
	 * Whatever steps remained are skipped, commitChange among them.
	 */
	public void init() {
		try {
            // Runs before any Swing component here is built, so the tree, split pane and scroll
            // panes pick up the native look and feel when they are created.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            
            
            // These TopoSysConfig fields are static, so they apply to every view in the JVM. They
            // are set before the data source and the views exist.
            TopoSysConfig.enableLinkAlarmColorFlashing = true;
            TopoSysConfig.enableNodeAlarmColorFlashing = true;
            TopoSysConfig.isDataSourceCheckMod=true;
            
        	// Created before the views so that the same instance can be passed to both the graph
        	// view and the tree view.
        	TopoDataSource topoDataSource=new TopoDataSource();            
            
            // Opens a change batch. Everything processData adds lands between this call and
            // commitChange below, with the views already attached to the source.
            topoDataSource.beginChange();
            
            // The graph view reads from this data source. The tree built below uses the same
            // source, so both show one model.
            TopoGraphView topoView = new TopoGraphView(topoDataSource);
            
            topoView.getStatusLabel().setText("状态栏");
            JScrollPane scrollPane=new JScrollPane(topoView);
            
            // Mouse events on the graph view are routed to this TopoMouseAction instance.
            TopoMouseAction menuHandle=new TopoMouseAction();
            topoView.setMouseHandle(menuHandle);
            
            
            TopoTreeView tree = new TopoTreeView(topoDataSource);
            // Ties the tree to the graph view. Both already work from the one topoDataSource
            // created above.
            tree.syncTopoview(topoView);
            
            JScrollPane sTree = new JScrollPane(tree);
            // The tree in its scroll pane goes on the left and the graph view on the right. The
            // divider starts 200 pixels from the left edge.
            JSplitPane pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,sTree,topoView);
           pane.setAutoscrolls(false);
            pane.setDividerLocation(200);
            
           // BorderLayout.CENTER gives the split pane the whole content area. main later moves
           // this same content pane into a JFrame.
           getContentPane().setLayout(new BorderLayout());		
           getContentPane().add(pane, BorderLayout.CENTER);
            // Populates the model after the views are wired up but before the batch is committed.
            processData(topoView);

            
           
            // Closes the batch begun above. It is reached only if processData and all the setup
            // before it finished without throwing.
            topoDataSource.commitChange();
            
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
      
	}
	/**
	 * Builds the whole demo model into the view's data source. Top-level networks are added with
	 * addTopoData(x), and each child with addTopoData(x, parent) after its parent is already in
	 * the source. The order is: China, Beijing and Shanxi map networks, a computer with parts, a
	 * headquarters with five departments, an enterprise net, a security net, two Shanxi maps, a
	 * multi-subnet, a 24-port switch and an optical device, an auto-layout demo, and finally the
	 * three helper methods.
	 */
	private void processData(TopoGraphView topoView) {
		TopoDataSource topoDataSource=topoView.getTopoDataSource();
		
		//中国地图
		TopoNetwork netchina=new TopoNetwork("中国地图导航");
		netchina.setXY(424, 125);		
		// getResource searches the classpath and returns null when the file is absent. new
		// ImageIcon with a null URL then throws NullPointerException, which ends the build in
		// init's catch. The same holds for every getResource call below.
		URL url = getClass().getClassLoader().getResource("topoimage/datang_china.jpg");
		ImageIcon icon = new ImageIcon(url);
		netchina.setBackgroupImageIcon(icon);
		topoDataSource.addTopoData(netchina);
		
		//北京地图
		TopoNetwork netBeijing=new TopoNetwork("北京");
		// Beijing and Shanxi are children of the China map and are set up alike. Each is not
		// movable, uses an 8-point bold Dialog font, has its icon cleared, has automatic alarm
		// coloring off and gets a fixed pink color.
		netBeijing.setXY(595, 217);
		netBeijing.setMoveable(false);
		netBeijing.setLableFont(new Font("Dialog", Font.BOLD, 8));
		netBeijing.clearImageIcon();
		netBeijing.setEnableAutoAlarmColor(false);
		netBeijing.setColor(Color.pink);
		// netchina was added just above, so it already exists when it is named as the parent here.
		topoDataSource.addTopoData(netBeijing,netchina);		
		
		//山西地图
		TopoNetwork netShanxi=new TopoNetwork("山西");
		netShanxi.setMoveable(false);
		netShanxi.setLableFont(new Font("Dialog", Font.BOLD, 8));
		netShanxi.setXY(549, 262);
		netShanxi.clearImageIcon();
			// Shanxi also gets its own map background, the same shanximap.jpg later used for
			// cityShanxi.
			URL urlnetshx = getClass().getClassLoader().getResource("topoimage/shanximap.jpg");
			ImageIcon iconnetshx = new ImageIcon(urlnetshx);
			netShanxi.setBackgroupImageIcon(iconnetshx);
		netShanxi.setEnableAutoAlarmColor(false);
		netShanxi.setColor(Color.pink);
		topoDataSource.addTopoData(netShanxi,netchina);
		
		//计算机
		TopoNetwork rootSer=new TopoNetwork(new StringBuffer("计算机"));
		rootSer.setXY(219, 17);
		rootSer.setImageIconFromTopoFile("server_pc.png");
		topoDataSource.addTopoData(rootSer);
		
		// Four loops fill the computer with parts laid out in rows. Interface cards sit at y=23
		// with x=10,110,210; CPUs at y=85 with x=0,65,130,195; memory at y=175 with x=43,167;
		// disks at y=244 with x=0,65,130,195. Every node id comes from getNum.
		for(int y=1;y<=3;y++){
			TopoNode ifcard=new TopoNode(getNum());
			ifcard.setDisplayName("F"+y);
			ifcard.setMoveable(false);
			ifcard.setImageIconFromTopoFile("Interface2.jpg");
			ifcard.setX(100*(y-1)+10);
			ifcard.setY(23);
			topoDataSource.addTopoData(ifcard, rootSer);
			// The alarm is added after the node is in the data source. The same alarm names AY1,
			// AY2 and so on are reused on different nodes in the loops below.
			ifcard.addAlarm("AY" + y, TopoSysConfig.AlarmSeverity_Critical);
		}
		for(int y=1;y<=4;y++){
			TopoNode CPU=new TopoNode(getNum());
			CPU.setDisplayName("CPU"+y);
			CPU.setMoveable(false);
			CPU.setImageIconFromTopoFile("CPU.jpg");
			CPU.setX(65*(y-1)+0);
			CPU.setY(85);
			topoDataSource.addTopoData(CPU, rootSer);
			CPU.addAlarm("AY" + y, TopoSysConfig.AlarmSeverity_Good_Clear);
		}
		for(int y=1;y<=2;y++){
			TopoNode memory=new TopoNode(getNum());
			memory.setDisplayName("Memory"+y);
			memory.setMoveable(false);
			memory.setImageIconFromTopoFile("Memory.jpg");
			memory.setX(124*(y-1)+43);
			memory.setY(175);
			topoDataSource.addTopoData(memory, rootSer);
			memory.addAlarm("AY" + y, TopoSysConfig.AlarmSeverity_Major);
		}
		for(int y=1;y<=4;y++){
			TopoNode disk=new TopoNode(getNum());
			disk.setDisplayName("Disk"+y);
			disk.setMoveable(false);
			disk.setImageIconFromTopoFile("disk_inventory.jpg");
			disk.setX(65*(y-1)+0);
			disk.setY(244);
			topoDataSource.addTopoData(disk, rootSer);
			disk.addAlarm("AY" + y, TopoSysConfig.AlarmSeverity_Good_Clear);
		}
		
		//总经理
		TopoNetwork netManager=new TopoNetwork("President");
		netManager.setMoveable(false);		
		// The headquarters and each department load their icon from the classpath and pass it to
		// setImageIcon, unlike the nodes that call setImageIconFromTopoFile with a bare file name.
		ImageIcon managericon = new ImageIcon(getClass().getClassLoader().getResource("topoimage/datang_julingdao.png"));
		netManager.setImageIcon(managericon);
		netManager.setXY(244, 61);
		topoDataSource.addTopoData(netManager,netBeijing);
		
		TopoNode nodepc=new TopoNode("PC");
		nodepc.setImageIconFromTopoFile("pc_color.png");
		// The PC has no setXY call, so it keeps TopoNode's default position.
		topoDataSource.addTopoData(nodepc,netManager);

		
		//五个部
		ImageIcon departicon = new ImageIcon(getClass().getClassLoader().getResource("topoimage/datang_juban.png"));
		// All five department networks are children of Beijing, not of the headquarters network,
		// and sit at the same level as it.
		TopoNetwork netRD=new TopoNetwork("Office");
		netRD.setMoveable(false);		
		netRD.setImageIcon(departicon);
		netRD.setXY(512, 230);
		topoDataSource.addTopoData(netRD,netBeijing);
		
		ImageIcon departicont = new ImageIcon(getClass().getClassLoader().getResource("topoimage/datang_keji.png"));
		TopoNetwork netMarket=new TopoNetwork("Technology");
		netMarket.setMoveable(false);		
		netMarket.setImageIcon(departicont);
		netMarket.setXY(368, 473);
		topoDataSource.addTopoData(netMarket,netBeijing);
		
		ImageIcon departiconp = new ImageIcon(getClass().getClassLoader().getResource("topoimage/datang_dangban.png"));
		TopoNetwork netSalse=new TopoNetwork("PartyOffice");
		netSalse.setMoveable(false);	
		netSalse.setImageIcon(departiconp);
		netSalse.setXY(208, 230);
		topoDataSource.addTopoData(netSalse,netBeijing);
		
		ImageIcon departiconpr = new ImageIcon(getClass().getClassLoader().getResource("topoimage/datang_wenyinchu.png"));
		TopoNetwork netHR=new TopoNetwork("Print");
		netHR.setMoveable(false);	
		netHR.setImageIcon(departiconpr);
		netHR.setXY(141, 473);
		topoDataSource.addTopoData(netHR,netBeijing);
		
		ImageIcon departiconpro = new ImageIcon(getClass().getClassLoader().getResource("topoimage/datang_xuanjiao.png"));
		TopoNetwork netCaiwu=new TopoNetwork("Propagande");
		netCaiwu.setMoveable(false);	
		netCaiwu.setImageIcon(departiconpro);
		netCaiwu.setXY(620, 473);
		topoDataSource.addTopoData(netCaiwu,netBeijing);
		
		//总经理和五个部连接
		TopoLink linkManagerRD=new TopoLink(" ",netManager,netRD);	
		linkManagerRD.setStraight(false);
		topoDataSource.addTopoData(linkManagerRD,netBeijing);
		
		TopoLink linkManagerMarket=new TopoLink("  ",netManager,netMarket);
		linkManagerMarket.setStraight(false);
		topoDataSource.addTopoData(linkManagerMarket,netBeijing);
		
		TopoLink linkManagerSales=new TopoLink("   ",netManager,netSalse);	
		linkManagerSales.setStraight(false);
		topoDataSource.addTopoData(linkManagerSales,netBeijing);
		
		TopoLink linkManagerHR=new TopoLink("    ",netManager,netHR);
		linkManagerHR.setStraight(false);
		topoDataSource.addTopoData(linkManagerHR,netBeijing);
		
		TopoLink linkManagerCaiwu=new TopoLink(".",netManager,netCaiwu);
		linkManagerCaiwu.setStraight(false);
		topoDataSource.addTopoData(linkManagerCaiwu,netBeijing);
		
		//企业网络
		TopoNetwork serviceNet=new TopoNetwork(new StringBuffer("企业网络"));
		// Enterprise network: top-level, with all of its nodes and links added to serviceNet.
		serviceNet.setXY(190, 125);
		topoDataSource.addTopoData(serviceNet);
		TopoNode nodeFirewall=new TopoNode(new StringBuffer("防火墙"));
		nodeFirewall.setXY(119, 103);
		nodeFirewall.setImageIconFromTopoFile("firewall2.png");
		topoDataSource.addTopoData(nodeFirewall,serviceNet);
		
		TopoNode nodeRouter=new TopoNode(new StringBuffer("路由器"));
		// The router's label in the tree differs from the display name given to the constructor.
		nodeRouter.setDisplayTreeName("router_路由器");
		nodeRouter.setXY(225, 191);
		nodeRouter.setImageIconFromTopoFile("Cisco7600Router.jpg");
		topoDataSource.addTopoData(nodeRouter,serviceNet);
		
	
		TopoNode nodeSwitch=new TopoNode(new StringBuffer("交换机"));
		nodeSwitch.setXY(333,258);
		nodeSwitch.setImageIconFromTopoFile("switch3L.png");
		topoDataSource.addTopoData(nodeSwitch,serviceNet);
		
		
		TopoNode nodeAP=new TopoNode(new StringBuffer("AP"));
		nodeAP.setXY(430, 199);
		// The AP has no icon. It is drawn by changeOnlyCircle(30, 30) and set to flash at Major
		// level.
		nodeAP.setColorFlashingLevel(TopoSysConfig.AlarmSeverity_Major);
		nodeAP.changeOnlyCircle(30, 30);
		topoDataSource.addTopoData(nodeAP,serviceNet);
		
		TopoNode nodeAppServer=new TopoNode(new StringBuffer("应用服务器"));
		// Only this node in the enterprise network is given setTofrontLocation(false).
		nodeAppServer.setTofrontLocation(false);
		nodeAppServer.setXY(205,315);
		nodeAppServer.setImageIconFromTopoFile("hwServerView.png");
		topoDataSource.addTopoData(nodeAppServer,serviceNet);
			
		TopoNode nodeSwAccess=new TopoNode(new StringBuffer("接入交换"));
		nodeSwAccess.setXY(416, 332);
		nodeSwAccess.setImageIconFromTopoFile("switch_h3c.PNG");
		topoDataSource.addTopoData(nodeSwAccess,serviceNet);
		
		TopoNode serverRedhat=new TopoNode(new StringBuffer("Linux"));
		serverRedhat.setXY(549,37);
		serverRedhat.setImageIconFromTopoFile("linux.gif");
		topoDataSource.addTopoData(serverRedhat,serviceNet);
		TopoNode serverHost=new TopoNode(new StringBuffer("主机"));
		serverHost.setXY(621, 194);
		topoDataSource.addTopoData(serverHost,serviceNet);
		TopoNode nodeWin2003=new TopoNode(new StringBuffer("Windows2003"));
		nodeWin2003.setImageIconFromTopoFile("windows.jpg");
		nodeWin2003.setXY(624,86);
		topoDataSource.addTopoData(nodeWin2003,serviceNet);
		
		TopoNode serverWeb=new TopoNode(new StringBuffer("WEB服务器"));
		serverWeb.setXY(499,473);
		serverWeb.setImageIconFromTopoFile("serverweb.png");
		topoDataSource.addTopoData(serverWeb,serviceNet);
		TopoNode nodeStation=new TopoNode(new StringBuffer("工作站"));
		nodeStation.setXY(599,318);
		nodeStation.setImageIconFromTopoFile("pc_imac.png");
		topoDataSource.addTopoData(nodeStation,serviceNet);
		TopoNode serverDB=new TopoNode(new StringBuffer("DBServer"));
		serverDB.setXY(576, 417);
		serverDB.setImageIconFromTopoFile("server_db.png");
		topoDataSource.addTopoData(serverDB,serviceNet);
		
		//路由器和防火墙链路
		TopoLink linkFireRouter0=new TopoLink(new StringBuffer("LA0"),nodeRouter,nodeFirewall);
		linkFireRouter0.setLinkSourceXYByLocation(TopoLink.Location_Top, 16);
		linkFireRouter0.setLinkTargetXYByLocation(TopoLink.Location_Right, 26);
		linkFireRouter0.setBrokenLink(true);
		linkFireRouter0.setShowArrow(true);
		linkFireRouter0.addAlarm("LA0alarm", TopoSysConfig.AlarmSeverity_Major);
		topoDataSource.addTopoData(linkFireRouter0,serviceNet);
		
		TopoLink linkFireRouter1=new TopoLink(new StringBuffer("LA1"),nodeRouter,nodeFirewall);
		linkFireRouter1.setLinkSourceXYByLocation(TopoLink.Location_Left, 16);
		linkFireRouter1.setLinkTargetXYByLocation(TopoLink.Location_Right, 50);
		topoDataSource.addTopoData(linkFireRouter1,serviceNet);
		
		TopoLink linkRouterSw=new TopoLink(new StringBuffer("LB"),nodeRouter,nodeSwitch);
		linkRouterSw.addAlarm("LBAlarm", TopoSysConfig.AlarmSeverity_Critical);
		topoDataSource.addTopoData(linkRouterSw,serviceNet);
		
		//交换机和AP链路
		TopoLink linkSwAP=new TopoLink(new StringBuffer("LC"), nodeSwitch, nodeAP);
		topoDataSource.addTopoData(linkSwAP,serviceNet);
		
		//交换机和应用服务器链路
		TopoLink linkSwApp=new TopoLink(new StringBuffer("FE"), nodeSwitch, nodeAppServer);
		topoDataSource.addTopoData(linkSwApp,serviceNet);
		
		//交换机和接入交换链路
		TopoLink linkSwAccess=new TopoLink(new StringBuffer("GE"), nodeSwitch, nodeSwAccess);
		topoDataSource.addTopoData(linkSwAccess,serviceNet);
		
		//AP和下层服务器链路
		TopoLink linkApLinux=new TopoLink(new StringBuffer("L1"), nodeAP,serverRedhat);
		topoDataSource.addTopoData(linkApLinux,serviceNet);
		TopoLink linkApHost=new TopoLink(new StringBuffer("L2"), nodeAP,serverHost);
		topoDataSource.addTopoData(linkApHost,serviceNet);
		TopoLink linkApWin=new TopoLink(new StringBuffer("L3"), nodeAP,nodeWin2003);
		topoDataSource.addTopoData(linkApWin,serviceNet);
		
		
		//接入交换下面链路
		TopoLink linkWeb=new TopoLink(new StringBuffer("G1"), nodeSwAccess,serverWeb);
		topoDataSource.addTopoData(linkWeb,serviceNet);
		TopoLink linkImac=new TopoLink(new StringBuffer("G2"), nodeSwAccess,nodeStation);
		topoDataSource.addTopoData(linkImac,serviceNet);
		TopoLink linkDB=new TopoLink(new StringBuffer("G3"), nodeSwAccess,serverDB);
		topoDataSource.addTopoData(linkDB,serviceNet);
		// Node alarms are added after all nodes and links are in place, one per node. The
		// severities are Critical, Major, Minor, Warning and twice Indeterminate.
		nodeSwitch.addAlarm("alarm1", TopoSysConfig.AlarmSeverity_Critical);
		nodeFirewall.addAlarm("alarm2", TopoSysConfig.AlarmSeverity_Major);
		nodeAppServer.addAlarm("alarm3", TopoSysConfig.AlarmSeverity_Minor);
		serverHost.addAlarm("alarm4", TopoSysConfig.AlarmSeverity_Warning);
		serverDB.addAlarm("alarm5", TopoSysConfig.AlarmSeverity_Indeterminate);
		nodeSwAccess.addAlarm("alarm6", TopoSysConfig.AlarmSeverity_Indeterminate);
		
		
		
		//安全网络
		TopoNetwork securityNet=new TopoNetwork(new StringBuffer("安全网络"));
		// Security network: same pattern as the enterprise network, top-level, with every node and
		// link added to securityNet. All links here have an empty label.
		securityNet.setXY(190, 250);
		topoDataSource.addTopoData(securityNet);	
		
		TopoNode securityInternet=new TopoNode(new StringBuffer("Internet"));
		securityInternet.setXY(29, 310);
		securityInternet.setImageIconFromTopoFile("network1.png");
		topoDataSource.addTopoData(securityInternet,securityNet);
		
		// Both firewalls share wall.png and x=323, stacked at y=223 and y=394.
		TopoNode securityFirewall1=new TopoNode(new StringBuffer("防火墙1"));
		securityFirewall1.setXY(323, 223);
		securityFirewall1.setImageIconFromTopoFile("wall.png");
		topoDataSource.addTopoData(securityFirewall1,securityNet);
		
		TopoNode securityFirewall2=new TopoNode(new StringBuffer("防火墙2"));
		securityFirewall2.setXY(323, 394);
		securityFirewall2.setImageIconFromTopoFile("wall.png");
	
		topoDataSource.addTopoData(securityFirewall2,securityNet);
		
		TopoNode securityRouter=new TopoNode(new StringBuffer("路由器"));
		securityRouter.setXY(205, 321);
		securityRouter.setImageIconFromTopoFile("Cisco7600Router.jpg");
		topoDataSource.addTopoData(securityRouter,securityNet);
		
		TopoNode securitySwitch=new TopoNode(new StringBuffer("核心区"));
		securitySwitch.setXY(328, 53);
		securitySwitch.setImageIconFromTopoFile("switch_lan.png");
		topoDataSource.addTopoData(securitySwitch,securityNet);
		
		TopoNode securityAP=new TopoNode(new StringBuffer("机房"));
		securityAP.setXY(475, 313);
		securityAP.setImageIconFromTopoFile("router1.png");
		topoDataSource.addTopoData(securityAP,securityNet);
		
		
		TopoNode securityAppServer=new TopoNode(new StringBuffer("光设备"));
		securityAppServer.setTofrontLocation(false);
		securityAppServer.setXY(472, 70);
		securityAppServer.setImageIconFromTopoFile("center.png");
		topoDataSource.addTopoData(securityAppServer,securityNet);
		
		TopoNode securityWireless=new TopoNode(new StringBuffer("微波设备"));
		securityWireless.setXY(477, 507);
		securityWireless.setImageIconFromTopoFile("bts.png");
		topoDataSource.addTopoData(securityWireless,securityNet);
		
		TopoNode securityAdmini=new TopoNode(new StringBuffer("行政楼"));
		securityAdmini.setXY(637, 85);
		securityAdmini.setImageIconFromTopoFile("switch_lan.png");
		topoDataSource.addTopoData(securityAdmini,securityNet);
		
		TopoNode securityDevelop=new TopoNode(new StringBuffer("研发楼"));
		securityDevelop.setXY(637, 317);
		securityDevelop.setImageIconFromTopoFile("switch_lan.png");
		topoDataSource.addTopoData(securityDevelop,securityNet);
		
		TopoNode securityMark=new TopoNode(new StringBuffer("市场楼"));
		securityMark.setImageIconFromTopoFile("switch_lan.png");
		securityMark.setXY(637, 527);
		topoDataSource.addTopoData(securityMark,securityNet);
		
		TopoNode securityXP=new TopoNode(new StringBuffer("XP"));
		securityXP.setXY(820, 71);
		securityXP.setImageIconFromTopoFile("pc_color.png");
		topoDataSource.addTopoData(securityXP,securityNet);
		
		TopoNode securityWin=new TopoNode(new StringBuffer("Windos 7"));
		securityWin.setXY(806, 300);
		securityWin.setImageIconFromTopoFile("computer.png");
		topoDataSource.addTopoData(securityWin,securityNet);
		
		
		TopoNode securityWinSer=new TopoNode(new StringBuffer("Windos 服务器"));
		securityWinSer.setXY(806, 385);
		securityWinSer.setImageIconFromTopoFile("windows.png");
		topoDataSource.addTopoData(securityWinSer,securityNet);
		
		TopoNode securitySer1=new TopoNode(new StringBuffer("服务器"));
		securitySer1.setXY(816, 511);
		securitySer1.setImageIconFromTopoFile("server_pc.png");
		topoDataSource.addTopoData(securitySer1,securityNet);
		
		// The links run from the Internet to the router, and from the router to both firewalls.
		// Firewall 1 joins the core node and firewall 2 the machine room. From the machine room,
		// links go out to the three buildings and to the wireless and optical nodes, and each
		// building links to its own hosts.
		TopoLink linkInternetRouter=new TopoLink(new StringBuffer(""), securityInternet, securityRouter);		
		topoDataSource.addTopoData(linkInternetRouter,securityNet);
		
		TopoLink linkFireRouter=new TopoLink(new StringBuffer(""), securityRouter, securityFirewall1);		
		topoDataSource.addTopoData(linkFireRouter,securityNet);
		
		TopoLink linkSwRou=new TopoLink(new StringBuffer(""), securitySwitch, securityFirewall1);		
		topoDataSource.addTopoData(linkSwRou,securityNet);
		
		TopoLink linkFireRoutera=new TopoLink(new StringBuffer(""), securityRouter, securityFirewall2);		
		topoDataSource.addTopoData(linkFireRoutera,securityNet);
		
		TopoLink linkFireRouterSw=new TopoLink(new StringBuffer(""), securityAP, securityFirewall2);		
		topoDataSource.addTopoData(linkFireRouterSw,securityNet);
		
		TopoLink linkApLinuxf=new TopoLink(new StringBuffer(""), securityAP, securityAdmini);		
		topoDataSource.addTopoData(linkApLinuxf,securityNet);
		
		TopoLink linkApHostg=new TopoLink(new StringBuffer(""), securityAP, securityDevelop);		
		topoDataSource.addTopoData(linkApHostg,securityNet);
		
		TopoLink linkApWinh=new TopoLink(new StringBuffer(""), securityAP, securityMark);		
		topoDataSource.addTopoData(linkApWinh,securityNet);
		
		TopoLink linkWebi=new TopoLink(new StringBuffer(""), securityWireless, securityAP);		
		topoDataSource.addTopoData(linkWebi,securityNet);
		
		TopoLink linkImacj=new TopoLink(new StringBuffer(""), securityAP, securityAppServer);		
		topoDataSource.addTopoData(linkImacj,securityNet);
		
		TopoLink linkAdmini=new TopoLink(new StringBuffer(""), securityAdmini, securityXP);		
		topoDataSource.addTopoData(linkAdmini,securityNet);
		
		TopoLink linkDevelop1=new TopoLink(new StringBuffer(""), securityDevelop, securityWin);		
		topoDataSource.addTopoData(linkDevelop1,securityNet);
		
		TopoLink linkDevelop2=new TopoLink(new StringBuffer(""), securityDevelop, securityWinSer);		
		topoDataSource.addTopoData(linkDevelop2,securityNet);
		
		TopoLink linkMark=new TopoLink(new StringBuffer(""), securityMark, securitySer1);		
		topoDataSource.addTopoData(linkMark,securityNet);
		
		// Alarm names alarm1 to alarm6 repeat those on the enterprise nodes, with the same
		// severities in the same order.
		securitySwitch.addAlarm("alarm1", TopoSysConfig.AlarmSeverity_Critical);
		securityFirewall1.addAlarm("alarm2", TopoSysConfig.AlarmSeverity_Major);
		securityAppServer.addAlarm("alarm3", TopoSysConfig.AlarmSeverity_Minor);
		securityMark.addAlarm("alarm4", TopoSysConfig.AlarmSeverity_Warning);
		securitySer1.addAlarm("alarm5", TopoSysConfig.AlarmSeverity_Indeterminate);
		securityWireless.addAlarm("alarm6", TopoSysConfig.AlarmSeverity_Indeterminate);
		
		cityShanxi=new TopoNetwork("山西城市地图拓扑图");
		// The Shanxi city map is stored in the static cityShanxi field and uses the same
		// background image as the Shanxi network above.
		cityShanxi.setXY(700, 125);
		URL urlshx = getClass().getClassLoader().getResource("topoimage/shanximap.jpg");
		ImageIcon iconshx = new ImageIcon(urlshx);
		cityShanxi.setBackgroupImageIcon(iconshx);
		// color_feng, color_zhilan and color_qing are all aliases of Color.pink. Every city node
		// in this map and in the logical map below therefore ends up pink despite the separate
		// names.
		Color color_mihuang=Color.pink;
		Color color_feng=color_mihuang;
		Color color_zhilan=color_mihuang;
		Color color_qing=color_mihuang;
		topoDataSource.addTopoData(cityShanxi);

		// Each city node has the same setup: icon cleared, fixed in place, automatic alarm
		// coloring off, a fixed color and a position on the map. The display names carry extra
		// spaces inside and around the characters.
		TopoNode datong=new TopoNode("  大    同     ");
		datong.clearImageIcon();
		datong.setMoveable(false);
		datong.setEnableAutoAlarmColor(false);
		datong.setColor(color_feng);
		datong.setXY(345, 77);
		topoDataSource.addTopoData(datong, cityShanxi);
		
		TopoNode yangquan=new TopoNode("  阳    泉   ");
		yangquan.clearImageIcon();
		yangquan.setMoveable(false);
		yangquan.setEnableAutoAlarmColor(false);
		yangquan.setColor(color_feng);
		yangquan.setXY(404, 416);
		topoDataSource.addTopoData(yangquan, cityShanxi);
		
		TopoNode lvliang=new TopoNode("  吕    梁 ");
		lvliang.clearImageIcon();
		lvliang.setMoveable(false);
		lvliang.setEnableAutoAlarmColor(false);
		lvliang.setColor(color_feng);
		lvliang.setXY(84, 482);
		topoDataSource.addTopoData(lvliang, cityShanxi);
		
		TopoNode jincheng=new TopoNode("  晋    城  ");
		jincheng.clearImageIcon();
		jincheng.setMoveable(false);
		jincheng.setEnableAutoAlarmColor(false);
		jincheng.setColor(color_feng);
		jincheng.setXY(330, 754);
		topoDataSource.addTopoData(jincheng, cityShanxi);
		
		TopoNode jingzhong=new TopoNode("  晋    中  ");
		jingzhong.clearImageIcon();
		jingzhong.setMoveable(false);
		jingzhong.setEnableAutoAlarmColor(false);
		jingzhong.setColor(color_zhilan);
		jingzhong.setXY(313, 444);
		topoDataSource.addTopoData(jingzhong, cityShanxi);
		
		TopoNode taiyuan=new TopoNode("  太    原     ");
		taiyuan.clearImageIcon();
		taiyuan.setMoveable(false);
		taiyuan.setEnableAutoAlarmColor(false);
		// Color.pink is used directly here, the same value the aliases hold.
		taiyuan.setColor(Color.pink);
		taiyuan.setXY(296, 416);
		topoDataSource.addTopoData(taiyuan, cityShanxi);
		
		TopoNode shuozhou=new TopoNode("  朔    州  ");
		shuozhou.clearImageIcon();
		shuozhou.setMoveable(false);
		shuozhou.setEnableAutoAlarmColor(false);
		shuozhou.setColor(color_qing);
		shuozhou.setXY(218,211);
		topoDataSource.addTopoData(shuozhou, cityShanxi);
		
		TopoNode linfen=new TopoNode("  临    汾   ");
		linfen.clearImageIcon();
		linfen.setMoveable(false);
		linfen.setEnableAutoAlarmColor(false);
		linfen.setColor(color_qing);
		linfen.setXY(176, 671);
		topoDataSource.addTopoData(linfen, cityShanxi);
		
		TopoNode changzhi=new TopoNode("  长    治    ");
		changzhi.clearImageIcon();
		changzhi.setMoveable(false);
		changzhi.setEnableAutoAlarmColor(false);
		changzhi.setColor(color_mihuang);
		changzhi.setXY(354, 653);
		topoDataSource.addTopoData(changzhi, cityShanxi); 
		
		TopoNode yuncheng=new TopoNode("  运    城 ");
		yuncheng.clearImageIcon();
		yuncheng.setMoveable(false);
		yuncheng.setEnableAutoAlarmColor(false);
		yuncheng.setColor(color_mihuang);
		yuncheng.setXY(112, 821);
		topoDataSource.addTopoData(yuncheng, cityShanxi);
		
		TopoNode xinzhou=new TopoNode("  忻    州   ");
		xinzhou.clearImageIcon();
		xinzhou.setMoveable(false);
		xinzhou.setEnableAutoAlarmColor(false);
		xinzhou.setColor(color_mihuang);
		xinzhou.setXY(254, 338);
		topoDataSource.addTopoData(xinzhou, cityShanxi);
		
		
		
		//山西省地图以逻辑图方式展现
		TopoNetwork netShanxil=new TopoNetwork("山西逻辑拓扑图");
		// Logical Shanxi map: the same eleven cities again, but as icon nodes with shorter names,
		// on a top-level network with its own background.
		netShanxil.setXY(424, 257);
			URL urll = getClass().getClassLoader().getResource("topoimage/shanxi.jpg");
			ImageIcon iconl = new ImageIcon(urll);
			netShanxil.setBackgroupImageIcon(iconl);
		Color color_1 = new Color(249, 204, 175);
		Color color_2 = new Color(212, 202, 226);
		Color color_3 = new Color(192, 220, 234);
		Color color_4 = new Color(255, 252, 217);
		topoDataSource.addTopoData(netShanxil);

		TopoNode datongl=new TopoNode("大 同");
		// Icons differ by city group. taiyuanl alone uses wujiaoxing.jpg, and yangquanl uses the
		// small variant of the feng icon.
		datongl.setImageIconFromTopoFile("yuan_feng.jpg");
		datongl.setMoveable(false);
		datongl.setEnableAutoAlarmColor(false);
		datongl.setColor(color_feng);
		datongl.setXY(359, 62);
		topoDataSource.addTopoData(datongl, netShanxil);
		
		TopoNode yangquanl=new TopoNode(  "阳泉");
		yangquanl.setImageIconFromTopoFile("yuan_feng_small.jpg");
		yangquanl.setMoveable(false);
		yangquanl.setEnableAutoAlarmColor(false);
		yangquanl.setColor(color_feng);
		yangquanl.setXY(364,  272);
		topoDataSource.addTopoData(yangquanl, netShanxil);
		
		TopoNode lvliangl=new TopoNode("吕 梁");
		lvliangl.setImageIconFromTopoFile("yuan_feng.jpg");
		lvliangl.setMoveable(false);
		lvliangl.setEnableAutoAlarmColor(false);
		lvliangl.setColor(color_feng);
		lvliangl.setXY(179, 309);
		topoDataSource.addTopoData(lvliangl, netShanxil); 
		
		TopoNode jinchengl=new TopoNode("晋 城");
		jinchengl.setImageIconFromTopoFile("yuan_feng.jpg");
		jinchengl.setMoveable(false);
		jinchengl.setEnableAutoAlarmColor(false);
		jinchengl.setColor(color_feng);
		jinchengl.setXY(295, 518);
		topoDataSource.addTopoData(jinchengl, netShanxil);
		
		TopoNode jingzhongl=new TopoNode("晋 中");
		jingzhongl.setImageIconFromTopoFile("yuan_zhilan.jpg");
		jingzhongl.setMoveable(false);
		jingzhongl.setEnableAutoAlarmColor(false);
		jingzhongl.setColor(color_zhilan);
		jingzhongl.setXY(330, 340);
		topoDataSource.addTopoData(jingzhongl, netShanxil);
		
		TopoNode taiyuanl=new TopoNode("太 原");
		taiyuanl.setImageIconFromTopoFile("wujiaoxing.jpg");
		taiyuanl.setMoveable(false);
		taiyuanl.setEnableAutoAlarmColor(false);
		taiyuanl.setColor(color_qing);
		taiyuanl.setXY(268,279);
		topoDataSource.addTopoData(taiyuanl, netShanxil);
		
		TopoNode shuozhoul=new TopoNode("朔 州");
		shuozhoul.setImageIconFromTopoFile("yuan_qing.jpg");
		shuozhoul.setMoveable(false);
		shuozhoul.setEnableAutoAlarmColor(false);
		shuozhoul.setColor(color_qing);
		shuozhoul.setXY(280, 119);
		topoDataSource.addTopoData(shuozhoul, netShanxil);
		
		TopoNode linfenl=new TopoNode("临 汾");
		linfenl.setImageIconFromTopoFile("yuan_qing.jpg");
		linfenl.setMoveable(false);
		linfenl.setEnableAutoAlarmColor(false);
		linfenl.setColor(color_qing);
		linfenl.setXY(191, 452);
		topoDataSource.addTopoData(linfenl, netShanxil);
		
		TopoNode changzhil=new TopoNode( "长 治");
		changzhil.setImageIconFromTopoFile("yuan_mihuang.jpg");
		changzhil.setMoveable(false);
		changzhil.setEnableAutoAlarmColor(false);
		changzhil.setColor(color_mihuang);
		changzhil.setXY(319, 432);
		topoDataSource.addTopoData(changzhil, netShanxil);
		
		TopoNode yunchengl=new TopoNode("运 城");
		yunchengl.setImageIconFromTopoFile("yuan_mihuang.jpg");
		yunchengl.setMoveable(false);
		yunchengl.setEnableAutoAlarmColor(false);
		yunchengl.setColor(color_mihuang);
		yunchengl.setXY(166, 560);
		topoDataSource.addTopoData(yunchengl, netShanxil);
		
		
		TopoNode xinzhoul=new TopoNode("忻 州");
		xinzhoul.setImageIconFromTopoFile("yuan_mihuang.jpg");
		xinzhoul.setMoveable(false);
		xinzhoul.setEnableAutoAlarmColor(false);
		xinzhoul.setColor(color_mihuang);
		xinzhoul.setXY(265, 195);
		topoDataSource.addTopoData(xinzhoul, netShanxil);


		
		
		
		
		//多子网定义	
		TopoNetwork mutiNet=new TopoNetwork(new StringBuffer("多子网网络"));
		// Multi-subnet network: compressed, and copied into a sub view at (500, 225). Unlike the
		// earlier blocks, all of its objects are created first and added to the data source
		// afterwards, parent before child.
		mutiNet.setCompression(true);
		mutiNet.setCopyToSubView(true);
		mutiNet.setXY(700,250);
		mutiNet.setCopyedViewX(500);
		mutiNet.setCopyedViewY(225);
		
		
		//多子网网络中的网络
		TopoNetwork internet=new TopoNetwork(new StringBuffer("Internet"));
		internet.setXY(427, 401);
		
		TopoNetwork pstn=new TopoNetwork(new StringBuffer("电话网络"));
		pstn.setXY(423, 225);
		
		TopoNetwork vide=new TopoNetwork(new StringBuffer("视频网络"));
		vide.setXY(414, 48);
		
		TopoNode nodesw =new TopoNode(new StringBuffer("交换机"));
		nodesw.setXY(149, 227);
		
		
		TopoNode nodeVod1 =new TopoNode(new StringBuffer("视频服务器1"));
		nodeVod1.setXY(100,100);
		
		
		TopoNode nodeVod2 =new TopoNode(new StringBuffer("视频服务器2"));
		nodeVod2.setXY(300,100);
		
		// Video server 2 and the link to it are hidden. Both are still added to the video network
		// below.
		nodeVod2.setHide(true);
		
		
		
		//多子网中的链路
		TopoLink link1=new TopoLink(new StringBuffer("Lv"),nodesw, vide);
		TopoLink link2=new TopoLink(new StringBuffer("Lp"),nodesw, pstn);
		TopoLink link3=new TopoLink(new StringBuffer("Li"),nodesw, internet);
		
		TopoLink link=new TopoLink(new StringBuffer("video"), nodeVod1, nodeVod2);
		link.setHide(true);
		
		// This link spans two levels: nodeVod1 lives inside the video network, while the link is
		// added to mutiNet, the video network's parent.
		TopoLink linkV1Net=new TopoLink(new StringBuffer("vi"), nodeVod1, vide);
		
		
		//多子网中放入拓扑管理器
		topoDataSource.addTopoData(mutiNet);
		//多子网
		topoDataSource.addTopoData(internet, mutiNet);
		// The video network is added to mutiNet here, before its own children are added to it
		// further down.
		topoDataSource.addTopoData(pstn, mutiNet);
		topoDataSource.addTopoData(vide, mutiNet);
		
		topoDataSource.addTopoData(nodesw, mutiNet);
		
		topoDataSource.addTopoData(link1, mutiNet);
		topoDataSource.addTopoData(link2, mutiNet);
		topoDataSource.addTopoData(link3, mutiNet);
		
		topoDataSource.addTopoData(linkV1Net, mutiNet);
		
		//视频网络
		topoDataSource.addTopoData(nodeVod1, vide);
		topoDataSource.addTopoData(nodeVod2, vide);
		topoDataSource.addTopoData(link, vide);
		
		// Alarms are attached once everything is in the source. The pstn alarm sits on a network,
		// not on a node.
		pstn.addAlarm("a1", TopoSysConfig.AlarmSeverity_Major);
		nodeVod1.addAlarm("a2", TopoSysConfig.AlarmSeverity_Critical);
		nodesw.addAlarm("a3", TopoSysConfig.AlarmSeverity_Warning);
		//多子网定义结束
		
	
		
		TopoNetwork switchNode =new TopoNetwork(new StringBuffer("24口交换机"));
		// 24-port switch: a top-level network with a switch icon and a faceplate background. Its
		// ports are added as child nodes with fixed coordinates.
		switchNode.setXY(438, 28);
		switchNode.setImageIconFromTopoFile("switch_h3c.PNG");
		URL urlsw = NMSExample.class.getClassLoader().getResource("topoimage/switchbg.gif");
		ImageIcon switchbackg = new ImageIcon(urlsw);
		switchNode.setBackgroupImageIcon(switchbackg);
		topoDataSource.addTopoData(switchNode);
		TopoNetwork switch5e=new TopoNetwork(new StringBuffer("光设备"));
		// Optical device network with a rack image background. It holds the boards, lights, alarm
		// lights and daughter-card ports.
		switch5e.setXY(700,14);
		switch5e.setImageIconFromTopoFile("IntegratedPort.jpg");
		URL urls5e = getClass().getClassLoader().getResource("topoimage/jijia.png");
		ImageIcon switc5e = new ImageIcon(urls5e);
		switch5e.setBackgroupImageIcon(switc5e);
		topoDataSource.addTopoData(switch5e);
		
		//交换机上面的口
		for(int i=1;i<=12;i++){
			// Upper row of 12 ports at y=22, with x=12,52,...,452 (40 apart). The loop variable i
			// shadows the static field. Severity is the plain int i%8, so ports 1 to 12 get
			// 1,2,3,4,5,6,7,0,1,2,3,4.
			TopoNode ifcard=new TopoNode(getNum());
			ifcard.setDisplayName("");
			ifcard.setMoveable(false);
			ifcard.setImageIconFromTopoFile("Interface2.jpg");
			ifcard.setX(40*(i-1)+12);
			ifcard.setY(22);
			topoDataSource.addTopoData(ifcard, switchNode);
			ifcard.addAlarm("AX"+ i, i%8);
		}
		//交换机下面的端口
		for(int y=1;y<=12;y++){
			// Lower row at y=52 with the same x steps. Severity (2+y)%8 gives
			// 3,4,5,6,7,0,1,2,3,4,5,6 for ports 1 to 12.
			TopoNode ifcard=new TopoNode(getNum());
			ifcard.setDisplayName("");
			ifcard.setMoveable(false);
			ifcard.setImageIconFromTopoFile("Interface2.jpg");
			ifcard.setX(40*(y-1)+12);
			ifcard.setY(52);
			topoDataSource.addTopoData(ifcard, switchNode);
			ifcard.addAlarm("AY" + y, (2+y)%8);
		}
		//板卡
		for(int i=1;i<=4;i++){
			// Four boards 152 apart at x=90,242,394,546 on y=12, each with a Critical alarm. They
			// use setTofrontLocation(false), while the lights and ports below use true.
			TopoNode board=new TopoNode(getNum());
			board.setDisplayName("");
			board.setMoveable(false);
			board.setImageIconFromTopoFile("5E1-ET100S22.png");
			board.setX(152*(i-1)+90);
			board.setY(12);
			board.setTofrontLocation(false);
			topoDataSource.addTopoData(board, switch5e);
			board.addAlarm("AX"+ i, TopoSysConfig.AlarmSeverity_Critical);
		}
		//小灯
		for(int i=1;i<=4;i++){
			// Four small lights without icons, shaped as 7 by 8 rectangles at x=109,118,127,136 on
			// y=46. The shape is set after the node and its alarm are in the source.
			TopoNode light=new TopoNode(getNum());
			light.setDisplayName("");
			light.setMoveable(false);
			light.setX(9*(i-1)+109);
			light.setY(46);
			light.setTofrontLocation(true);
			topoDataSource.addTopoData(light, switch5e);
			light.addAlarm("X"+ i, TopoSysConfig.AlarmSeverity_Major);
			light.changeOnlyRectangle(7, 8);
		}
		//长条灯
		for(int i=1;i<=4;i++){
			// Long lights of 30 by 30 at x=114,266,418,570, which is 152 apart like the boards and
			// offset by 24. Severity 2*i-1 gives 1,3,5,7.
			TopoNode bigLight=new TopoNode(getNum());
			bigLight.setDisplayName("");
			bigLight.setMoveable(false);
			bigLight.setX(152*(i-1)+114);
			bigLight.setY(92);
			bigLight.setTofrontLocation(true);
			topoDataSource.addTopoData(bigLight, switch5e);
			bigLight.addAlarm("X"+ i, 2*i-1);
			bigLight.changeOnlyRectangle(30, 30);
		}
		//报警灯
		for(int i=1;i<=3;i++){
			// Alarm lights are stacked at x=9, y=95,140,185.
			TopoNode alarm=new TopoNode(getNum());
			alarm.setDisplayName("");
			alarm.setMoveable(false);
			alarm.setX(9);
			alarm.setY(45*(i-1)+95);
			alarm.setImageIconFromTopoFile("alarmset.jpg");
			alarm.setTofrontLocation(true);
			topoDataSource.addTopoData(alarm, switch5e);
			// On the first run j starts at 1 and equals i each time, so j becomes 2, 3, 4 and the
			// lights get alarms X2, X3, X4. Their severities are 3, 5, 7, because 2*j-1 uses the
			// new j. On a later run in the same JVM j begins at 4, and no light gets an alarm.
			if(j== i){
				j++;
				alarm.addAlarm("X"+ j, 2*j-1);
			}
			
		}
		//子卡上的口
		
		for(int i=1;i<=8;i++){
			// Eight movable ports in four stacked pairs, using integer division. Odd i goes to
			// y=170 with x=153*(i/2)+108, and even i to y=200 with x=153*(i/2-1)+108. i=1 and i=2
			// both give x=108, i=3 and 4 give 261, then 414 and 567. Severity i-1 runs from 0 to
			// 7.
			TopoNode ifcard=new TopoNode(getNum());
			ifcard.setDisplayName("");
			ifcard.setMoveable(true);
			if(i%2!=0){
				ifcard.setX(153*(i/2)+108);
				ifcard.setY(170);
			}else{
				ifcard.setX(153*(i/2-1)+108);
				ifcard.setY(200);
			}
			ifcard.setImageIconFromTopoFile("port_rj45f.png");
			ifcard.setTofrontLocation(true);
			topoDataSource.addTopoData(ifcard, switch5e);
			ifcard.addAlarm("X"+ i, i-1);
			
		}
		
		//自动布局
		TopoNetwork netlayout =new TopoNetwork("自动布局演示");
		// Auto-layout demo: 111 nodes forming a three-level tree under one network.
		netlayout.setXY(190, 395);
		topoDataSource.addTopoData(netlayout);
		// 111 is exactly what the linking below needs: the highest index it touches is 10*10+10 =
		// 110.
		TopoNode[] nodeslayout=new TopoNode[111];
		for(int i=0;i<111;i++){
			nodeslayout[i]=new TopoNode("N"+i);
			// Start positions scatter the nodes by taking multiples modulo the area, with * and %
			// evaluated left to right. For example, i=40 gives (1160%1100, 1400%630) = (60, 140).
			nodeslayout[i].setXY(i*29%1100, i*35% 630);
			URL urlzoom = TopoNode.class.getClassLoader().getResource("topoimage/port_rj45m.png");
			nodeslayout[i].setImageIconZoomIn(new ImageIcon(urlzoom));
			topoDataSource.addTopoData(nodeslayout[i], netlayout);
			// Node 0 is the root (orange) and nodes 1 to 10 the middle level (green). Nodes 11 to
			// 110 keep the default color.
			if(i==0){
				nodeslayout[i].setColor(Color.ORANGE);
			}
			if(1<=i&&i<=10){
				nodeslayout[i].setColor(Color.green);
			}
		}
		// Yellow links join node 0 to nodes 1-10. Red links join each node i to nodes 10*i+1
		// through 10*i+10, so node 1 gets 11-20 and node 10 gets 101-110. That makes 10 + 100 =
		// 110 links, reaching every leaf once.
		for(int i=1;i<=10;i++){
			TopoLink linklayout1=new TopoLink(new StringBuffer(""), nodeslayout[0], nodeslayout[i]);
			linklayout1.setColor(Color.YELLOW);
			topoDataSource.addTopoData(linklayout1, netlayout);
			for(int y=1;y<=10;y++){
				TopoLink linklayoutsub=new TopoLink(new StringBuffer(""), nodeslayout[i], nodeslayout[i*10+y]);
				linklayoutsub.setColor(Color.red);				
				topoDataSource.addTopoData(linklayoutsub,  netlayout);
			}
			
		}

		// These helpers add further top-level networks to the same source. They run inside the
		// change batch opened in init.
		en1000NetOne(topoDataSource);
		en5000NetOne(topoDataSource);
		gismap(topoDataSource);
		
	}

	/**
	 * Builds an EN1000 device as a compressed network shown in a sub view at (450, 100), with four
	 * card networks inside, each holding one remote node. For each card, the card joins the device
	 * and the remote node joins the card; both links, card-remote and device-card, are added to
	 * the device network. Cards sit 200 apart on y=200, each remote node 15 to the left of its
	 * card on y=300.
	 */
	private void en1000NetOne(TopoDataSource topoDataSource){
		
		TopoNetwork en1000_net=new TopoNetwork(new StringBuffer("EN1000设备1"));
		en1000_net.setCompression(true);
		en1000_net.setCopyToSubView(true);
		en1000_net.setXY(400, 400);
		en1000_net.setCopyedViewX(450);
		en1000_net.setCopyedViewY(100);
		en1000_net.setImageIconFromTopoFile("EN1000.png");		
		topoDataSource.addTopoData(en1000_net);
		
		TopoNetwork en1000_1E1_net=new TopoNetwork(new StringBuffer("EN1000-1E1卡"));
		en1000_1E1_net.setXY(200, 200);
		en1000_1E1_net.setImageIconFromTopoFile("EN1000-1E1.png");
		TopoNode en1000_1E1_node=new TopoNode(new StringBuffer("EN1000-1E1远端设备"));
		en1000_1E1_node.setXY(185, 300);
		TopoLink link1=new TopoLink(new StringBuffer(""), en1000_1E1_net, en1000_1E1_node);
		TopoLink l1=new TopoLink(new StringBuffer(""),en1000_net, en1000_1E1_net);
		
		topoDataSource.addTopoData(en1000_1E1_net,en1000_net);
		topoDataSource.addTopoData(en1000_1E1_node, en1000_1E1_net);
		topoDataSource.addTopoData(link1, en1000_net);
		topoDataSource.addTopoData(l1, en1000_net);
		
		TopoNetwork en1000_ric1E1_net=new TopoNetwork(new StringBuffer("EN1000-Ric1E1卡"));
		en1000_ric1E1_net.setXY(400, 200);
		// The Ric cards reuse the image of the matching plain card: EN1000-1E1.png here,
		// EN1000-5E1.png for Ric5E1.
		en1000_ric1E1_net.setImageIconFromTopoFile("EN1000-1E1.png");
		TopoNode en1000_ric1E1_node=new TopoNode(new StringBuffer("EN1000-Ric1E1远端设备"));
		en1000_ric1E1_node.setXY(385, 300);
		TopoLink link2=new TopoLink(new StringBuffer(""), en1000_ric1E1_net, en1000_ric1E1_node);
		TopoLink l2=new TopoLink(new StringBuffer(""),en1000_net, en1000_ric1E1_net);
		topoDataSource.addTopoData(en1000_ric1E1_net,en1000_net);
		topoDataSource.addTopoData(en1000_ric1E1_node, en1000_ric1E1_net);
		topoDataSource.addTopoData(link2, en1000_net);
		topoDataSource.addTopoData(l2, en1000_net);
		
		TopoNetwork en1000_5E1_net=new TopoNetwork(new StringBuffer("EN1000-5E1卡"));
		en1000_5E1_net.setXY(600, 200);
		en1000_5E1_net.setImageIconFromTopoFile("EN1000-5E1.png");
		TopoNode en1000_5E1_node=new TopoNode(new StringBuffer("EN1000-5E1远端设备"));
		en1000_5E1_node.setXY(585, 300);
		TopoLink link3=new TopoLink(new StringBuffer(""), en1000_5E1_net, en1000_5E1_node);
		TopoLink l3=new TopoLink(new StringBuffer(""),en1000_net, en1000_5E1_net);
		topoDataSource.addTopoData(en1000_5E1_net,en1000_net);
		topoDataSource.addTopoData(en1000_5E1_node, en1000_5E1_net);
		topoDataSource.addTopoData(link3, en1000_net);
		topoDataSource.addTopoData(l3, en1000_net);
		
		TopoNetwork en1000_ric5E1_net=new TopoNetwork(new StringBuffer("EN1000-Ric5E1卡"));
		en1000_ric5E1_net.setXY(800, 200);
		en1000_ric5E1_net.setImageIconFromTopoFile("EN1000-5E1.png");
		TopoNode en1000_ric5E1_node=new TopoNode(new StringBuffer("EN1000-Ric5E1远端设备"));
		en1000_ric5E1_node.setXY(785, 300);
		TopoLink link4=new TopoLink(new StringBuffer(""), en1000_ric5E1_net, en1000_ric5E1_node);
		TopoLink l4=new TopoLink(new StringBuffer(""),en1000_net, en1000_ric5E1_net);
		topoDataSource.addTopoData(en1000_ric5E1_net,en1000_net);
		topoDataSource.addTopoData(en1000_ric5E1_node, en1000_ric5E1_net);
		topoDataSource.addTopoData(link4, en1000_net);
		topoDataSource.addTopoData(l4, en1000_net);
		
	}
	
	
	/**
	 * Same shape as en1000NetOne, but the four cards sit inside a hidden rack network, the
	 * device's only direct child network. All eight links are still added to the device network
	 * itself, and the remote nodes are PC icons 7 to the right of their cards. After each card is
	 * wired up, fixed colors go to the card, its remote node and both links: the good-clear color
	 * for 1E1 and 5E1, the critical color for Ric1E1 and Ric5E1.
	 */
	private void en5000NetOne(TopoDataSource topoDataSource){
		
		TopoNetwork en5000_net=new TopoNetwork(new StringBuffer("EN5000设备1"));
		en5000_net.setCompression(true);
		en5000_net.setCopyToSubView(true);
		en5000_net.setXY(670, 400);
		en5000_net.setCopyedViewX(450);
		en5000_net.setCopyedViewY(100);
		en5000_net.setImageIconFromTopoFile("EN5000.png");
		
		// The device starts with the Minor color through setInitColor, unlike the setColor calls
		// used on its cards.
		en5000_net.setInitColor(TopoSysConfig.AlarmSeverity_Minor_Color);
		topoDataSource.addTopoData(en5000_net);
		
		//机架
		TopoNetwork en5000_rack1_net=new TopoNetwork("EN5000机架1");
		en5000_rack1_net.setHide(true);
		en5000_rack1_net.setImageIconFromTopoFile("EN5000-JiJia.png");
		topoDataSource.addTopoData(en5000_rack1_net,en5000_net);
		
		
		//1E1
		TopoNetwork en5000_1E1_net=new TopoNetwork(new StringBuffer("1E1卡"));
		en5000_1E1_net.setXY(200, 200);
		en5000_1E1_net.setImageIconFromTopoFile("EN5000-1E1.png");
		TopoNode en5000_1E1_node=new TopoNode(new StringBuffer("远端设备"));
		en5000_1E1_node.setXY(207, 300);
		en5000_1E1_node.setImageIconFromTopoFile("pc_color.png");
		TopoLink link1=new TopoLink(new StringBuffer(""), en5000_1E1_net, en5000_1E1_node);
		TopoLink l1=new TopoLink(new StringBuffer(""),en5000_net, en5000_1E1_net);
		
		topoDataSource.addTopoData(en5000_1E1_net,en5000_rack1_net);
		topoDataSource.addTopoData(en5000_1E1_node, en5000_1E1_net);
		topoDataSource.addTopoData(link1, en5000_net);
		topoDataSource.addTopoData(l1, en5000_net);
		
		// Colors are applied after the objects are already in the data source.
		en5000_1E1_net.setColor(TopoSysConfig.AlarmSeverity_Good_Clear_Color);
		en5000_1E1_node.setColor(TopoSysConfig.AlarmSeverity_Good_Clear_Color);
		link1.setColor(TopoSysConfig.AlarmSeverity_Good_Clear_Color);
		l1.setColor(TopoSysConfig.AlarmSeverity_Good_Clear_Color);
		
		
		
		//ric1E1
		TopoNetwork en5000_ric1E1_net=new TopoNetwork(new StringBuffer("Ric1E1卡"));
		en5000_ric1E1_net.setXY(400, 200);
		en5000_ric1E1_net.setImageIconFromTopoFile("EN5000-1E1.png");
		TopoNode en5000_ric1E1_node=new TopoNode(new StringBuffer("远端设备"));
		en5000_ric1E1_node.setXY(407, 300);
		en5000_ric1E1_node.setImageIconFromTopoFile("pc_color.png");
		TopoLink link2=new TopoLink(new StringBuffer(""), en5000_ric1E1_net, en5000_ric1E1_node);
		TopoLink l2=new TopoLink(new StringBuffer(""),en5000_net, en5000_ric1E1_net);
		topoDataSource.addTopoData(en5000_ric1E1_net,en5000_rack1_net);
		topoDataSource.addTopoData(en5000_ric1E1_node, en5000_ric1E1_net);
		topoDataSource.addTopoData(link2, en5000_net);
		topoDataSource.addTopoData(l2, en5000_net);
		
		en5000_ric1E1_net.setColor(TopoSysConfig.AlarmSeverity_Critical_Color);
		en5000_ric1E1_node.setColor(TopoSysConfig.AlarmSeverity_Critical_Color);
		link2.setColor(TopoSysConfig.AlarmSeverity_Critical_Color);
		l2.setColor(TopoSysConfig.AlarmSeverity_Critical_Color);
		
		//5E1
		
		TopoNetwork en5000_5E1_net=new TopoNetwork(new StringBuffer("5E1卡"));
		en5000_5E1_net.setXY(600, 200);
		en5000_5E1_net.setImageIconFromTopoFile("EN5000-5E1.png");
		TopoNode en5000_5E1_node=new TopoNode(new StringBuffer("远端设备"));
		en5000_5E1_node.setXY(607, 300);
		en5000_5E1_node.setImageIconFromTopoFile("pc_color.png");
		TopoLink link3=new TopoLink(new StringBuffer(""), en5000_5E1_net, en5000_5E1_node);
		TopoLink l3=new TopoLink(new StringBuffer(""),en5000_net, en5000_5E1_net);
		topoDataSource.addTopoData(en5000_5E1_net,en5000_rack1_net);
		topoDataSource.addTopoData(en5000_5E1_node, en5000_5E1_net);
		topoDataSource.addTopoData(link3, en5000_net);
		topoDataSource.addTopoData(l3, en5000_net);
		
		en5000_5E1_net.setColor(TopoSysConfig.AlarmSeverity_Good_Clear_Color);
		en5000_5E1_node.setColor(TopoSysConfig.AlarmSeverity_Good_Clear_Color);
		link3.setColor(TopoSysConfig.AlarmSeverity_Good_Clear_Color);
		l3.setColor(TopoSysConfig.AlarmSeverity_Good_Clear_Color);
		
		
		//ric5E1
		
		TopoNetwork en5000_ric5E1_net=new TopoNetwork(new StringBuffer("Ric5E1卡"));
		en5000_ric5E1_net.setXY(800, 200);
		en5000_ric5E1_net.setImageIconFromTopoFile("EN5000-5E1.png");
		TopoNode en5000_ric5E1_node=new TopoNode(new StringBuffer("远端设备"));
		en5000_ric5E1_node.setXY(807, 300);
		en5000_ric5E1_node.setImageIconFromTopoFile("pc_color.png");
		TopoLink link4=new TopoLink(new StringBuffer(""), en5000_ric5E1_net, en5000_ric5E1_node);
		TopoLink l4=new TopoLink(new StringBuffer(""),en5000_net, en5000_ric5E1_net);
		topoDataSource.addTopoData(en5000_ric5E1_net,en5000_rack1_net);
		topoDataSource.addTopoData(en5000_ric5E1_node, en5000_ric5E1_net);
		topoDataSource.addTopoData(link4, en5000_net);
		topoDataSource.addTopoData(l4, en5000_net);
		
		en5000_ric5E1_net.setColor(TopoSysConfig.AlarmSeverity_Critical_Color);
		en5000_ric5E1_node.setColor(TopoSysConfig.AlarmSeverity_Critical_Color);
		link4.setColor(TopoSysConfig.AlarmSeverity_Critical_Color);
		l4.setColor(TopoSysConfig.AlarmSeverity_Critical_Color);
	}
	
	/**
	 * Package-private, unlike the other builders. Builds a map network with a zoom-level
	 * background image and four nodes, two of them joined by a link.
	 */
	void gismap(TopoDataSource topoDataSource){
		
		//地图切换导航		
		TopoNetwork bohai=new TopoNetwork("地图切换导航");
		bohai.setXY(198, 505);

		URL urlbohai = getClass().getClassLoader().getResource("topoimage/bohai_zoom0.jpg");
		ImageIcon iconbohai = new ImageIcon(urlbohai);
		bohai.setBackgroupImageIcon(iconbohai);
		// The zoom0 file name names the same image already loaded as the background just above.
		bohai.setBackgroupImageIconZoom0FileName("bohai_zoom0.jpg");
		topoDataSource.addTopoData(bohai);
		
		TopoNode nodeA =new TopoNode("NodeA");
		nodeA.setInitColor(Color.white);
		// Here setImageIconZoomIn takes a file name, while the auto-layout nodes earlier pass an
		// ImageIcon.
		nodeA.setImageIconZoomIn("server4.png");
		
		TopoNode nodeB =new TopoNode("NodeB");
		nodeA.setXY(214, 137);
		nodeB.setXY(347, 343);
		nodeB.setImageIconZoomIn("server4.png");
		
		// nodeC and nodeD have empty display names and are told apart only by their tree names.
		// Neither gets a position.
		TopoNode nodeC =new TopoNode("");
		nodeC.setInitColor(Color.white);
		nodeC.setDisplayTreeName("NodeC_192.168.1.1");
		
		TopoNode nodeD =new TopoNode(new StringBuffer(""));
		nodeD.setDisplayTreeName("NodeD_192.168.1.111");
		
		TopoLink la =new TopoLink("L",nodeA, nodeB);		
		la.setLabelColor(Color.white);
		la.setLinkWidth(1);
		la.setBrokenLink(true);
		
		// All objects are created first and added afterwards, with the nodes added before the link
		// that joins them.
		topoDataSource.addTopoData(nodeA, bohai);
		topoDataSource.addTopoData(nodeB, bohai);
		topoDataSource.addTopoData(nodeC, bohai);	
		topoDataSource.addTopoData(nodeD, bohai);
		topoDataSource.addTopoData(la, bohai);
	}
	
	
	/**
	 * Runs the demo as a desktop app. init is called directly because no browser calls it, then
	 * the applet's content pane becomes the frame's, sized to the full screen. Closing the frame
	 * exits the JVM.
	 */
	public static void main(String[] args) {
		NMSExample helloApplet = new NMSExample();	
		helloApplet.init();
		JFrame frame = new JFrame("网络拓扑图演示 ");
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setSize(screenSize.width,screenSize.height);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);		
		// The frame takes the applet's content pane object itself, so the applet as a component is
		// never shown.
		frame.setContentPane(helloApplet.getContentPane());
		frame.setVisible(true);
	}	
}
