/*
 * Turns each row of the SNMP routing table mapped to MibIPRouterEntry into a route resource, with
 * the destination as name, the next hop as param and the interface index as description.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.mib.MibIPRouterEntry;
import com.zallelix.nms.framework.discover.ResourceInfo;

public class RouterType extends SNMPTableBasicMothType {

	public RouterType() {
		this.setResoureTypeName(Messages.getString("RouterType.0")); //$NON-NLS-1$
	}

	@Override
	public Class getORMappingClass() {
		return MibIPRouterEntry.class;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("RouterType.1"); //$NON-NLS-1$
	}

	@Override
	public ResourceInfo tableMibInfoToResouce(Object tableMib) {
		ResourceInfo res = new ResourceInfo();
		MibIPRouterEntry route = (MibIPRouterEntry) tableMib;
		// The base class later replaces this RSID with the row's table index OID, so the
		// destination survives only as the name.
		res.setResourceRSIDValue(route.getIpRouteDest() + ""); //$NON-NLS-1$
		res.setResourceName(route.getIpRouteDest());
		res.setResourceParam(Messages.getString("RouterType.3") + route.getIpRouteNextHop()); //$NON-NLS-1$
		res.setResourceDesc(Messages.getString("RouterType.4") + route.getIpRouteIfIndex()); //$NON-NLS-1$
		return res;
	}
}
