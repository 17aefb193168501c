/*
 * Detects a TCP service by opening a socket to the port held in the RSID. If the connection
 * succeeds within three seconds, one resource is returned, optionally described by the first entry
 * of typeSoftDescList that appears in a running program's name. Failing to parse the port or to
 * connect yields an empty list.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.mib.MibSoftwareRunEntry;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class TCPServerType extends ResourceSearchMothType {

	public TCPServerType() {
		this.setResoureTypeName(Messages.getString("TCPServerType.0")); //$NON-NLS-1$
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("TCPServerType.1"); //$NON-NLS-1$
	}

	@Override
	public List<ResourceInfo> getResoureInfo(DeviceInfo localDevice) {
		List<ResourceInfo> rtn = new Vector<ResourceInfo>();
		int port = 0;
		try {
			// The RSID must be a decimal port number; anything else prints the trace and gives no
			// result.
			port = Integer.parseInt(this.getResourceRSID());
		} catch (Exception e) {
			e.printStackTrace();
			return rtn;
		}
		try {
			int timeOut = 3000;
			Socket client = new Socket();
			String ip = localDevice.getDeviceIP();
			// Falls back to the SNMP target's node IP when the device has no IP of its own.
			if (ip == null || ip.equalsIgnoreCase("")) //$NON-NLS-1$
				ip = localDevice.getSnmpTarget().nodeIP;

			InetSocketAddress isa = new InetSocketAddress(ip, port);
			// Throws on refusal or after timeOut milliseconds, and the empty catch below turns
			// that into an empty result.
			client.connect(isa, timeOut);
			// only reachability of the port is checked
			client.close();

			ResourceInfo info = new ResourceInfo();
			info.setLocalDevice(localDevice);
			info.setResourceTypeName(this.getResoureTypeName());
			info.setResourceRSIDValue(this.getResourceRSID());
			info.setResourceName(this.getResoureTypeName());
			String softName = this.getSoftName(localDevice);
			if (softName != null)
				info.setResourceDesc(softName);
			rtn.add(info);
		} catch (Exception e) {
		}
		return rtn;
	}

	/**
	 * Needs SNMP and returns null when there is no target. Entries of typeSoftDescList are tried
	 * in list order, and for each one the whole software table is scanned for a program name
	 * containing it, so the earliest matching entry wins. For example, with the list ["httpd",
	 * "java"] and one process named "java", "java" is returned. Errors print the trace and give
	 * null.
	 */
	private String getSoftName(DeviceInfo device) {
		try {
			if (device.getSnmpTarget() == null)
				return null;
			
			List list = SNMPFactory.getSNMPAPI().getAllTableData(MibSoftwareRunEntry.class,device.getSnmpTarget());
			Iterator it = this.typeSoftDescList.iterator();
			
			while(it.hasNext()){
				String desc = (String) it.next();
				Iterator it1 = list.iterator();
				while(it1.hasNext()){
					MibSoftwareRunEntry sf = (MibSoftwareRunEntry) it1.next();
					if (sf.getHrSWRunName().indexOf(desc) >= 0)
						return desc;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
