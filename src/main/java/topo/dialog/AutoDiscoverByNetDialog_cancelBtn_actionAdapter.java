/*
 * Forwards Cancel button clicks to the dialog's cancelBtn_actionPerformed, which closes it without
 * starting any search.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDiscoverByNetDialog_cancelBtn_actionAdapter implements
		ActionListener {
	private AutoDiscoverByNetDialog adaptee;

	AutoDiscoverByNetDialog_cancelBtn_actionAdapter(
			AutoDiscoverByNetDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.cancelBtn_actionPerformed(e);
	}
}
