/*
 * An action that opens the MIB browser for the device attached to the action.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SnmpMibBrowser;

import java.awt.event.ActionEvent;

import topo.utils.DialogTools;

/**
 * 打开设备的MIB浏览器。
 */
public class MibBrowserAction extends SNMPBaseAction {

	public MibBrowserAction() {
		super("MIB浏览器");
	}

	public void actionPerformed(ActionEvent e) {
		try {
			SnmpMibBrowser.showMibBrowser(this.getTarget(), null);
		} catch (Exception ex) {
			// A failure shows an error dialog titled with the action name plus "出错!", then the
			// stack trace is printed.
			DialogTools.showErroMsg(this.getFrame(), this.getErroTitle());
			ex.printStackTrace();
		}
	}
}
