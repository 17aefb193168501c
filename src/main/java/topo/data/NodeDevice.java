/*
 * A serializable record for one network device: its names, type, position, SNMP management
 * settings, addresses and inventory notes, each field starting non-null with a default. Objects
 * are compared by nodeName alone, through equals and hashCode. genKey returns the IP address
 * instead, so the two identities can disagree: two devices with one IP but different names share a
 * key yet are unequal. toString gives the display name. getSnmpPort reads a stored port of 0 as
 * 161.
 */
package topo.data;

import java.io.Serializable;
import java.sql.Timestamp;

import topo.utils.ConstantDefine;

/**
 * 设备数据
 */
public class NodeDevice implements Serializable {
	/**
	 * Sole identity for equals and hashCode; setting it to null makes hashCode, and equals called
	 * on this object, throw NullPointerException.
	 */
	private String nodeName = "";//设备名称
	private String displayName = "";//设备显示名称
	private String groupName = "";//设备合组名称
	private String nodeType = "";//设备类型
	/**
	 * Starts as the unknown-logic constant from ConstantDefine until a caller sets a type.
	 */
	private String deviceLogicType = ConstantDefine.NodeLogic_Unkown;

	/**
	 * A new device sits at (250, 100) until setPoseX/setPoseY move it.
	 */
	private int poseX = 250;//坐标
	private int poseY = 100;

	/**
	 * Int flag, 0 by default; nothing in this class reads it, so its meaning rests with callers.
	 */
	private int isLockedXY = 0;//是否锁定XY坐标

	/**
	 * Int flag rather than boolean, default 1; the setter accepts any int without checking it.
	 */
	private int isManagerNode = 1;//是否是管理节点，=1，可以采集节点SNMP数据，流量等，=0，只作监控

	private String managerProtocol="SNMP";//管理节点使用的协议

	/**
	 * Stored as a plain int, default 1; this class does not map it to a protocol constant.
	 */
	private int snmpVersion=1;//SNMP的版本

	/**
	 * Default 161; a value of 0 set later is read back as 161 by getSnmpPort.
	 */
	private int snmpPort=161;//SNMP管理的端口
	private String readCommit = "public";//只读共同体
	private String writeCommit = "private";//可写共同体

	/**
	 * Int flag, default 0; snmpProxyIP stays empty unless set, and the two are not checked against
	 * each other.
	 */
	private int isEnableSNMPProxy =0;//是否支持SNMP的代理
	private String snmpProxyIP ="";//SNMP的代理IP

	private String ipAddress = "127.0.0.1";//ip地址

	private String deviceMainMAC="";
	private	String deviceSystemOID="";
	private	String deviceSystemDesc="";

	private String deviceDepartment = "";//所属部门

	private String ownerName = "";//所有者

	private String localAddress = "";//设备所在地

	private String repairRecord = "";//设备维修记录
	private String nodeParam = "";//参数设定
	private String nodeCompany = "";//设备生产公司

	/**
	 * Taken from the system clock when the object is constructed, so every new instance carries
	 * its construction time until setCreateTime replaces it.
	 */
	private Timestamp createTime = new Timestamp(System.currentTimeMillis());//该设备节点的创建时间

	private String nodeRemarks = "";

	private String nodeDesc = "";//设备描述

	@Override
	public String toString(){
		// Any string conversion of a device shows displayName, which is empty until set, not
		// nodeName.
		return getDisplayName();
	}
	public NodeDevice() {
	}
	@Override
	public boolean equals(Object obj){
		if(obj instanceof NodeDevice){
			NodeDevice theDBkey=(NodeDevice)obj;
			if(this.getNodeName().equals(theDBkey.getNodeName())){
				return true;
			}
		}
		return false;
	}
	@Override
	public int hashCode(){
		// Uses the same single field as equals, which keeps the two consistent for hash
		// collections.
		return nodeName.hashCode();
	}
	public String genKey(){
		// Keyed by IP, not by nodeName, so it does not follow equals.
		return this.ipAddress;
	}
	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public int getPoseX() {
		return poseX;
	}

