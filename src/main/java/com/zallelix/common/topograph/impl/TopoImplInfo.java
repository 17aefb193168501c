/*
 * Holds static settings as public mutable fields, three of them copied from SysParam when the
 * class is first initialized.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.base.SysParam;

public class TopoImplInfo {
	public static String type="D";
	public static long runDays=0;
	public static final long shaIDcode=13883327903L;
	
	public static String uc=SysParam.uc;
	public static String up=SysParam.up;
	public static String cc=SysParam.cc;
}
