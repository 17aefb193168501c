/*
 * Forwards each Cancel button click to the owning dialog's cancelBtn_actionPerformed, which closes
 * the dialog without starting any search.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDiscoverByIpDialog_cancelBtn_actionAdapter implements ActionListener {
	private AutoDiscoverByIpDialog adaptee;
	AutoDiscoverByIpDialog_cancelBtn_actionAdapter(AutoDiscoverByIpDialog adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.cancelBtn_actionPerformed(e);
	}
}
