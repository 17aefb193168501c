/*
 * Implements the SNMP API for one process. Each operation either forwards the call over Hessian
 * HTTP to a proxy gateway named in the target, or runs it locally with snmp4j through the session
 * and target helpers in SNMPComunication and the per-operation action classes. A single lazily
 * built instance loads a fixed set of MIB modules into a shared loader and starts the trap
 * receiver. That loader then serves symbol lookups by name or by OID. Local failures and proxy
 * failures alike are rethrown as MyException.
 */
package com.zallelix.common.snmp.impl;

import com.caucho.hessian.client.HessianProxyFactory;
import com.zallelix.common.base.MyException;
import com.zallelix.common.base.MyLog;
import com.zallelix.common.base.ProxyFunction;
import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.trap.TrapReceiverServer;
import com.zallelix.mib.Mib;
import com.zallelix.mib.MibLoader;
import com.zallelix.mib.MibLoaderException;
import com.zallelix.mib.MibValueSymbol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.List;

import org.snmp4j.CommunityTarget;
import org.snmp4j.Snmp;
import org.snmp4j.smi.Variable;

public class SNMPAPIImpl implements SNMPAPI{

	/**
	 * Created and initialized once, under the class lock, by getInstance.
	 */
	private static SNMPAPIImpl impl;
	
	/**
	 * Synchronized, so concurrent first calls create and initialize only one instance. init runs
	 * before the instance is returned. Because init logs its own failures instead of throwing, a
	 * failed init still leaves the instance cached.
	 */
	public static synchronized SNMPAPIImpl getInstance() throws MyException{
		if(impl==null){
			impl = new SNMPAPIImpl();
			impl.init();
		}
		return impl;
	}
	
	/**
	 * Shared by every lookup; modules loaded by init and by loadMib accumulate in it.
	 */
	private static MibLoader mibload = new MibLoader();
	
	static {
		// Runs once when the class loads, before any instance exists.
		ProxyFunction.initSNMP();
	}
	
	private void init() throws MyException{	
		try {
			// The three SysParam-derived values are printed only when the first one is non-empty.
			if(SNMPInfo.uc.length()>0){
				String info=Messages.getString("SNMPAPIImpl.0")+"\n" +SNMPInfo.uc+"\n"+ SNMPInfo.up +"\n"+SNMPInfo.cc;
				System.out.println(info);
			}			
			System.out.println(Messages.getString("SNMPAPIImpl.4"));
			System.out.println(Messages.getString("SNMPAPIImpl.5"));
			// These modules must be loaded before getMibSymbol or getMibSymbolByOid can resolve
			// their symbols. A failure on any load skips the remaining loads and also skips the
			// trap server start.
			mibload.load("RFC1213-MIB");
			mibload.load("HOST-RESOURCES-MIB");
			mibload.load("BRIDGE-MIB");				
			System.out.println(Messages.getString("SNMPAPIImpl.9"));
			TrapReceiverServer.startTrapServer();		
			MyLog.log(Messages.getString("SNMPAPIImpl.10"));			
		}catch(Exception e){
			MyLog.err(Messages.getString("SNMPAPIImpl.11")+e.getMessage());
			MyLog.debug(e);
			e.printStackTrace();
		}
		
	}


	public void loadMib(String mibName) throws MyException {
		try{
		   mibload.load(mibName);
		}catch(MibLoaderException m){
			// A loader error carries its own log, which is printed into a byte buffer so that its
			// full text becomes the exception message.
			ByteArrayOutputStream bo =new ByteArrayOutputStream();
			m.getLog().printTo(new PrintStream(bo));
			throw new MyException(bo.toString());
		} 
		catch(Exception e){
			throw new MyException(Messages.getString("SNMPAPIImpl.12")+e.getMessage());
		}		
	}

	public MibValueSymbol getMibSymbol(String mibName) throws MyException {		
		   // Modules are searched in the order getAllMibs returns them, and the first match wins.
		   // A name defined in two loaded modules therefore resolves to the earlier one.
		   Mib[] mibs=mibload.getAllMibs();
		   MibValueSymbol symbol=null;
		   for(int i=0;i<mibs.length;i++){
			   symbol=(MibValueSymbol)mibs[i].getSymbol(mibName);
			   if(symbol!=null)
				   break;
		   }
		   if(symbol==null)
			   throw new MyException(Messages.getString("SNMPAPIImpl.13")+mibName+Messages.getString("SNMPAPIImpl.14"));
		return symbol;
	}
	
