/*
 * An ActionListener that passes each OK button event to
 * AutoDiscoverByRouterDialog.okBtn_actionPerformed, which validates the input and starts the
 * router search.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDiscoverByRouterDialog_okBtn_actionAdapter
    implements ActionListener {
  private AutoDiscoverByRouterDialog adaptee;
  AutoDiscoverByRouterDialog_okBtn_actionAdapter(
      AutoDiscoverByRouterDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.okBtn_actionPerformed(e);
  }
}
