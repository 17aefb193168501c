/*
 * Reports one fixed resource named System for a device without sending any SNMP or network query,
 * so the result does not depend on the device being reachable.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;

import java.util.List;
import java.util.Vector;

public class DefaultSystemType extends ResourceSearchMothType {

	@Override
	public List<ResourceInfo> getResoureInfo(DeviceInfo localDevice) {
		// If building the entry throws, the trace is printed and the still-empty list is returned.
		List<ResourceInfo> result = new Vector<ResourceInfo>();
		try {
			ResourceInfo info = new ResourceInfo();
			info.setLocalDevice(localDevice);
			info.setResourceDesc(Messages.getString("DefaultSystemType.0")); //$NON-NLS-1$
			info.setResourceName("System"); //$NON-NLS-1$
			info.setResourceObjectInfo("System"); //$NON-NLS-1$
			// This resource has no table index or measured parameter, so both fields are empty
			// strings rather than null.
			info.setResourceParam(""); //$NON-NLS-1$
			info.setResourceRSIDValue(""); //$NON-NLS-1$
			// Uses whatever type name the base class holds, since this class sets none in a
			// constructor of its own.
			info.setResourceTypeName(this.getResoureTypeName());
			info.setResrouceRemarks(Messages.getString("DefaultSystemType.5")); //$NON-NLS-1$
			result.add(info);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("DefaultSystemType.6"); //$NON-NLS-1$
	}
}
