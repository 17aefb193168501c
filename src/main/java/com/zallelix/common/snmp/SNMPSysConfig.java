/*
 * Holds process-wide SNMP settings as mutable static fields: the MIB directory, trap port and
 * community, timeout, retry count, thread pool size and feature switches, plus a fixed version
 * string.
 */
package com.zallelix.common.snmp;

public class SNMPSysConfig
{
	public static final String mibsPath = "mibs";

	public static boolean isUseWindowsPing = false;

	public static int SnmpTrapPort = 162;

	public static String SnmpTrapCommunity = "public";

	public static int SnmpTimeout = 5000;

	public static int SnmpRetry = 0;

	public static boolean isProxyGate = false;

	public static int SNMPThreadPoolSize = 100;

	public static boolean isUserArpDiscover = true;

	public static String getObjectSNMPVersion()
	{
		return "2011.11.01";
	}

	
	public static void main(String[] args)
	{
		new SNMPSysConfig();
	}
}
