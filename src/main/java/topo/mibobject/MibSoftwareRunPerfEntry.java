/*
 * Holds one row of per-process performance data from the Host Resources MIB: CPU time and
 * allocated memory in kilobytes. The table index OID comes from OMMappingInfo.
 */
package topo.mibobject;

import com.zallelix.common.snmp.OMMappingInfo;

public class MibSoftwareRunPerfEntry extends OMMappingInfo {

	private int hrSWRunPerfCPU;// 1, CPU占用时间

	private int hrSWRunPerfMem;// 2, 运行时态软件已经申请的K数

	@Override
	public String toString() {
		// Joins the index OID and both values as name=value pairs, each followed by "|".
		StringBuffer buffer = new StringBuffer();
		buffer.append("tableIndexOID=").append(this.getTableIndexOID()).append(
				"|");
		buffer.append("hrSWRunPerfCPU=").append(hrSWRunPerfCPU).append("|");
		buffer.append("hrSWRunPerfMem=").append(hrSWRunPerfMem).append("|");
		return buffer.toString();
	}

	@Override
	public String getMappingOID() {
		// This is the hrSWRunPerfEntry OID. The numbers 1 and 2 in the field comments match its
		// column numbers.
		return "1.3.6.1.2.1.25.5.1.1";
	}

	/**
	 * @return the hrSWRunPerfCPU
	 */
	public int getHrSWRunPerfCPU() {
		return hrSWRunPerfCPU;
	}

	/**
	 * @param hrSWRunPerfCPU
	 *            the hrSWRunPerfCPU to set
	 */
	public void setHrSWRunPerfCPU(int hrSWRunPerfCPU) {
		this.hrSWRunPerfCPU = hrSWRunPerfCPU;
	}

	/**
	 * @return the hrSWRunPerfMem
	 */
	public int getHrSWRunPerfMem() {
		return hrSWRunPerfMem;
	}

	/**
	 * @param hrSWRunPerfMem
	 *            the hrSWRunPerfMem to set
	 */
	public void setHrSWRunPerfMem(int hrSWRunPerfMem) {
		this.hrSWRunPerfMem = hrSWRunPerfMem;
	}

}
