/*
 * Lists running programs from the SNMP table mapped to MibSoftwareRunEntry, naming each resource
 * after the program and using its path as the parameter.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.mib.MibSoftwareRunEntry;
import com.zallelix.nms.framework.discover.ResourceInfo;

public class SoftwareRunType extends SNMPTableBasicMothType {

	public SoftwareRunType() {
		this.setResoureTypeName(Messages.getString("SoftwareRunType.0")); //$NON-NLS-1$
	}

	@Override
	public Class getORMappingClass() {
		return MibSoftwareRunEntry.class;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("SoftwareRunType.1"); //$NON-NLS-1$
	}

	@Override
	public ResourceInfo tableMibInfoToResouce(Object tableMib) {
		ResourceInfo res = new ResourceInfo();
		MibSoftwareRunEntry sf = (MibSoftwareRunEntry) tableMib;
		// Overwritten by the base class with the row's table index OID.
		res.setResourceRSIDValue(sf.getHrSWRunIndex() + ""); //$NON-NLS-1$
		res.setResourceName(sf.getHrSWRunName());
		res.setResourceParam(sf.getHrSWRunPath());
		return res;
	}
}
