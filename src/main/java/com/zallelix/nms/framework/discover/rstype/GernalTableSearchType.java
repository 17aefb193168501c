/*
 * Discovers one resource per row of a generic SNMP table described only by OIDs. getOIDStringList
 * collects the RSID column plus the OIDs inside the <...> placeholders of the display-name and
 * param codes, getAllOIDTableData returns rows for them, and replaceOIDValue writes each row's
 * fetched values back into those codes. No extra SNMP call is made per row. Any error prints the
 * trace and returns the rows built so far.
 */
package com.zallelix.nms.framework.discover.rstype;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class GernalTableSearchType extends ResourceSearchMothType {

	@Override
	public List<ResourceInfo> getResoureInfo(DeviceInfo localDevice) {
		List<ResourceInfo> result = new Vector<ResourceInfo>();
		try {
			List oidStringList = this.getOIDStringList();
			List tabledata = SNMPFactory.getSNMPAPI().getAllOIDTableData(localDevice.getSnmpTarget(),
					oidStringList);

			Iterator it = tabledata.iterator();
			while (it.hasNext()) {
				// Rows are read by position: value, remark, name column, param column; this order
				// must match what getAllOIDTableData returns for the list built in
				// getOIDStringList.
				List rowData = (List) it.next();
				String oidValue = (String) rowData.get(0);
				String oidRemark = (String) rowData.get(1);
				String groupName = (String) rowData.get(2);
				String param = (String) rowData.get(3);

				ResourceInfo info = new ResourceInfo();
				info.setLocalDevice(localDevice);
				info.setResourceDesc("OID=" + this.getResourceRSID()); //$NON-NLS-1$
				// The display-name code's placeholder is replaced with this row's name column,
				// e.g. "Port <1.2.3>" with "eth0" gives "Port eth0".
				groupName = this.replaceOIDValue(this.getDisplayNameCode(),
						groupName);
				info.setResourceName(groupName);
				info.setResourceObjectInfo(oidValue);
				param = this.replaceOIDValue(this.getParamCode(), param);
				info.setResourceParam(param);
				info.setResourceRSIDValue(oidValue);
				info.setResourceTypeName(this.getResoureTypeName());
				info.setResrouceRemarks(Messages.getString("GernalTableSearchType.1") + oidRemark); //$NON-NLS-1$
				result.add(info);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public String getResourceSearchMoth() {
		return Messages.getString("GernalTableSearchType.2"); //$NON-NLS-1$
	}

	/**
	 * Order matters: index 0 is the RSID column, then the name OID, then the param OID. A code
	 * without a placeholder contributes an empty string, so the positions stay fixed.
	 */
	private List<String> getOIDStringList() {
		List<String> list = new Vector<String>();
		String s = this.getOID(this.getDisplayNameCode());
		String s1 = this.getOID(this.getParamCode());
		list.add(this.getResourceRSID());
		list.add(s);
		list.add(s1);

		return list;
	}

	private String getOID(String s) {
		int pos1 = s.indexOf("<");//$NON-NLS-1$
		if (pos1 < 0)
			return "";//$NON-NLS-1$
		int pos2 = s.indexOf(">");//$NON-NLS-1$
		return s.substring(pos1 + 1, pos2);
	}

	/**
	 * Same placeholder rule as the group search: only the first <...> is replaced, and one whose
	 * content is zero or one character long is kept as literal text.
	 */
	private String replaceOIDValue(String code, String oid) throws Exception {
		int pos1 = code.indexOf("<");//$NON-NLS-1$
		if (pos1 < 0)
			return code;
		int pos2 = code.indexOf(">");//$NON-NLS-1$

		if (code.substring(pos1 + 1, pos2).length() <= 1)
			return code;

		StringBuffer sb = new StringBuffer(code);
		return sb.replace(pos1, pos2 + 1, oid).toString();
	}
}
