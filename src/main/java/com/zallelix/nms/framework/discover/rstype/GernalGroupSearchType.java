/*
 * Builds a single resource from scalar SNMP values configured on the search type. The RSID OID is
 * read once and its value serves as identifier, object info and remark, while the display-name and
 * param codes may each embed one <oid> placeholder that getoid reads from the same device and
 * substitutes into the text. Any failure prints the trace and leaves the list empty.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;

import java.util.List;
import java.util.Vector;

public class GernalGroupSearchType extends ResourceSearchMothType {

	@Override
	public List<ResourceInfo> getResoureInfo(DeviceInfo localDevice) {
		List<ResourceInfo> result = new Vector<ResourceInfo>();
		try {
			String oid = this.getResourceRSID();
			String oidValue = SNMPFactory.getSNMPAPI()
					.getOIDValue(oid, localDevice.getSnmpTarget());

			String groupName = this.getoid(localDevice, this.getDisplayNameCode());

			String param = this.getoid(localDevice, this.getParamCode());

			ResourceInfo info = new ResourceInfo();
			info.setLocalDevice(localDevice);
			info.setResourceDesc("OID=" + oid); //$NON-NLS-1$
			info.setResourceName(groupName);
			info.setResourceObjectInfo(oidValue);
			info.setResourceParam(param);
			info.setResourceRSIDValue(oidValue);
			info.setResourceTypeName(this.getResoureTypeName());
			info.setResrouceRemarks("OID Value=" + oidValue); //$NON-NLS-1$
			result.add(info);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("GernalGroupSearchType.2"); //$NON-NLS-1$
	}

	/**
	 * Expands only the first <...> in code: for "Disk <1.2.3>" the value read at OID 1.2.3
	 * replaces the bracketed part. Text without '<' comes back unchanged, as does a placeholder of
	 * zero or one character such as "<x>". Lookup errors propagate to getResoureInfo.
	 */
	private String getoid(DeviceInfo localDevice, String code) throws Exception{
		int pos1 = code.indexOf("<");//$NON-NLS-1$
		if (pos1 < 0)
			return code;

		int pos2 = code.indexOf(">");//$NON-NLS-1$
		String oidtemp = code.substring(pos1 + 1, pos2);
		if (oidtemp.length() <= 1)
			return code;

		oidtemp = SNMPFactory.getSNMPAPI().getOIDValue(oidtemp,
				localDevice.getSnmpTarget());
		StringBuffer result = new StringBuffer(code);
		// The range runs from '<' through '>' inclusive, hence pos2 + 1.
		result = result.replace(pos1, pos2 + 1, oidtemp);
		
		return result.toString();
	}
}
