/*
 * Reads the same storage table as DisckType but keeps only rows whose type is one of two specific
 * storage-type OIDs, reporting each one as a memory resource with its size in MB. The two classes
 * apply opposite tests to the same OIDs.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.mib.MibDiskAndMemoEntry;
import com.zallelix.nms.framework.discover.ResourceInfo;

public class MemoryType extends SNMPTableBasicMothType {

	public MemoryType() {
		this.setResoureTypeName(Messages.getString("MemoryType.0")); //$NON-NLS-1$
	}

	@Override
	public Class getORMappingClass() {
		return MibDiskAndMemoEntry.class;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("MemoryType.1"); //$NON-NLS-1$
	}

	@Override
	public ResourceInfo tableMibInfoToResouce(Object tableMib) {
		ResourceInfo res = new ResourceInfo();
		// 判断物理内存
		MibDiskAndMemoEntry memo = (MibDiskAndMemoEntry) tableMib;
		String type = memo.getHrStorageType();
		// The type is compared case-insensitively against both OIDs; any other storage type
		// returns null and is skipped by the base loop.
		if (!type
				.equalsIgnoreCase("1.3.6.1.2.1.25.2.1.2") && !type.equalsIgnoreCase("1.3.6.1.2.1.25.2.1.3")) //$NON-NLS-1$ //$NON-NLS-2$
			return null;

		// 内存容量(MB)=块数*块大小
		res.setResourceRSIDValue(memo.getHrStorageIndex() + ""); //$NON-NLS-1$
		res.setResourceName(memo.getHrStorageDescr());
		// Same formula as DisckType: 2048 units of 4096 bytes give 8388608 bytes, which is 8 MB.
		// The size is widened to long before multiplying.
		res.setResourceParam(Messages.getString("MemoryType.5")
				+ ((long) memo.getHrStorageSize()
						* memo.getHrStorageAllocationUnits() / 1024 / 1024));
		res
				.setResourceDesc(Messages.getString("MemoryType.6") + memo.getHrStorageType()); //$NON-NLS-1$
		res.setResrouceRemarks(this.getTypeDesc());
		return res;
	}
}
