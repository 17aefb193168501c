/*
 * Forwards OK button clicks to the dialog's okBtn_actionPerformed, which checks the form and
 * launches the network search.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDiscoverByNetDialog_okBtn_actionAdapter implements
		ActionListener {
	private AutoDiscoverByNetDialog adaptee;

	AutoDiscoverByNetDialog_okBtn_actionAdapter(
			AutoDiscoverByNetDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.okBtn_actionPerformed(e);
	}
}
