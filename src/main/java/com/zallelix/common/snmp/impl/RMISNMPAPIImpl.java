/*
 * Exposes the SNMP operations over Java RMI. startServ starts the naming service, exports one
 * instance of this class and binds it as SNMPServer on the loopback address, then builds the local
 * SNMP engine. Each remote method passes its arguments unchanged to the SNMPAPIImpl singleton and
 * returns that result, so remote callers get the same behaviour as in-process callers, including
 * proxy routing.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;
import com.zallelix.common.base.MyLog;
import com.zallelix.common.base.RMINamingServer;
import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPTarget;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;

public class RMISNMPAPIImpl extends UnicastRemoteObject  implements SNMPAPI{
	/**
	 * Keeps the exported object reachable from a static field after binding; it is assigned only
	 * in startServ.
	 */
	private static Remote remote;		

	public RMISNMPAPIImpl() throws RemoteException {
		super();
	}		
	
	/**
	 * The order matters: the registry must be running before rebind, and rebind replaces any
	 * object already bound under the same name instead of failing. Calling getInstance here builds
	 * the singleton, which loads the MIBs and starts the trap server at start-up rather than on
	 * the first remote call.
	 */
	public static void startServ() throws RemoteException,MyException,MalformedURLException{
		RMINamingServer.startRMINaming();				
		remote=new RMISNMPAPIImpl();
		Naming.rebind("//127.0.0.1:"+RMINamingServer.rmiPort+"/SNMPServer", remote);
		SNMPAPIImpl.getInstance();
		MyLog.log("SNMP RMI service started OK!");
	}	

	public void checkSnmpAgentActive(SNMPTarget target) throws MyException,RemoteException {
		SNMPAPIImpl.getInstance().checkSnmpAgentActive(target);				
	}

	public void addTableRow(Object record, SNMPTarget nodeInfo)
			throws MyException,RemoteException {
		SNMPAPIImpl.getInstance().addTableRow(record,nodeInfo);		
	}

	public void delTableRow(Object record, SNMPTarget nodeInfo)
			throws MyException,RemoteException {
		SNMPAPIImpl.getInstance().delTableRow(record,nodeInfo);	
	}

	public List getAllTableData(Class cls, SNMPTarget nodeInfo)
			throws MyException,RemoteException {
		return SNMPAPIImpl.getInstance().getAllTableData(cls,nodeInfo);
	}
	
	public List<List<String>> getAllOIDTableData(SNMPTarget nodeInfo ,List<String> oidList) throws MyException,RemoteException{
		 return SNMPAPIImpl.getInstance().getAllOIDTableData(nodeInfo,oidList );
	}

	public String getOIDValue(String OID, SNMPTarget nodeInfo)
			throws MyException, RemoteException {
		return SNMPAPIImpl.getInstance().getOIDValue(OID,nodeInfo);
	}

	public String getNextOIDValue(String OID, SNMPTarget nodeInfo) throws MyException, RemoteException {
		return SNMPAPIImpl.getInstance().getNextOIDValue( OID,nodeInfo);
	}

	public void setOIDValue(String OID, String value, String valuetype,
			SNMPTarget nodeInfo) throws MyException, RemoteException {
		SNMPAPIImpl.getInstance().setOIDValue(OID, value, valuetype,nodeInfo);
	}

	public Object getMibObject(Object obj, SNMPTarget nodeInfo)
			throws MyException, RemoteException {		
		return SNMPAPIImpl.getInstance().getMibObject(obj,nodeInfo);
	}

	public long getOIDLongValue(String OID, SNMPTarget nodeInfo)
			throws MyException {
		return SNMPAPIImpl.getInstance().getOIDLongValue(OID,nodeInfo);
	}

	public void update(Object record, SNMPTarget nodeInfo) throws MyException,
			RemoteException {
		SNMPAPIImpl.getInstance().update( record,nodeInfo);
	}

	public void updatePart(Object record, List<String> fieldList,
			SNMPTarget nodeInfo) throws MyException, RemoteException {
		SNMPAPIImpl.getInstance().updatePart(record,fieldList,nodeInfo);
	}

	
}
