/*
 * A discovery thread whose search step asks DiscoverAPI for devices reached from the router
 * network routerNet. It uses the inherited SNMP targets and ping flag.
 */
package topo.autosearch;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DiscoverAPI;

import java.util.List;

/**
 * 按路由器跳转搜索设备
 */
public class ThreadRouterSearch extends ThreadSearch {

	private String routerNet;

	public ThreadRouterSearch(String routerNet, List<SNMPTarget> snmpTargetList, boolean isUsePing) {
		super(snmpTargetList, isUsePing);
		this.routerNet = routerNet;
	}

	protected List<DeviceInfo> search() {
		return DiscoverAPI.getDiscoverAPI().searchDeviceByRouterNet(routerNet, snmpTargetList, isUsePing);
	}
}
