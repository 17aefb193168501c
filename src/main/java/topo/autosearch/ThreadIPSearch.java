/*
 * A discovery thread whose search step asks DiscoverAPI for devices between startIp and endIp. It
 * uses the SNMP targets and ping flag inherited from ThreadSearch.
 */
package topo.autosearch;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DiscoverAPI;

import java.util.List;

/**
 * 按IP范围搜索设备
 */
public class ThreadIPSearch extends ThreadSearch {

	private String startIp;

	private String endIp;

	public ThreadIPSearch(String startIp, String endIp, List<SNMPTarget> snmpTargetList, boolean isUsePing) {
		super(snmpTargetList, isUsePing);
		this.startIp = startIp;
		this.endIp = endIp;
	}

	protected List<DeviceInfo> search() {
		return DiscoverAPI.getDiscoverAPI().searchDevice(startIp, endIp, snmpTargetList, isUsePing);
	}
}