	public MibValueSymbol getMibSymbolByOid(String oid) throws MyException {				
		   // replaceFirst takes a regular expression, and "." matches any character, so this
		   // removes the first character, which is the leading dot here. For example, .1.3.6
		   // becomes 1.3.6.
		   if(oid.startsWith(".")) oid=oid.replaceFirst(".","");
		   Mib[] mibs=mibload.getAllMibs();
		   MibValueSymbol symbol=null;
		   for(int i=0;i<mibs.length;i++){
			   symbol=mibs[i].getSymbolByValue(oid);
			   if(symbol!=null)
				   break;
		   }
		   if(symbol==null)
			   throw new MyException(Messages.getString("SNMPAPIImpl.18")+oid+Messages.getString("SNMPAPIImpl.19"));
		return symbol;
	}	
	
	
	
	public Object getMibObject(Object obj, SNMPTarget nodeInfo)
			throws MyException {
		// On the local path, obj is filled in place by RefreshAction and the same reference is
		// returned.
		if(isNeedProxy(nodeInfo)){
			try{
				return getProxyAPI(nodeInfo).getMibObject(obj,nodeInfo);
			}catch(Exception e){
				throw new MyException(e);
			}
		}
		Snmp session=SNMPComunication.getSession();		
		CommunityTarget target=SNMPComunication.getTarget(nodeInfo,false);
		RefreshAction.reFresh(obj,session,target);
		return obj;		
	}

	public void setOIDValue(String OID, String value, String valuetype,
			SNMPTarget nodeInfo) throws MyException {
		try {
			// Writes use the write community (getTarget with true) and the separate get-OID
			// session.
			if(isNeedProxy(nodeInfo))
				getProxyAPI(nodeInfo).setOIDValue(OID,value,valuetype,nodeInfo);
			else
				SetOIDValueAction.setValue(OID, value, valuetype, SNMPComunication.getSessionOfGetOID(), SNMPComunication.getTarget(nodeInfo,true));
		} catch (Exception e) {
			throw new MyException(e.getMessage());
		}					
	}

	public String getOIDValue(String OID,SNMPTarget nodeInfo) throws MyException{	
		try {
			if(isNeedProxy(nodeInfo))
				return getProxyAPI(nodeInfo).getOIDValue(OID,nodeInfo);			
			else{
				Snmp session=SNMPComunication.getSessionOfGetOID();
				CommunityTarget community=SNMPComunication.getTarget(nodeInfo,false);
				// A configured retry count of 0 is raised to 1 for single-value reads, so each GET
				// is sent at least twice before it times out.
				if(community.getRetries()==0)
			              community.setRetries(1);
				Variable var=GetOIDValueAction.getValue(OID,session,community);
				return var.toString();
			}
		} catch (Exception e) {
			// Only the cause's message is carried into the MyException.
			throw new MyException(e.getMessage());
		}			
	}
	
	public long getOIDLongValue(String OID,SNMPTarget nodeInfo) throws MyException{	
		if(isNeedProxy(nodeInfo))
			try {
				return getProxyAPI(nodeInfo).getOIDLongValue(OID,nodeInfo);
			} catch (Exception e) {
				throw new MyException(e);
			}			
		try {
			Snmp session=SNMPComunication.getSessionOfGetOID();
			CommunityTarget community=SNMPComunication.getTarget(nodeInfo,false);
			if(community.getRetries()==0)
		             community.setRetries(1);
			Variable var=GetOIDValueAction.getValue(OID,session,community);
			// toLong is applied directly to the returned variable; a value with no numeric form
			// makes it throw, and that is rethrown as MyException.
			return var.toLong();
		} catch (Exception e) {
			throw new MyException(e.getMessage());
		}
	}	

	public void checkSnmpAgentActive(SNMPTarget nodeInfo) throws MyException,RemoteException {
		// The call returns normally when the agent answers; any failure to reach it surfaces as
		// MyException.
		if(isNeedProxy(nodeInfo))
			try {
				getProxyAPI(nodeInfo).checkSnmpAgentActive(nodeInfo);
			} catch (Exception e) {
				throw new MyException(e);
			}						
		else{
			Snmp session=SNMPComunication.getSession();
			CommunityTarget community=SNMPComunication.getTarget(nodeInfo,false);
			try {
				// a successful get-next on sysDescr means the agent answers
				GetNextOIDValueAction.getNextValue("1.3.6.1.2.1.1.1.0",session,community);
			} catch (Exception e) {
				throw new MyException(e.getMessage());
			}	
		}
	}			
	
	public String getNextOIDValue(String OID,SNMPTarget nodeInfo) throws MyException {		
		if(isNeedProxy(nodeInfo))
			try {
				return getProxyAPI(nodeInfo).getNextOIDValue(OID,nodeInfo);
			} catch (Exception e) {
				throw new MyException(e);
			}									
		Snmp session=SNMPComunication.getSession();
		CommunityTarget community=SNMPComunication.getTarget(nodeInfo,false);
		if(community.getRetries()==0)
	     community.setRetries(1);		
		Variable var=GetNextOIDValueAction.getNextValue(OID,session,community);
		return var.toString();
	}	

