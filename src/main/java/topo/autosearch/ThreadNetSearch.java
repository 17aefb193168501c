/*
 * A discovery thread whose search step asks DiscoverAPI for devices on each network in netList. It
 * uses the inherited SNMP targets and ping flag.
 */
package topo.autosearch;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DiscoverAPI;

import java.util.List;

/**
 * 按网络号搜索设备
 */
public class ThreadNetSearch extends ThreadSearch {

	private List<String> netList;

	public ThreadNetSearch(List<String> netList, List<SNMPTarget> snmpTargetList, boolean isUsePing) {
		super(snmpTargetList, isUsePing);
		this.netList = netList;
	}

	protected List<DeviceInfo> search() {
		return DiscoverAPI.getDiscoverAPI().searchDeviceByNetList(netList, snmpTargetList, isUsePing);
	}
}
