/*
 * Forwards the close button's action events to the owning MACAndPortDialog's close handler, which
 * disposes that dialog.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MACAndInterfaceDialog_jButtonClose_actionAdapter implements
    ActionListener {
  MACAndPortDialog adaptee;

  MACAndInterfaceDialog_jButtonClose_actionAdapter(MACAndPortDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonClose_actionPerformed(e);
  }
}
