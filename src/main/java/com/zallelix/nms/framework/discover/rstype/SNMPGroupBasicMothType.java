/*
 * Base for discovery types that read one scalar MIB group instead of a table. A subclass names the
 * mapping class, a fresh instance of it is filled by getMibObject, and the result becomes a single
 * resource.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;

import java.util.List;
import java.util.Vector;

public abstract class SNMPGroupBasicMothType extends ResourceSearchMothType {

	/**
	 * 取得MIB对象类型的Class对象，用于发现
	 * 
	 * @return Class
	 */
	public abstract Class getORMappingClass();

	@Override
	public List<ResourceInfo> getResoureInfo(DeviceInfo localDevice) {
		List<ResourceInfo> result = new Vector<ResourceInfo>();
		Object obj;
		try {
			// The mapping class needs an accessible no-argument constructor; if instantiation
			// fails, the trace is printed and the empty list is returned.
			obj = this.getORMappingClass().newInstance();
		} catch (Exception e1) {
			e1.printStackTrace();
			return result;
		}
		try {
			// Any SNMP error here is caught without output and leaves the list empty, so an
			// unreachable agent yields no resource.
			Object rtnobj = SNMPFactory.getSNMPAPI().getMibObject(obj, localDevice.getSnmpTarget());
			ResourceInfo info = new ResourceInfo();
			info.setLocalDevice(localDevice);
			info.setResourceTypeName(this.getResoureTypeName());
			info.setResourceRSIDValue(this.getResourceRSID());
			info.setResourceName(this.getResoureTypeName());
			info.setResourceObjectInfo(rtnobj);

			result.add(info);
		} catch (Exception e) {
		}

		return result;
	}

}
