/*
 * A discovery thread whose search step asks DiscoverAPI to roam from the networks in netList. The
 * inherited SNMP targets and ping flag go with the call, together with depth and maxDevices as its
 * limits.
 */
package topo.autosearch;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DiscoverAPI;

import java.util.List;

/**
 * 漫游搜索设备：从找到的设备的ARP表逐层搜索，直到最大深度或最大设备数
 */
public class ThreadRoamingSearch extends ThreadSearch {

	private List<String> netList;

	private int depth;

	private int maxDevices;

	public ThreadRoamingSearch(List<String> netList, List<SNMPTarget> snmpTargetList, boolean isUsePing, int depth, int maxDevices) {
		super(snmpTargetList, isUsePing);
		this.netList = netList;
		this.depth = depth;
		this.maxDevices = maxDevices;
	}

	protected List<DeviceInfo> search() {
		return DiscoverAPI.getDiscoverAPI().searchDeviceByIPRoaming(netList, snmpTargetList, isUsePing, depth, maxDevices);
	}
}
