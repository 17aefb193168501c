/*
 * Maps each row of the SNMP table bound to MibDeviceEntry to a device resource, named by its
 * description and with its device type as the parameter; the table walk itself lives in
 * SNMPTableBasicMothType.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.mib.MibDeviceEntry;
import com.zallelix.nms.framework.discover.ResourceInfo;

public class DeviceType extends SNMPTableBasicMothType {

	public DeviceType() {
		this.setResoureTypeName(Messages.getString("DeviceType.0")); //$NON-NLS-1$
	}

	@Override
	public Class getORMappingClass() {
		return MibDeviceEntry.class;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("DeviceType.1"); //$NON-NLS-1$
	}

	@Override
	public ResourceInfo tableMibInfoToResouce(Object tableMib) {
		ResourceInfo res = new ResourceInfo();
		MibDeviceEntry device = (MibDeviceEntry) tableMib;
		// Replaced afterwards by the base class with the row's table index OID.
		res.setResourceRSIDValue(device.getHrDeviceIndex() + ""); //$NON-NLS-1$
		res.setResourceName(device.getHrDeviceDescr());
		res.setResourceParam(Messages.getString("DeviceType.3") + device.getHrDeviceType()); //$NON-NLS-1$
		return res;
	}

}
