/*
 * Expands search requests into a list of IPs and probes each one through
 * SearchBasicDeviceInfoService on a fixed-size pool. Only the devices found are returned, in the
 * order of the input list. Single IPs, ranges and network numbers all end up in
 * searchDeviceByIPList.
 */
package com.zallelix.nms.framework.discover.service;

import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.nms.framework.discover.DeviceInfo;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 按IP、IP范围、IP列表或网络号(a.b.c.0, 即a.b.c.1-a.b.c.254)搜索设备, 每个IP一个线程池任务
 */
public class SearchNodeService {

	/** 一个IP, 或以.0结尾的网络号 */
	public List<DeviceInfo> searchDevice(String ipOrNet, List<SNMPTarget> snmpTargets, boolean isUsePing) {
		List<String> ips = new Vector<String>();
		ips.add(ipOrNet);
		return ipOrNet.endsWith(".0") ? searchDeviceByNetList(ips, snmpTargets, isUsePing)
				: searchDeviceByIPList(ips, snmpTargets, isUsePing);
	}

	/** 起始IP到结束IP(同一个a.b.c网段, 按最后一段) */
	public List<DeviceInfo> searchDevice(String startIP, String endIP, List<SNMPTarget> snmpTargets, boolean isUsePing) {
		StartEndIP range = new StartEndIP();
		range.startIP = startIP;
		range.endIP = endIP;
		String prefix = range.startIP.substring(0, range.startIP.lastIndexOf('.') + 1);
		int from = Integer.parseInt(range.startIP.substring(prefix.length()));
		int to = Integer.parseInt(range.endIP.substring(range.endIP.lastIndexOf('.') + 1));
		List<String> ips = new Vector<String>();
		for (int i = from; i <= to; i++)
			ips.add(prefix + i);
		return searchDeviceByIPList(ips, snmpTargets, isUsePing);
	}

	public List<DeviceInfo> searchDeviceByNetList(List<String> nets, List<SNMPTarget> snmpTargets, boolean isUsePing) {
		List<String> ips = new Vector<String>();
		for (String net : nets) {
			// Each entry is trimmed, and everything after its last dot is replaced by 1 to 254.
			String prefix = net.trim().substring(0, net.trim().lastIndexOf('.') + 1);
			for (int i = 1; i <= 254; i++)
				ips.add(prefix + i);
		}
		return searchDeviceByIPList(ips, snmpTargets, isUsePing);
	}

	public List<DeviceInfo> searchDeviceByIPList(List<String> ips, final List<SNMPTarget> snmpTargets, final boolean isUsePing) {
		// Each task writes only its own slot, so no shared list is needed and results keep input
		// order.
		final DeviceInfo[] found = new DeviceInfo[ips.size()];
		// Returning early also avoids building a pool of size 0, which ThreadPoolExecutor rejects.
		if (ips.isEmpty())
			return new Vector<DeviceInfo>();
		int size = Math.min(ips.size(), SNMPSysConfig.SNMPThreadPoolSize);
		// Extra tasks wait in the unbounded queue; the pool never grows past size.
		ThreadPoolExecutor threadPool = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
		for (int i = 0; i < ips.size(); i++) {
			final int index = i;
			final String ip = ips.get(i).trim();
			threadPool.execute(new Runnable() {
				public void run() {
					found[index] = new SearchBasicDeviceInfoService().getDeviceBasicInfo(ip, snmpTargets, isUsePing);
				}
			});
		}
		threadPool.shutdown();
		try {
			// Blocks in one-second steps until every task has finished.
			while (!threadPool.awaitTermination(1, TimeUnit.SECONDS))
				;
		} catch (InterruptedException e) {
			e.printStackTrace();
			// On interrupt, pending tasks are dropped, the flag is restored and whatever was found
			// so far is returned.
			threadPool.shutdownNow();
			Thread.currentThread().interrupt();
		}
		List<DeviceInfo> devices = new Vector<DeviceInfo>();
		// Null slots are IPs where no device was found.
		for (DeviceInfo device : found)
			if (device != null)
				devices.add(device);
		return devices;
	}
}
