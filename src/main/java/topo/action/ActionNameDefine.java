/*
 * Label constants for the topology tool's menu and node actions. Each action has a pair: the _CN
 * field holds the Chinese text shown to the user, and the _EN field holds an ASCII identifier.
 * Some actions pass their _CN constant to the AbstractAction constructor, so that text becomes the
 * action's "Name" value. Others pass an equal literal of their own, so changing a constant here
 * does not rename them.
 */
package topo.action;

public class ActionNameDefine {
	//Menu Action Define
	public static final String NodeAddAction_CN = "添加设备";
	/**
	 * NodeAddAction passes its own literal to super rather than this constant, so this pair does
	 * not set that action's name.
	 */
	public static final String NodeAddAction_EN = "NodeAddAction";
	
	/**
	 * ClearAllAction repeats this text as a literal, so editing it here leaves that action's name
	 * unchanged.
	 */
	public static final String ClearAllAction_CN = "清空拓扑图";
	public static final String ClearAllAction_EN = "ClearAllAction";
	
	/**
	 * The four auto-discover labels are repeated as literals in the AutoDiscover* actions. Those
	 * actions also look their name up in MainFrame.sourceCodeList, so a label changed here alone
	 * changes neither the menu nor that list lookup.
	 */
	public static final String AutoDiscoverByIpAction_CN = "按IP范围搜索设备";
	public static final String AutoDiscoverByIpAction_EN = "AutoDiscoverByIpAction";
	public static final String AutoDiscoverByNetAction_CN = "按网络号搜索设备";
	public static final String AutoDiscoverByNetAction_EN = "AutoDiscoverByNetAction";
	public static final String AutoDiscoverByRouterAction_CN = "按路由器跳转搜索设备";
	public static final String AutoDiscoverByRouterAction_EN = "AutoDiscoverByRouterAction";
	public static final String AutoDiscoverByIPRoamingAction_CN = "漫游搜索设备";
	public static final String AutoDiscoverByIPRoamingAction_EN = "AutoDiscoverByIPRoamingAction";
	
	//node action define
	public static final String NodeViewAction_CN = "设备属性";
	/**
	 * NodeViewAction, NodeDeleteAction, SetLinkStartAction, SetLinkEndAction and LinkDeleteAction
	 * pass these constants to super, so editing the _CN text renames those actions directly.
	 */
	public static final String NodeViewAction_EN = "NodeViewAction";
	public static final String NodeDeleteAction_CN = "删除设备";
	public static final String NodeDeleteAction_EN = "NodeDeleteAction";
	public static final String SetLinkStartAction_CN = "设置连接起点";
	public static final String SetLinkStartAction_EN = "SetLinkStartAction";
	public static final String SetLinkEndAction_CN = "设置连接终点";
	public static final String SetLinkEndAction_EN = "SetLinkEndAction";
	public static final String LinkDeleteAction_CN = "删除链接";
	public static final String LinkDeleteAction_EN = "LinkDeleteAction";
	/**
	 * ResourcesSearchAction uses an equal literal, and its "Name" value is also selected in
	 * MainFrame.sourceCodeList.
	 */
	public static final String ResourcesSearchAction_CN = "搜索设备资源";
	public static final String ResourcesSearchAction_EN = "ResourcesSearchAction";
		
	//snmp action define
	public static final String SNMPGetMibSystem_CN = "查看设备系统信息";
	/**
	 * From here on the pairs label SNMP query actions. Each has a Chinese display text and an
	 * ASCII identifier, grouped by the kind of agent data they read.
	 */
	public static final String SNMPGetMibSystem_EN = "SNMPGetMibSystem";
	
	public static final String MonitorIfTableAction_CN = "网络接口管理信息";
	public static final String MonitorIfTableAction_EN = "MonitorIfTableAction";
		
	public static final String SNMPGetIfNetStatus_CN = "查看网络流量状态";
	public static final String SNMPGetIfNetStatus_EN = "SNMPGetIfNetStatus";
	public static final String SNMPGetIP_CN = "查看IP数据包状态";
	public static final String SNMPGetIP_EN = "SNMPGetIP";	
	public static final String SNMPGetIPAddr_CN = "查看IP地址信息";
	public static final String SNMPGetIPAddr_EN = "SNMPGetIPAddr";	
	public static final String SNMPGetRouterInfo_CN = "查看路由信息";
	public static final String SNMPGetRouterInfo_EN = "SNMPGetRouterInfo";	
	
	public static final String SNMPGetMAC_CN = "查看设备主MAC信息";
	public static final String SNMPGetMAC_EN = "SNMPGetMAC";
	public static final String SNMPGetMACAndPort_CN = "查看主MAC和端口信息";
	public static final String SNMPGetMACAndPort_EN = "SNMPGetMACAndPort";
	public static final String SNMPGetMACIPAction_CN = "查看MAC-IP信息";
	public static final String SNMPGetMACIPAction_EN = "SNMPGetMACIPAction";
	
	public static final String SNMPGetSwitchSFP_CN = "查看交换机端口转发信息";
	public static final String SNMPGetSwitchSFP_EN = "SNMPGetSwitchSFP";
	public static final String SNMPDiscoverSwitchPC_CN = "搜索直连下挂设备";
	public static final String SNMPDiscoverSwitchPC_EN = "SNMPDiscoverSwitchPC";
	
	public static final String SNMPGetTCPConn_CN = "查看TCP连接状态";
	public static final String SNMPGetTCPConn_EN = "SNMPGetTCPConn";
	public static final String SNMPGetMibUdpEntry_CN = "查看UDP侦听状态";
	public static final String SNMPGetMibUdpEntry_EN = "SNMPGetMibUdpEntry";
		
	public static final String SNMPGetSnmp_CN = "查看SNMP代理状态";
	public static final String SNMPGetSnmp_EN = "SNMPGetSnmp";
	
	public static final String SNMPGetDiskMemo_CN = "查看磁盘和内存存储状态";
	public static final String SNMPGetDiskMemo_EN = "SNMPGetDiskMemo";
			
	public static final String SNMPGetMibDevice_CN = "查看设备设施状态";
	public static final String SNMPGetMibDevice_EN = "SNMPGetMibDevice";
	
	public static final String SNMPGetCpu_CN = "查看CPU状态";
	public static final String SNMPGetCpu_EN = "SNMPGetCpu";
	
	public static final String SNMPGetInstallSw_CN = "查看软件安装状态";
	public static final String SNMPGetInstallSw_EN = "SNMPGetInstallSw";
	
	public static final String SNMPGetRunSW_CN = "查看进程状态";
	public static final String SNMPGetRunSW_EN = "SNMPGetRunSW";	
	
	public static final String RunSWCpuAndMemAction_CN = "查看进程CPU和内存";
	public static final String RunSWCpuAndMemAction_EN = "RunSWCpuAndMemAction";	
}
