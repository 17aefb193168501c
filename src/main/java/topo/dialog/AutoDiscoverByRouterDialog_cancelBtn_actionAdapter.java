/*
 * An ActionListener that passes each Cancel button event to
 * AutoDiscoverByRouterDialog.cancelBtn_actionPerformed, which disposes the dialog without starting
 * a search.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDiscoverByRouterDialog_cancelBtn_actionAdapter
    implements ActionListener {
  private AutoDiscoverByRouterDialog adaptee;
  AutoDiscoverByRouterDialog_cancelBtn_actionAdapter(
      AutoDiscoverByRouterDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.cancelBtn_actionPerformed(e);
  }
}
