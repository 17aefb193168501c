/*
 * Turns rows of the SNMP table mapped to MibProcessorEntry into processor resources.
 * SNMPTableBasicMothType fetches the table and calls tableMibInfoToResouce once for each row, then
 * fills in the device, type name and raw row itself.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.mib.MibProcessorEntry;
import com.zallelix.nms.framework.discover.ResourceInfo;

public class CPUType extends SNMPTableBasicMothType {

	public CPUType() {
		this.setResoureTypeName(Messages.getString("CPUType.0")); //$NON-NLS-1$
	}

	@Override
	public Class getORMappingClass() {
		return MibProcessorEntry.class;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("CPUType.1"); //$NON-NLS-1$
	}

	@Override
	public ResourceInfo tableMibInfoToResouce(Object tableMib) {
		ResourceInfo res = new ResourceInfo();
		MibProcessorEntry cpu = (MibProcessorEntry) tableMib;
		// The base class replaces this RSID with the row's table index OID after this call
		// returns, so the value set here does not survive.
		res.setResourceRSIDValue(cpu.getTableIndexOID() + ""); //$NON-NLS-1$
		res.setResourceName(Messages.getString("CPUType.3") + cpu.getTableIndexOID());//$NON-NLS-1$
		res.setResourceParam(Messages.getString("CPUType.4") + cpu.getHrProcessorFrwID()); //$NON-NLS-1$
		res.setResrouceRemarks(this.getTypeDesc());
		return res;
	}
}
