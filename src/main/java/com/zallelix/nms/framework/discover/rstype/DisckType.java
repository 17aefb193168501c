/*
 * Converts storage-table rows (MibDiskAndMemoEntry) into disk resources, keeping only rows whose
 * storage type is neither of the two OIDs that MemoryType accepts. Both classes read the same
 * table, so these opposite filters split its rows between them.
 */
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
		MibDiskAndMemoEntry disk = (MibDiskAndMemoEntry) tableMib;
		String type = disk.getHrStorageType();
		// Rows of those two storage types are left to MemoryType; returning null makes the base
		// loop skip the row.
		if (type
				.equalsIgnoreCase("1.3.6.1.2.1.25.2.1.2") || type.equalsIgnoreCase("1.3.6.1.2.1.25.2.1.3")) //$NON-NLS-1$ //$NON-NLS-2$
			return null;

		// 容量(MB)=块数*块大小
		res.setResourceRSIDValue(disk.getHrStorageIndex() + ""); //$NON-NLS-1$
		res.setResourceName(disk.getHrStorageDescr());
		// Capacity in MB: 2048 blocks of 4096 bytes give 8388608 bytes, and 8388608 / 1024 / 1024
		// is 8. The size is widened to long before the multiplication so the product is computed
		// in 64 bits.
		res.setResourceParam(Messages.getString("DisckType.5")
				+ ((long) disk.getHrStorageSize()
						* disk.getHrStorageAllocationUnits() / 1024 / 1024));
		res
				.setResourceDesc(Messages.getString("DisckType.6") + disk.getHrStorageType()); //$NON-NLS-1$
		res.setResrouceRemarks(this.getTypeDesc());
		return res;
	}

}