	public void update(Object obj,SNMPTarget nodeInfo) throws MyException{
		if(isNeedProxy(nodeInfo))
			try {
				getProxyAPI(nodeInfo).update(obj,nodeInfo);
			} catch (Exception e) {
				throw new MyException(e);
			}				
		else
			UpdateAction.update(obj,SNMPComunication.getSession(),SNMPComunication.getTarget(nodeInfo,true));
	}

	public void updatePart(Object obj, List<String>pros,SNMPTarget nodeInfo) throws MyException {
		if(isNeedProxy(nodeInfo))
			try {
				 getProxyAPI(nodeInfo).updatePart(obj,pros,nodeInfo);
			} catch (Exception e) {
				throw new MyException(e);
			}								
		else
			UpdateAction.update(obj,pros,SNMPComunication.getSession(),SNMPComunication.getTarget(nodeInfo,true));		
	}

	public List getAllTableData(Class table,SNMPTarget nodeInfo) throws MyException { 
		if(isNeedProxy(nodeInfo))
			try {
				return getProxyAPI(nodeInfo).getAllTableData(table,nodeInfo);
			} catch (Exception e) {
				throw new MyException(e);
			}					
		List result;
		// Table walks take their session from getSafeSession and hand it to realeseSnmp in the
		// finally block, so the release call runs on success and on failure alike.
		Snmp session=SNMPComunication.getSafeSession();
		try {
			CommunityTarget target=SNMPComunication.getTarget(nodeInfo,false);
			result=GetAllAction.getAllTableData(session,target,table);
		} catch (Exception e) {
			throw new MyException(e);
		}finally{
			SNMPComunication.realeseSnmp(session);
		}
		return result;
	}
	
	public List<List<String>> getAllOIDTableData(SNMPTarget nodeInfo ,List<String> oidList ) throws MyException {
		if(isNeedProxy(nodeInfo))
			try {
				return getProxyAPI(nodeInfo).getAllOIDTableData(nodeInfo,oidList);
			} catch (Exception e) {
				throw new MyException(e);
			}					
		Snmp session=SNMPComunication.getSafeSession();		 
		try {
			CommunityTarget target=SNMPComunication.getTarget(nodeInfo,false);
			return GetALLTableOIDAction.getAllOIDTableData(session,target,oidList);
		} catch (Exception e) {
			throw new MyException(e);
		}finally{
			SNMPComunication.realeseSnmp(session);
		}
	}	
	
	
	public void addTableRow(Object record,SNMPTarget nodeInfo) throws MyException {
		if(isNeedProxy(nodeInfo))
			try {
				getProxyAPI(nodeInfo).addTableRow(record,nodeInfo);
			} catch (Exception e) {
				throw new MyException(e);
			}					
		else
			AddTableAction.addTable(record,SNMPComunication.getSession(),SNMPComunication.getTarget(nodeInfo,true));
	}
	

	public void delTableRow(Object record,SNMPTarget nodeInfo) throws MyException {
		if(isNeedProxy(nodeInfo))
			try {
				getProxyAPI(nodeInfo).delTableRow(record,nodeInfo);
			} catch (Exception e) {
				throw new MyException(e);
			}									
		else			
			DelTableAction.delTable(record,SNMPComunication.getSession(),SNMPComunication.getTarget(nodeInfo,true));		
	}	
	
	// requests go through a remote gateway unless this process is the gateway or the gateway is local
	private boolean isNeedProxy(SNMPTarget nodeInfo){
		if(SNMPSysConfig.isProxyGate)
			return false;		
		String gate=nodeInfo.proxySNMPGateIP;	
		if(gate!=null&&!gate.equals("")&&!gate.startsWith("127.")&&!gate.startsWith("localhost"))
			return true;
		return false;		
	}		
	
	private SNMPAPI getProxyAPI(SNMPTarget nodeInfo) throws MyException{
		try {
			String url = "http://"+nodeInfo.proxySNMPGateIP+"/snmpapi.invok";
			HessianProxyFactory factory = new HessianProxyFactory();
			return (SNMPAPI) factory.create(SNMPAPI.class, url);
		} catch (Exception e) {			
			throw new MyException(Messages.getString("SNMPAPIImpl.26")+nodeInfo.proxySNMPGateIP+Messages.getString("SNMPAPIImpl.27")+e.getMessage());
		}				
	}	
	
	
	
	
	public static void main(String[] args) {
		
	}

	
	
}
