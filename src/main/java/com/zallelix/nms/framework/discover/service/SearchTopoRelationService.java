/*
 * Builds links from switch forwarding tables. For each device with an SNMP target, it reads the
 * learned MAC entries. A MAC owned by another discovered device gives an internal link. A MAC
 * found only in the switch's ARP table gives an outbound link to a new host object, unless that
 * host's IP belongs to a discovered device. Self-links and reverse duplicates are dropped.
 */
package com.zallelix.nms.framework.discover.service;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.impl.SNMPUtils;
import com.zallelix.common.snmp.mib.Dot1dTpFdbEntry;
import com.zallelix.common.snmp.mib.MibMacIP;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.LinkInfo;

import java.util.List;
import java.util.Vector;

/**
 * 由交换机的转发表找链路: 端口学到另一个已发现设备的MAC为内部链路, 学到其他主机的MAC(由ARP表得到IP)为下挂链路
 */
public class SearchTopoRelationService {

	public List<LinkInfo> createAllLinks(List<DeviceInfo> devices) {
		List<LinkInfo> links = new Vector<LinkInfo>();
		for (DeviceInfo device : devices) {
			if (device == null || device.getSnmpTarget() == null)
				continue;
			List<Dot1dTpFdbEntry> fdb;
			try {
				// A device whose forwarding table cannot be read is skipped.
				fdb = SNMPFactory.getSNMPAPI().getAllTableData(Dot1dTpFdbEntry.class, device.getSnmpTarget());
			} catch (Exception e) {
				continue; // 不是交换机
			}
			for (Dot1dTpFdbEntry entry : fdb) {
				if (entry.getDot1dTpFdbStatus() != 3) // learned
					continue;
				// The MAC is converted to display text so it can be compared with the stored MAC
				// strings.
				String mac = SNMPUtils.formatDispayMacAddress(entry.getDot1dTpFdbAddress());
				LinkInfo link = new LinkInfo();
				link.startDevice = device;
				link.startPort = entry.getDot1dTpFdbPort();
				// Matching by MAC to a discovered device comes first. The ARP lookup is only a
				// fallback.
				link.endDevice = owner(devices, mac);
				if (link.endDevice == null) {
					DeviceInfo host = host(device, mac);
					int found = host == null ? -1 : devices.indexOf(host); // 按IP是已发现的设备
					// When the IP matches a discovered device, that device is used instead of the
					// temporary host, and the link stays internal.
					link.endDevice = found < 0 ? host : devices.get(found);
					if (found < 0)
						link.linkType = LinkInfo.LinkTypeOutbound;
				}
				// Port numbers play no part, so only the first link found between a pair of
				// devices is kept.
				if (link.endDevice != null && link.endDevice != device && !exists(links, link))
					links.add(link);
			}
		}
		return links;
	}

	/**
	 * The main MAC is compared without regard to case, but the MAC list uses exact contains, so
	 * its entries must be in the same display format.
	 */
	private static DeviceInfo owner(List<DeviceInfo> devices, String mac) {
		for (DeviceInfo device : devices)
			if (device != null && (mac.equalsIgnoreCase(device.getDeviceMAC()) || device.getDeviceMacList().contains(mac)))
				return device;
		return null;
	}

	/** 交换机ARP表中这个MAC的主机 */
	private static DeviceInfo host(DeviceInfo sw, String mac) {
		// The ARP physical address is formatted the same way as the forwarding entry before the
		// two are compared.
		for (MibMacIP arp : sw.getMibMacIPList())
			if (mac.equalsIgnoreCase(SNMPUtils.formatDispayMacAddress(arp.getIpNetToMediaPhysAddress()))) {
				// This is a temporary object whose name is set to its IP. It has no SNMP target,
				// so it is skipped when it appears as a device in the outer loop.
				DeviceInfo host = new DeviceInfo();
				host.setDeviceIP(arp.getIpNetToMediaNetAddress());
				host.setDeviceName(arp.getIpNetToMediaNetAddress());
				host.setDeviceMAC(mac);
				return host;
			}
		return null;
	}

	/** A-B与B-A是同一条链路 */
	private static boolean exists(List<LinkInfo> links, LinkInfo link) {
		// DeviceInfo.equals compares by IP, so A-B and B-A match even when they are different
		// objects with the same IPs.
		for (LinkInfo l : links)
			if ((l.startDevice.equals(link.startDevice) && l.endDevice.equals(link.endDevice))
					|| (l.startDevice.equals(link.endDevice) && l.endDevice.equals(link.startDevice)))
				return true;
		return false;
	}
}
