/*
 * Forwards the refresh button's action events to MACAndPortDialog's jButtonQuery_actionPerformed,
 * keeping only that dialog reference as state.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MACAndInterfaceDialog_jButtonQuery_actionAdapter implements
    ActionListener {
  MACAndPortDialog adaptee;

  MACAndInterfaceDialog_jButtonQuery_actionAdapter(MACAndPortDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonQuery_actionPerformed(e);
  }
}
