/*
 * Delegates to the shared MibbleBrowser instance to show a browser for a target, or runs the
 * browser standalone through main.
 */
package com.zallelix.common.snmp;

import com.zallelix.mib.MibbleBrowser;

public class SnmpMibBrowser
{
	public static void showMibBrowser(SNMPTarget target, String tiles[])
	{
		MibbleBrowser.getInstance().showBrowser(target, tiles);
	}

	public static void main(String[] args)
	{
		MibbleBrowser.main(args);
	}
}
