/*
 * Converts network-interface rows (MibIfEntry) into interface resources. Rows with index 0 or
 * without a description are skipped, and the physical address and speed are formatted for display.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.impl.SNMPUtils;
import com.zallelix.common.snmp.mib.MibIfEntry;
import com.zallelix.nms.framework.discover.ResourceInfo;

public class InterfaceType extends SNMPTableBasicMothType {

	public InterfaceType() {
		this.setResoureTypeName(Messages.getString("InterfaceType.0")); //$NON-NLS-1$
	}

	@Override
	public Class getORMappingClass() {

		return MibIfEntry.class;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("InterfaceType.1"); //$NON-NLS-1$
	}

	@Override
	public ResourceInfo tableMibInfoToResouce(Object tableMib) {
		ResourceInfo res = new ResourceInfo();
		MibIfEntry ife = (MibIfEntry) tableMib;
		// Rows rejected here return null, which the base loop drops instead of adding.
		if (ife.getIfIndex() == 0)
			return null;

		if (ife.getIfDescr() == null || ife.getIfDescr().equals("")) //$NON-NLS-1$
			return null;

		String name = ife.getIfDescr();
		String desc = Messages.getString("InterfaceType.3") + ife.getIfIndex(); //$NON-NLS-1$
		res.setResourceRSIDValue(ife.getIfIndex() + ""); //$NON-NLS-1$
		res.setResourceName(name);
		// The raw physical address goes through SNMPUtils to get its display form.
		res.setResourceParam(SNMPUtils.formatDispayMacAddress(ife.getIfPhysAddress()));
		res.setResourceDesc(desc);
		// Division binds tighter than concatenation, so the speed is converted before it is
		// appended: 100000000 becomes "100Mbps" after the label.
		res.setResrouceRemarks(Messages.getString("InterfaceType.5") + ife.getIfSpeed() / 1000000 + "Mbps");//$NON-NLS-1$ //$NON-NLS-2$
		return res;
	}
}
