package topo.mibobject;

import com.zallelix.common.snmp.OMMappingInfo;

/**
 * MIB对象的基本信息
 * 
 */
public class Port extends OMMappingInfo {

	/**
	 * Holds a MAC address string that MACAndPortDesc formats for display; it is null until set.
	 */
	private String dot1dBaseBridgeAddress; //1
	private int dot1dBasePortIfIndex;//2
	private int dot1dTpPort;// 3
	private int dot1dTpPortMaxInfo;// 4, 该端口支持的帧最大值
	/**
	 * The counters are long because SNMP Counter32 values reach 4294967295, beyond int range.
	 */
	private long dot1dTpPortInFrames;// 5, 接口接收到的帧数
	private long dot1dTpPortOutFrames;// 6, 接口发送的帧数
	private long dot1dTpPortInDiscards;// 7, 丢弃的帧个数

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("dot1dTpPort=").append(dot1dTpPort).append("|");
		buffer.append("dot1dTpPortMaxInfo=").append(dot1dTpPortMaxInfo).append(
				"|");
		buffer.append("dot1dTpPortInFrames=").append(dot1dTpPortInFrames)
				.append("|");
		buffer.append("dot1dTpPortOutFrames=").append(dot1dTpPortOutFrames)
				.append("|");
		buffer.append("dot1dTpPortInDiscards=").append(dot1dTpPortInDiscards)
				.append("|");
		return buffer.toString();
	}

	@Override
	public String getMappingOID() {
		// dot1dTpPortEntry of the BRIDGE-MIB; the bridge address and ifIndex fields are named from
		// the dot1dBase group instead.
		return "1.3.6.1.2.1.17.4.4.1";
	}

	/**
	 * @return the dot1dBaseBridgeAddress
	 */
	public String getDot1dBaseBridgeAddress() {
		return dot1dBaseBridgeAddress;
	}

	/**
	 * @param dot1dBaseBridgeAddress the dot1dBaseBridgeAddress to set
	 */
	public void setDot1dBaseBridgeAddress(String dot1dBaseBridgeAddress) {
		this.dot1dBaseBridgeAddress = dot1dBaseBridgeAddress;
	}

	/**
	 * @return the dot1dBasePortIfIndex
	 */
	public int getDot1dBasePortIfIndex() {
		return dot1dBasePortIfIndex;
	}

	/**
	 * @param dot1dBasePortIfIndex the dot1dBasePortIfIndex to set
	 */
	public void setDot1dBasePortIfIndex(int dot1dBasePortIfIndex) {
		this.dot1dBasePortIfIndex = dot1dBasePortIfIndex;
	}

	/**
	 * @return the dot1dTpPort
	 */
	public int getDot1dTpPort() {
		return dot1dTpPort;
	}

	/**
	 * @param dot1dTpPort
	 *            the dot1dTpPort to set
	 */
	public void setDot1dTpPort(int dot1dTpPort) {
		this.dot1dTpPort = dot1dTpPort;
	}

	/**
	 * @return the dot1dTpPortMaxInfo
	 */
	public int getDot1dTpPortMaxInfo() {
		return dot1dTpPortMaxInfo;
	}

	/**
	 * @param dot1dTpPortMaxInfo
	 *            the dot1dTpPortMaxInfo to set
	 */
	public void setDot1dTpPortMaxInfo(int dot1dTpPortMaxInfo) {
		this.dot1dTpPortMaxInfo = dot1dTpPortMaxInfo;
	}

	/**
	 * @return the dot1dTpPortInFrames
	 */
	public long getDot1dTpPortInFrames() {
		return dot1dTpPortInFrames;
	}

	/**
	 * @param dot1dTpPortInFrames
	 *            the dot1dTpPortInFrames to set
	 */
	public void setDot1dTpPortInFrames(long dot1dTpPortInFrames) {
		this.dot1dTpPortInFrames = dot1dTpPortInFrames;
	}

	/**
	 * @return the dot1dTpPortOutFrames
	 */
	public long getDot1dTpPortOutFrames() {
		return dot1dTpPortOutFrames;
	}

	/**
	 * @param dot1dTpPortOutFrames
	 *            the dot1dTpPortOutFrames to set
	 */
	public void setDot1dTpPortOutFrames(long dot1dTpPortOutFrames) {
		this.dot1dTpPortOutFrames = dot1dTpPortOutFrames;
	}

	/**
	 * @return the dot1dTpPortInDiscards
	 */
	public long getDot1dTpPortInDiscards() {
		return dot1dTpPortInDiscards;
	}

	/**
	 * @param dot1dTpPortInDiscards
	 *            the dot1dTpPortInDiscards to set
	 */
	public void setDot1dTpPortInDiscards(long dot1dTpPortInDiscards) {
		this.dot1dTpPortInDiscards = dot1dTpPortInDiscards;
	}

}