	public void setPoseX(int poseX) {
		this.poseX = poseX;
	}

	public int getPoseY() {
		return poseY;
	}

	public void setPoseY(int poseY) {
		this.poseY = poseY;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public String getReadCommit() {
		return readCommit;
	}

	public String getWriteCommit() {
		return writeCommit;
	}
	public String getNodeDesc() {
		return nodeDesc;
	}

	public String getNodeType() {
		return nodeType;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getLocalAddress() {
		return localAddress;
	}
	public String getOwnerName() {
		return ownerName;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setReadCommit(String readCommit) {
		this.readCommit = readCommit;
	}

	public void setWriteCommit(String writeCommit) {
		this.writeCommit = writeCommit;
	}
	public void setNodeDesc(String nodeDesc) {
		this.nodeDesc = nodeDesc;
	}
	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setLocalAddress(String localAddress) {
		this.localAddress = localAddress;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public String getNodeParam() {
		return nodeParam;
	}
	public void setNodeParam(String nodeParam) {
		this.nodeParam = nodeParam;
	}
	public String getNodeCompany() {
		return nodeCompany;
	}
	public void setNodeCompany(String nodeCompany) {
		this.nodeCompany = nodeCompany;
	}

	public String getRepairRecord() {
		return repairRecord;
	}

	public void setRepairRecord(String repairRecord) {
		this.repairRecord = repairRecord;
	}

	public String getNodeRemarks() {
		return nodeRemarks;
	}

	public void setNodeRemarks(String nodeRemarks) {
		this.nodeRemarks = nodeRemarks;
	}
	public void setSnmpPort(int snmpPort) {
		this.snmpPort = snmpPort;
	}
	public int getSnmpPort() {
		// Zero is read as the default port: after setSnmpPort(0) this returns 161. Any other
		// value, negative ones included, is returned as stored.
		if(this.snmpPort==0){
			return 161;
		}else{
			return snmpPort;
		}
	}
	public int getIsManagerNode() {
		return isManagerNode;
	}
	public void setIsManagerNode(int isManagerNode) {
		this.isManagerNode = isManagerNode;
	}
	public String getDeviceLogicType() {
		return deviceLogicType;
	}
	public void setDeviceLogicType(String deviceLogicType) {
		this.deviceLogicType = deviceLogicType;
	}
	public String getManagerProtocol() {
		return managerProtocol;
	}
	public void setManagerProtocol(String managerProtocol) {
		this.managerProtocol = managerProtocol;
	}
	public int getSnmpVersion() {
		return snmpVersion;
	}
	public void setSnmpVersion(int snmpVersion) {
		this.snmpVersion = snmpVersion;
	}

	public int getIsEnableSNMPProxy() {
		return isEnableSNMPProxy;
	}
	public void setIsEnableSNMPProxy(int isEnableSNMPProxy) {
		this.isEnableSNMPProxy = isEnableSNMPProxy;
	}
	public String getSnmpProxyIP() {
		return snmpProxyIP;
	}
	public void setSnmpProxyIP(String snmpProxyIP) {
		this.snmpProxyIP = snmpProxyIP;
	}
	public String getDeviceMainMAC() {
		return deviceMainMAC;
	}
	public void setDeviceMainMAC(String deviceMainMAC) {
		this.deviceMainMAC = deviceMainMAC;
	}
	public String getDeviceSystemOID() {
		return deviceSystemOID;
	}
	public void setDeviceSystemOID(String deviceSystemOID) {
		this.deviceSystemOID = deviceSystemOID;
	}
	public String getDeviceSystemDesc() {
		return deviceSystemDesc;
	}
	public void setDeviceSystemDesc(String deviceSystemDesc) {
		this.deviceSystemDesc = deviceSystemDesc;
	}
	public String getDeviceDepartment() {
		return deviceDepartment;
	}
	public void setDeviceDepartment(String deviceDepartment) {
		this.deviceDepartment = deviceDepartment;
	}
	public int getIsLockedXY() {
		return isLockedXY;
	}
	public void setIsLockedXY(int isLockedXY) {
		this.isLockedXY = isLockedXY;
	}
}
