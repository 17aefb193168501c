/*
 * Constants shared by the topology code. Several are copied from the discovery classes so callers
 * can refer to one place.
 */
package topo.utils;

import com.zallelix.nms.framework.discover.DeviceTypeInfo;
import com.zallelix.nms.framework.discover.LinkInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;

/**
 * <p>Title: Nms系统应用</p>
 *
 */

public class ConstantDefine {
	public final static String ActionDataKeyName = "topoGraphView";

	public final static String GroupNetwork_TempNet = "自动发现临时区域";

	public final static String NodeManagerProtocol_SNMP = "SNMP";
	public final static String NodeManagerProtocol_NOSNMP = "非SNMP";

	/**
	 * SNMP version codes start at 0, while the trap version numbers below start at 1, so the two
	 * sets must not be mixed.
	 */
	public final static int NodeSNMPVersion_V1 = 0;
	public final static int NodeSNMPVersion_V2C = 1;

	public final static int TrapVersionV1 = 1;
	public final static int TrapVersionV2 = 2;

	/**
	 * These are computed by calling DeviceTypeInfo when this class loads, so they depend on that
	 * class initializing.
	 */
	public final static String NodeLogic_Switch = DeviceTypeInfo.SwitchType.getDeviceProductType();
	public final static String NodeLogic_Router = DeviceTypeInfo.RouterType.getDeviceProductType();
	public final static String NodeLogic_RouterSwitch = DeviceTypeInfo.RouterSwitchType.getDeviceProductType();
	public final static String NodeLogic_Computer = DeviceTypeInfo.ComputerType.getDeviceProductType();
	public final static String NodeLogic_Unkown = DeviceTypeInfo.UnkownType.getDeviceProductType();

	/**
	 * Marks a link endpoint whose port is not known.
	 */
	public final static int LinkPort_UnknownPort = -1;

	public final static String LinkType_Inbound = LinkInfo.LinkTypeInbound;
	public final static String LinkType_Outbound = LinkInfo.LinkTypeOutbound;

	public final static String Param_Name_Topo_Root_Backgroup_Image = "topoRootBackgroupImage";

	/**
	 * SNMPTargetTool compares a node's flag with the Yes value to decide whether to set a proxy
	 * gateway.
	 */
	public final static int IsEnableSNMPProxy_Yes = 1;
	public final static int IsEnableSNMPProxy_No = 0;
	
	public final static String ResouceBaseTechType_SNMPTable = ResourceSearchMothType.ResouceBaseTypeSNMPTable;
	public final static String ResouceBaseTechType_SNMPGroup = ResourceSearchMothType.ResouceBaseTypeSNMPGroup;
	public final static String ResouceBaseTechType_TCPPort = ResourceSearchMothType.ResouceBaseTypeTCPServer;
	public final static String ResouceBaseTechType_System = ResourceSearchMothType.ResouceBaseTypeSystem;
}
