/*
 * Discovers devices by roaming outward. It first searches the given networks, then repeatedly
 * searches the ARP-table addresses of the devices found in the previous round. It stops when there
 * are no new addresses, when maxDepth rounds have run, or when maxDevices is reached. By default
 * only routers and router-switches contribute addresses, unless DiscoverConfig.isIPRoamingAll is
 * set.
 */
package com.zallelix.nms.framework.discover.service;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibMacIP;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DeviceTypeInfo;
import com.zallelix.nms.framework.discover.DiscoverConfig;

import java.util.List;
import java.util.Vector;

/**
 * 漫游搜索: 先搜索网络号, 再逐级搜索已发现设备(路由器, 或全部设备)ARP表中的新地址, 受深度和设备数限制
 */
public class SearchDeviceByIPRoaming {

	public List<DeviceInfo> searchDeviceByIPRoaming(List<String> nets, List<SNMPTarget> snmpTargets, boolean isUsePing,
			int maxDepth, int maxDevices) {
		List<DeviceInfo> found = new Vector<DeviceInfo>(new SearchNodeService().searchDeviceByNetList(nets, snmpTargets, isUsePing));
		// The known list holds every IP already searched or queued, so no address is searched
		// twice.
		List<String> known = new Vector<String>();
		for (DeviceInfo device : found)
			known.add(device.getDeviceIP());
		// Each round scans only the devices found in the round before it.
		List<DeviceInfo> level = found;
		for (int depth = 1; depth <= maxDepth && found.size() < maxDevices; depth++) {
			List<String> newIPs = new Vector<String>();
			for (DeviceInfo device : level) {
				if (!DiscoverConfig.isIPRoamingAll && !device.getDeviceType().equalsLogicType(DeviceTypeInfo.RouterType)
						&& !device.getDeviceType().equalsLogicType(DeviceTypeInfo.RouterSwitchType))
					continue;
				for (MibMacIP arp : device.getMibMacIPList()) {
					String ip = arp.getIpNetToMediaNetAddress();
					// The cap counts queued addresses. Example: with maxDevices 50 and 48 known,
					// only 2 new addresses are queued this round.
					if (!known.contains(ip) && !newIPs.contains(ip) && known.size() + newIPs.size() < maxDevices)
						newIPs.add(ip);
				}
			}
			if (newIPs.isEmpty())
				break;
			// Queued addresses are marked known even if they do not answer, so they are not
			// retried.
			known.addAll(newIPs);
			level = new SearchNodeService().searchDeviceByIPList(newIPs, snmpTargets, isUsePing);
			found.addAll(level);
		}
		// The first network search is not capped, so the result is trimmed to maxDevices at the
		// end.
		return found.size() > maxDevices ? new Vector<DeviceInfo>(found.subList(0, maxDevices)) : found;
	}
}
