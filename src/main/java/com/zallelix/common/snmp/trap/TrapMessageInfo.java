/*
 * Holds the parsed form of one received SNMP trap: the sender and agent addresses, the trap OID
 * and name, the version, the v1 generic and specific types, and the raw snmp4j PDU. Variable
 * bindings are kept as two parallel lists, one of OIDs and one of values. The lists are filled
 * through their getters, and getOIDValue looks up a value by OID.
 */
package com.zallelix.common.snmp.trap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.snmp4j.PDU;
import org.snmp4j.smi.Variable;

/**
 * 收到的一个TRAP的解析结果
 */
public class TrapMessageInfo
{
	private String agentSendIP;
	private String pduAgentIP;
	private String trapOID;
	private String trapName;
	private int trapVersion;
	private int trapV1GenericType;
	private int trapV1SpecificType;
	/**
	 * Set when the object is built and has no setter, so it records creation time rather than a
	 * time read from the PDU.
	 */
	private Date receiverTime = new Date();
	/**
	 * Entry i of this list and entry i of trapPDUOIDValues form one binding, and getOIDValue
	 * depends on the two lists staying aligned.
	 */
	private List<String> trapPDUOIDs = new ArrayList<String>();
	private List<Variable> trapPDUOIDValues = new ArrayList<Variable>();
	private PDU originalPDU;

	public String getAgentSendIP() { return agentSendIP; }
	public void setAgentSendIP(String agentSendIP) { this.agentSendIP = agentSendIP; }
	public String getPduAgentIP() { return pduAgentIP; }
	public void setPduAgentIP(String pduAgentIP) { this.pduAgentIP = pduAgentIP; }
	public String getTrapOID() { return trapOID; }
	public void setTrapOID(String trapOID) { this.trapOID = trapOID; }
	public String getTrapName() { return trapName; }
	public void setTrapName(String trapName) { this.trapName = trapName; }
	public int getTrapVersion() { return trapVersion; }
	public void setTrapVersion(int trapVersion) { this.trapVersion = trapVersion; }
	public int getTrapV1GenericType() { return trapV1GenericType; }
	public void setTrapV1GenericType(int trapV1GenericType) { this.trapV1GenericType = trapV1GenericType; }
	public int getTrapV1SpecificType() { return trapV1SpecificType; }
	public void setTrapV1SpecificType(int trapV1SpecificType) { this.trapV1SpecificType = trapV1SpecificType; }
	public Date getReceiverTime() { return receiverTime; }
	/**
	 * Both list getters return the live lists, and callers append bindings to them directly.
	 */
	public List<String> getTrapPDUOIDs() { return trapPDUOIDs; }
	public List<Variable> getTrapPDUOIDValues() { return trapPDUOIDValues; }
	public PDU getOriginalPDU() { return originalPDU; }
	public void setOriginalPDU(PDU originalPDU) { this.originalPDU = originalPDU; }

	/** 该OID在TRAP中的值, 没有时为null */
	public Variable getOIDValue(String oid)
	{
		// indexOf uses String.equals, so the OID must match exactly in text, and if it appears
		// twice the first value is returned.
		int i = trapPDUOIDs.indexOf(oid);
		// This throws IndexOutOfBoundsException if the values list is shorter than the OIDs list.
		return i < 0 ? null : trapPDUOIDValues.get(i);
	}
}
