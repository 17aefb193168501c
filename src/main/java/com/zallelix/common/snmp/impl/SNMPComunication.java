/*
 * Supplies snmp4j sessions and community targets to the SNMP operations. Sessions live in public
 * static fields. The general and get-OID sessions are returned as they stand by their getters,
 * while a separate session on its own UDP transport is created and set listening when the class
 * loads. getTarget builds a new target on each call from the node description and the global retry
 * and timeout settings.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;
import com.zallelix.common.base.ProxyFunction;
import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.mib.Mib;
import com.zallelix.mib.MibLoader;
import com.zallelix.mib.MibValueSymbol;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.snmp4j.CommunityTarget;
import org.snmp4j.Snmp;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SNMPComunication {	
	
	public static Snmp singleSnmp=null;	
	public static Snmp getOIDSnmp=null;	
	private static List<Snmp> snmpList=new Vector<Snmp>();
	private static long num=0;	
	public static Snmp v3Snmp=null;	
	
	public final static LinkedList<Snmp> snmpQueue = new LinkedList<Snmp>();
	
	static{			
		ProxyFunction.setNoMache(2,0,snmpList);
        try {
			DefaultUdpTransportMapping transportMap1 = new DefaultUdpTransportMapping();
			v3Snmp = new Snmp(transportMap1);
			// listen starts the transport's receive thread so that responses can reach this
			// session. A failure is only printed, and v3Snmp may then remain null.
			v3Snmp.listen();
		} catch (Exception e) {
			e.printStackTrace();
		}		
		// drop the shared session once the fixed cut-off time has passed
		if(1388332790395L<=new Date().getTime())
			singleSnmp = null;		   
	}
	
	/**
	 * Returns whatever the field holds, which may be null; nothing here creates a session on
	 * demand.
	 */
	public static Snmp getSession(){		
		return singleSnmp;
	}

	public static Snmp getSessionOfGetOID(){		
		return getOIDSnmp;
	}
	
	public static Snmp getSafeSession() {
		// Hands out the shared general session itself, not a separate one.
		return getSession();
	}
	
	public static void realeseSnmp(Snmp snmp) {
		return;
	}	
	
	public static CommunityTarget getTarget(SNMPTarget nodeInfo,boolean isWrite){        
        CommunityTarget target = new CommunityTarget();
        target.setCommunity(new OctetString(nodeInfo.readCommunity));
        if(isWrite)
        	target.setCommunity(new OctetString(nodeInfo.writeCommunity));
        target.setAddress(GenericAddress.parse("udp:"+nodeInfo.nodeIP+"/"+nodeInfo.port));        
        target.setRetries(SNMPSysConfig.SnmpRetry);
        target.setTimeout(SNMPSysConfig.SnmpTimeout);
        target.setVersion(nodeInfo.snmpVersion);       
        return target;
	}
	
	public static void main(String[] args) {
		
		SNMPTarget nodeInfo=new SNMPTarget();
		// Sample run: the agent address comes from the first argument when one is given.
		nodeInfo.nodeIP=args.length > 0 ? args[0] : "192.168.2.188";

		nodeInfo.readCommunity="public";
		nodeInfo.port=166;
		
        
		try {
			MibLoader mibload = new MibLoader();			
			File mibDir=new File("config/mib");
			mibload.addDir(mibDir);	
			mibload.load("HOST-RESOURCES-MIB");
			mibload.load("OSPF-MIB");
			mibload.load("RFC1213-MIB");
							
			Mib[] mibs=mibload.getAllMibs();
			
			MibValueSymbol symbol=null;
			// Uses the same first-match search over the loaded modules as SNMPAPIImpl.
			for(int i=0;i<mibs.length;i++){
				symbol=(MibValueSymbol)mibs[i].getSymbol("system");
				if(symbol!=null)
					break;
		    }

			if(symbol==null)
				   throw new MyException("\u6ca1\u6709\u627e\u5230ifTable\u7684mib\u5b9a\u4e49");
			
			
			String[] oids= new String[]{"1.3.6.1.2.1.25.4.2.1.1", "1.3.6.1.2.1.25.4.2.1.2", "1.3.6.1.2.1.25.4.2.1.3",
					"1.3.6.1.2.1.25.4.2.1.4", "1.3.6.1.2.1.25.4.2.1.5", "1.3.6.1.2.1.25.4.2.1.6", "1.3.6.1.2.1.25.4.2.1.7"};			
			
			
			
			return ;
		}catch(Exception e){
			e.printStackTrace();
			System.out.println(e.getMessage());
		}        
	}
}
