package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.mib.MibDiskAndMemoEntry;
import com.zallelix.nms.framework.discover.ResourceInfo;

public class DisckType extends SNMPTableBasicMothType {

	public DisckType() {
		this.setResoureTypeName(Messages.getString("DisckType.0")); //$NON-NLS-1$
	}

	@Override
	public Class getORMappingClass() {
		return MibDiskAndMemoEntry.class;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("DisckType.1"); //$NON-NLS-1$
	}

	@Override
	public ResourceInfo tableMibInfoToResouce(Object tableMib) {
		ResourceInfo res = new ResourceInfo();
		// 判断是磁盘
		MibDiskAndMemoEntry disck = (MibDiskAndMemoEntry) tableMib;
		String type = disck.getHrStorageType();
		if (type
				.equalsIgnoreCase("1.3.6.1.2.1.25.2.1.2") || type.equalsIgnoreCase("1.3.6.1.2.1.25.2.1.3")) //$NON-NLS-1$ //$NON-NLS-2$
			return null;

		// 容量(MB)=块数*块大小
		res.setResourceRSIDValue(disck.getHrStorageIndex() + ""); //$NON-NLS-1$
		res.setResourceName(disck.getHrStorageDescr());
		res.setResourceParam(Messages.getString("DisckType.5")
				+ ((long) disck.getHrStorageSize()
						* disck.getHrStorageAllocationUnits() / 1024 / 1024));
		res
				.setResourceDesc(Messages.getString("DisckType.6") + disck.getHrStorageType()); //$NON-NLS-1$
		res.setResrouceRemarks(this.getTypeDesc());
		return res;
	}

}
