/*
 * Lists the device's IP addresses from the SNMP table mapped to MibIPAddrEntry, one resource per
 * row, with the address as name, the netmask as param and the interface index as description.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.mib.MibIPAddrEntry;
import com.zallelix.nms.framework.discover.ResourceInfo;

public class IPAddressType extends SNMPTableBasicMothType {

	public IPAddressType() {
		this.setResoureTypeName(Messages.getString("IPAddressType.0")); //$NON-NLS-1$
	}

	@Override
	public Class getORMappingClass() {
		return MibIPAddrEntry.class;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("IPAddressType.1"); //$NON-NLS-1$
	}

	@Override
	public ResourceInfo tableMibInfoToResouce(Object tableMib) {
		ResourceInfo res = new ResourceInfo();
		MibIPAddrEntry ip = (MibIPAddrEntry) tableMib;
		// Appending "" turns the address into a String; the base class then replaces this RSID
		// with the row's table index OID.
		res.setResourceRSIDValue(ip.getIpAdEntAddr() + ""); //$NON-NLS-1$
		res.setResourceName(ip.getIpAdEntAddr());
		res.setResourceParam(Messages.getString("IPAddressType.3") //$NON-NLS-1$
				+ ip.getIpAdEntNetMask());
		res.setResourceDesc(Messages.getString("IPAddressType.4") + ip.getIpAdEntIfIndex()); //$NON-NLS-1$
		return res;
	}

}
