/*
 * Declares the remote-callable SNMP operations on one device: single OID reads and writes,
 * whole-table reads, reads and updates of mapped record objects, and row add or delete. Each call
 * names its device through an SNMPTarget. Extending Remote makes every method declare
 * RemoteException, and under RMI the arguments and results cross the wire by serialization, which
 * is why the targets and mapped records are Serializable.
 */
package com.zallelix.common.snmp;

import com.zallelix.common.base.MyException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * SNMP访问接口: 本地实现SNMPAPIImpl, RMI实现RMISNMPAPIImpl, Hessian代理网关
 */
public interface SNMPAPI extends Remote
{
	/**
	 * Interface fields are implicitly public static final, so this text is looked up once when the
	 * interface is initialized; GetOIDValueAction throws it for missing OIDs, and its catch block
	 * then wraps it in a longer message.
	 */
	String MessageNoSuchOID = Messages.getString("SNMPAPI.0");

	void checkSnmpAgentActive(SNMPTarget nodeInfo) throws MyException, RemoteException;

	void addTableRow(Object record, SNMPTarget nodeInfo) throws MyException, RemoteException;

	void delTableRow(Object record, SNMPTarget nodeInfo) throws MyException, RemoteException;

	List getAllTableData(Class tableClass, SNMPTarget nodeInfo) throws MyException, RemoteException;

	List<List<String>> getAllOIDTableData(SNMPTarget nodeInfo, List<String> oidList) throws MyException, RemoteException;

	String getOIDValue(String oid, SNMPTarget nodeInfo) throws MyException, RemoteException;

	String getNextOIDValue(String oid, SNMPTarget nodeInfo) throws MyException, RemoteException;

	void setOIDValue(String oid, String index, String value, SNMPTarget nodeInfo) throws MyException, RemoteException;

	Object getMibObject(Object record, SNMPTarget nodeInfo) throws MyException, RemoteException;

	long getOIDLongValue(String oid, SNMPTarget nodeInfo) throws MyException, RemoteException;

	void update(Object record, SNMPTarget nodeInfo) throws MyException, RemoteException;

	void updatePart(Object record, List<String> fieldList, SNMPTarget nodeInfo) throws MyException, RemoteException;
}
