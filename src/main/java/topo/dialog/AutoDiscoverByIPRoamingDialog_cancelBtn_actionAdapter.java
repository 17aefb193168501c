/*
 * Routes the Cancel button's action events to
 * AutoDiscoverByIPRoamingDialog.cancelBtn_actionPerformed, which closes the dialog without
 * starting any search.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDiscoverByIPRoamingDialog_cancelBtn_actionAdapter implements ActionListener {
    private AutoDiscoverByIPRoamingDialog adaptee;
    AutoDiscoverByIPRoamingDialog_cancelBtn_actionAdapter(AutoDiscoverByIPRoamingDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.cancelBtn_actionPerformed(e);
    }
}
