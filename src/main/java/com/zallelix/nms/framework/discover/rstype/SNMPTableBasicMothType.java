/*
 * Template for table-based SNMP discovery. The constructor marks the type as an SNMP-table search,
 * and getResoureInfo fetches every row of the subclass's mapping class and hands each one to
 * tableMibInfoToResouce. Rows for which the subclass returns null are skipped; the rest get the
 * device, type name, raw row and index filled in here.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.OMMappingInfo;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public abstract class SNMPTableBasicMothType extends ResourceSearchMothType {

	/**
	 * 取得MIB表类型的Class对象，用于发现
	 * 
	 * @return Class
	 */
	public abstract Class getORMappingClass();

	/**
	 * 将发现的对象转换为资源对象
	 * 
	 * @param tableMib
	 *            由getResoureInfo取得的表对象之一
	 * @return ResourceInfo
	 */
	public abstract ResourceInfo tableMibInfoToResouce(Object tableMib);

	public SNMPTableBasicMothType() {
		this.setResouceBaseType(ResourceSearchMothType.ResouceBaseTypeSNMPTable);
	}

	/**
	 * 查询对象表，转换为ResourceInfo对象
	 */
	@Override
	public List<ResourceInfo> getResoureInfo(DeviceInfo localDevice) {
		List<ResourceInfo> result = new Vector<ResourceInfo>();
		List<OMMappingInfo> tableInfo;
		try {
			tableInfo = SNMPFactory.getSNMPAPI().getAllTableData(
					this.getORMappingClass(), localDevice.getSnmpTarget());
			Iterator<OMMappingInfo> it = tableInfo.iterator();
			while (it.hasNext()) {
				OMMappingInfo row = it.next();
				// Subclasses filter rows by returning null; InterfaceType, DisckType and
				// MemoryType do this.
				ResourceInfo info = this.tableMibInfoToResouce(row);
				if (info != null) {
					info.setLocalDevice(localDevice);
					info.setResourceTypeName(this.getResoureTypeName());
					info.setResourceObjectInfo(row);
					// This is set after the subclass call, so the table index OID replaces any
					// RSID the subclass stored.
					info.setResourceRSIDValue(row.getTableIndexOID());
					result.add(info);
				}
			}
		} catch (Exception e) {
			// An error during the fetch or any conversion prints the trace and returns the rows
			// collected so far.
			e.printStackTrace();
		}
		return result;
	}
}
