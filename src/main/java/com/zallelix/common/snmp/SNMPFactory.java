/*
 * Builds and holds one process-wide SNMPAPI whose backing depends on the mode: the in-process
 * implementation, that implementation also exported over RMI, an RMI registry lookup, or a Hessian
 * HTTP proxy. init must succeed before getSNMPAPI, which throws while the instance is null.
 */
package com.zallelix.common.snmp;

import com.caucho.hessian.client.HessianProxyFactory;
import com.zallelix.common.base.MyException;
import com.zallelix.common.base.RMINamingServer;
import com.zallelix.common.snmp.impl.RMISNMPAPIImpl;
import com.zallelix.common.snmp.impl.SNMPAPIImpl;
import com.zallelix.common.snmp.impl.SNMPUtils;

import java.io.Serializable;
import java.rmi.Naming;

public class SNMPFactory implements Serializable
{
	public final static int Mode_Local = 1;

	public final static int Mode_Server_Local = 2;

	public final static int Mode_Client = 3;

	public final static int Mode_Client_RMI = 6;

	private static int modeType = 0;

	private static String ip = "127.0.0.1";

	private static SNMPAPI snmpapi = null;

	
	/**
	 * The port is used only in client mode, for the Hessian URL; RMI client mode uses
	 * RMINamingServer.rmiPort. An unknown mode leaves the instance null.
	 */
	public static void init(int mType, String ip, int port) throws MyException
	{
		SNMPUtils.formatCNString("");
		// After a successful init, later calls do nothing, even when they pass a different mode or
		// address; a failed init leaves the instance null, so init can be retried.
		if (snmpapi != null) return;
		try
		{
			SNMPFactory.modeType = mType;
			SNMPFactory.ip = ip;
			if (SNMPFactory.modeType == Mode_Server_Local)
			{
				RMISNMPAPIImpl.startServ();
				snmpapi = SNMPAPIImpl.getInstance();
			}
			else if (SNMPFactory.modeType == Mode_Client_RMI)
			{
				snmpapi = (SNMPAPI) Naming.lookup("//" + SNMPFactory.ip + ":" + RMINamingServer.rmiPort + "/SNMPServer");
			}
			else if (SNMPFactory.modeType == Mode_Local)
			{
				snmpapi = SNMPAPIImpl.getInstance();
			}
			else if (SNMPFactory.modeType == Mode_Client)
			{
				String url = "http://" + ip + ":" + port + "/snmpapi.invok";
				HessianProxyFactory factory = new HessianProxyFactory();
				snmpapi = (SNMPAPI) factory.create(SNMPAPI.class, url);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	
	
	
	
	/**
	 * Always loads into the local implementation, whatever mode init selected.
	 */
	public static void loadMib(String mibName) throws MyException
	{
		SNMPAPIImpl.getInstance().loadMib(mibName);
	}

	public static SNMPAPI getSNMPAPI() throws MyException
	{
		if (snmpapi == null) throw new MyException("SNMPAPI is NULL, Please check call init() first.");
		return snmpapi;
	}

	public static void main(String[] args)
	{
		try
		{
			init(SNMPFactory.Mode_Server_Local, null, 8088);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

}
