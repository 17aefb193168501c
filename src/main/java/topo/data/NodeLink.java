/*
 * A serializable record of a link between two devices. It names the devices by node name and gives
 * each end a physical port number, an ifIndex and an ifName, plus link type, bandwidth and
 * description. equals and hashCode use linkName only. genKey builds its key from the endpoints and
 * physical ports, so the two identities are independent. toString gives the description.
 */
package topo.data;

import com.zallelix.common.base.Utils;

import java.io.Serializable;

import topo.utils.ConstantDefine;

/**
 * 链路数据
 */
public class NodeLink implements Serializable{
	/**
	 * Defaults to the literal "linkName", so any links whose names are never set all compare equal
	 * to one another.
	 */
	private String linkName = "linkName";
	private String fromNode = "";//起点设备
	private int fromPhysicalPort = ConstantDefine.LinkPort_UnknownPort;//起点端口序号
	/**
	 * Both ifIndex fields start at -1, not 0; neither enters genKey or equals.
	 */
	private int fromNodeIfIndex = -1;//起点接口的ifIndex

	private String fromNodeIfName="";//起点接口的ifName

	private String toNode = "";//终点设备
	private int toPhysicalPort = ConstantDefine.LinkPort_UnknownPort;//终点端口序号
	private int toNodeIfIndex = -1;//终点接口的ifIndex

	private String toNodeIfName="";//终点接口的ifName

	private String linkType = "";//链路类型

	/**
	 * A long with no unit attached in this class; 0 until set.
	 */
	private long linkBandwidth = 0;//链路带宽

	private String linkDesc = "";
	@Override
	public String toString(){
		// Shows linkDesc, which is empty until set.
		return getLinkDesc();
	}
	public String genKey(){
		// For fromNode "sw1" port 3 and toNode "r1" port 1, this builds "sw1_3->r1_1". Swapping
		// the ends gives "r1_1->sw1_3", a different key, so direction matters. ifIndex and ifName
		// play no part.
		String keyStr = this.fromNode +"_"+this.fromPhysicalPort+"->"+this.toNode+"_"+this.toPhysicalPort;
		return	Utils.getMD5IDKey(keyStr);
	}
	@Override
	public boolean equals(Object obj){
		// A null argument fails instanceof; two links with the same name are equal even when their
		// endpoints differ.
		if(obj instanceof NodeLink){
			NodeLink theDBkey = (NodeLink)obj;
			if(this.getLinkName().equals(theDBkey.getLinkName())){
				return true;
			}
		}
		return false;
	}
	@Override
	public int hashCode() {
		return this.linkName.hashCode();
	}
	public String getLinkDesc() {
		return linkDesc;
	}
	public String getLinkName() {
		return linkName;
	}
	public String getLinkType() {
		return linkType;
	}
	public void setLinkDesc(String linkDesc) {
		this.linkDesc = linkDesc;
	}
	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}
	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}
	public String getFromNode() {
		return fromNode;
	}
	public void setFromNode(String fromNode) {
		this.fromNode = fromNode;
	}

	public String getToNode() {
		return toNode;
	}
	public void setToNode(String toNode) {
		this.toNode = toNode;
	}
	public int getFromNodeIfIndex() {
		return fromNodeIfIndex;
	}
	public void setFromNodeIfIndex(int fromNodeIfIndex) {
		this.fromNodeIfIndex = fromNodeIfIndex;
	}
	public int getFromPhysicalPort() {
		return fromPhysicalPort;
	}
	public void setFromPhysicalPort(int fromPhysicalPort) {
		this.fromPhysicalPort = fromPhysicalPort;
	}
	public int getToNodeIfIndex() {
		return toNodeIfIndex;
	}
	public void setToNodeIfIndex(int toNodeIfIndex) {
		this.toNodeIfIndex = toNodeIfIndex;
	}
	public int getToPhysicalPort() {
		return toPhysicalPort;
	}
	public void setToPhysicalPort(int toPhysicalPort) {
		this.toPhysicalPort = toPhysicalPort;
	}
	public long getLinkBandwidth() {
		return linkBandwidth;
	}
	public void setLinkBandwidth(long linkBandwidth) {
		this.linkBandwidth = linkBandwidth;
	}
	public String getFromNodeIfName() {
		return fromNodeIfName;
	}
	public void setFromNodeIfName(String fromNodeIfName) {
		this.fromNodeIfName = fromNodeIfName;
	}
	public String getToNodeIfName() {
		return toNodeIfName;
	}
	public void setToNodeIfName(String toNodeIfName) {
		this.toNodeIfName = toNodeIfName;
	}
}
