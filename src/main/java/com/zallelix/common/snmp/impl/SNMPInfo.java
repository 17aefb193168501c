/*
 * Holds fixed constants and reads three SysParam strings once, at class load; SNMPAPIImpl prints
 * them at start-up when the first one is non-empty.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.SysParam;

public class SNMPInfo {	
	public static final long shaIDcode=13883327903L;
	public final String type="D";
	public final long runDays=30L;
	public static String uc=SysParam.uc;
	public static String up=SysParam.up;
	public static String cc=SysParam.cc;
}
