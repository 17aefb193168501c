/*
 * Routes the OK button's action events to AutoDiscoverByIPRoamingDialog.okBtn_actionPerformed,
 * which validates the input and may start the roaming search.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDiscoverByIPRoamingDialog_okBtn_actionAdapter implements ActionListener {
    private AutoDiscoverByIPRoamingDialog adaptee;
    AutoDiscoverByIPRoamingDialog_okBtn_actionAdapter(AutoDiscoverByIPRoamingDialog adaptee) {
        this.adaptee= adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.okBtn_actionPerformed(e);
    }
}
