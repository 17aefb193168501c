/*
 * Forwards each OK button click to the owning dialog's okBtn_actionPerformed, which validates the
 * input and starts the IP search.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDiscoverByIpDialog_okBtn_actionAdapter implements ActionListener {
	private AutoDiscoverByIpDialog adaptee;
	AutoDiscoverByIpDialog_okBtn_actionAdapter(AutoDiscoverByIpDialog adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.okBtn_actionPerformed(e);
	}
}
