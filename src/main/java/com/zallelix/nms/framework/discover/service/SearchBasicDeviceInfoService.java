/*
 * Builds a DeviceInfo for one IP. An optional reachability check runs first. Each SNMP parameter
 * set is then tried in order on a copy aimed at that IP. The first set whose system group returns
 * a non-empty sysObjectID supplies the device, its interface, MAC and ARP data, and a type chosen
 * from the type library or from the bridge and forwarding answers. If no set answers, a host that
 * passed the ping is still returned as a non-SNMP device.
 */
package com.zallelix.nms.framework.discover.service;

import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.impl.SNMPUtils;
import com.zallelix.common.snmp.mib.MibIfEntry;
import com.zallelix.common.snmp.mib.MibMacIP;
import com.zallelix.common.snmp.mib.MibSystem;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DeviceTypeInfo;
import com.zallelix.nms.framework.discover.DiscoverConfig;

import java.net.InetAddress;
import java.util.List;

/**
 * 一个IP上的设备: 需要时先ping, 再依次用各组SNMP参数读系统组, MAC、接口表、ARP表, 并识别设备类型
 */
public class SearchBasicDeviceInfoService {
	public static final String ProtocolSNMP = "SNMP";
	public static final String ProtocolNoSNMP = "非SNMP";

	/** 搜索一个IP, 没有设备时返回null */
	public DeviceInfo getDeviceBasicInfo(String ip, List<SNMPTarget> snmpTargets, boolean isUsePing) {
		// With the check enabled, an unreachable host ends the search before any SNMP traffic.
		if (isUsePing && !ping(ip))
			return null;
		for (SNMPTarget template : snmpTargets) {
			// Each attempt uses its own copy, so the shared template list, which other search
			// threads also use, is never changed.
			SNMPTarget target = copy(template, ip);
			try {
				SNMPAPI api = SNMPFactory.getSNMPAPI();
				MibSystem system = (MibSystem) api.getMibObject(new MibSystem(), target);
				// An empty sysObjectID counts as no answer and moves on to the next parameter set.
				if (system.getSysObjectID() == null || system.getSysObjectID().length() == 0)
					continue;
				DeviceInfo device = new DeviceInfo();
				device.setDeviceIP(ip);
				device.setDeviceName(system.getSysName());
				device.setDeviceDesc(system.getSysDescr());
				device.setDeviceSysOID(system.getSysObjectID());
				device.setDeviceProtocol(ProtocolSNMP);
				device.setSnmpTarget(target);
				// An exception from here on also abandons this set, and the next set is tried.
				boolean bridge = readTables(api, device, target);
				device.setDeviceType(deviceType(api, device, target, bridge));
				return device;
			} catch (Exception e) {
				// 这组参数没有应答, 试下一组
			}
		}
		// Without ping nothing proves the host exists, so no answer gives null; with ping the host
		// answered, so it is kept as a non-SNMP node named by its IP.
		if (!isUsePing)
			return null;
		DeviceInfo device = new DeviceInfo();
		device.setDeviceIP(ip);
		device.setDeviceName(ip);
		device.setDeviceProtocol(ProtocolNoSNMP);
		return device;
	}

	/** 读MAC、接口表和ARP表, 返回是否网桥 */
	private boolean readTables(SNMPAPI api, DeviceInfo device, SNMPTarget target) {
		boolean bridge = false;
		try {
			// A successful read of this OID is what marks the device as a bridge; a failure leaves
			// bridge false and the MAC unset here.
			device.setDeviceMAC(SNMPUtils.formatDispayMacAddress(api.getOIDValue("1.3.6.1.2.1.17.1.1.0", target)));
			bridge = true;
		} catch (Exception e) {
			// 不是网桥
		}
		// Each of the three reads has its own try, so a failed table does not stop the others.
		try {
			List<MibIfEntry> ifs = api.getAllTableData(MibIfEntry.class, target);
			for (MibIfEntry ife : ifs) {
				device.getIfTableList().add(ife);
				String mac = SNMPUtils.formatDispayMacAddress(ife.getIfPhysAddress());
				// Empty physical addresses are skipped, and each MAC is kept once, in interface
				// order.
				if (mac.length() > 0 && !device.getDeviceMacList().contains(mac))
					device.getDeviceMacList().add(mac);
			}
			// Without a bridge address, the first interface MAC stands for the device.
			if (device.getDeviceMAC().length() == 0 && device.getDeviceMacList().size() > 0)
				device.setDeviceMAC(device.getDeviceMacList().get(0));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Rows of type 2 are dropped; all other types are kept.
			List<MibMacIP> arp = api.getAllTableData(MibMacIP.class, target);
			for (MibMacIP row : arp)
				if (row.getIpNetToMediaType() != 2) // invalid
					device.getMibMacIPList().add(row);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bridge;
	}

	/** 先按设备类型库, 再按网桥(交换)和IP转发(路由)能力 */
	private DeviceTypeInfo deviceType(SNMPAPI api, DeviceInfo device, SNMPTarget target, boolean bridge) {
		// The first matching library entry wins, so library order decides overlaps.
		for (DeviceTypeInfo type : DiscoverConfig.getAllDeviceType())
			if (type.matches(device.getDeviceSysOID(), device.getDeviceDesc()))
				return type;
		boolean router = false;
		try {
			// Only the text "1" counts as forwarding; any other value or a failed read means not a
			// router. E.g. bridge true with "1" gives RouterSwitchType, and bridge true with "2"
			// gives SwitchType.
			router = "1".equals(api.getOIDValue("1.3.6.1.2.1.4.1.0", target));
		} catch (Exception e) {
			// 没有IP转发信息
		}
		if (bridge && router)
			return DeviceTypeInfo.RouterSwitchType;
		if (bridge)
			return DeviceTypeInfo.SwitchType;
		if (router)
			return DeviceTypeInfo.RouterType;
		return DeviceTypeInfo.ComputerType;
	}

	/**
	 * Copies port, communities, version and proxy gateway; other target fields keep their
	 * defaults.
	 */
	private static SNMPTarget copy(SNMPTarget template, String ip) {
		SNMPTarget target = new SNMPTarget();
		target.nodeIP = ip;
		target.port = template.port;
		target.readCommunity = template.readCommunity;
		target.writeCommunity = template.writeCommunity;
		target.snmpVersion = template.snmpVersion;
		target.proxySNMPGateIP = template.proxySNMPGateIP;
		return target;
	}

	/** 系统的ping命令(SNMPSysConfig.isUseWindowsPing), 否则Java的可达性检查 */
	static boolean ping(String ip) {
		try {
			// On Windows, -n 1 -w 1000 waits 1000 ms; elsewhere, -c 1 -W 1 waits one second.
			if (SNMPSysConfig.isUseWindowsPing) {
				boolean windows = System.getProperty("os.name").toLowerCase().contains("win");
				Process ping = new ProcessBuilder(windows ? new String[] {"ping", "-n", "1", "-w", "1000", ip}
						: new String[] {"ping", "-c", "1", "-W", "1", ip}).redirectErrorStream(true).start();
				// Output is drained before waiting so a full pipe cannot stall the process; exit
				// code 0 means a reply came back.
				ping.getInputStream().readAllBytes();
				return ping.waitFor() == 0;
			}
			return InetAddress.getByName(ip).isReachable(1000);
		} catch (Exception e) {
			// Any failure, e.g. a missing ping command, counts as unreachable.
			return false;
		}
	}
}
