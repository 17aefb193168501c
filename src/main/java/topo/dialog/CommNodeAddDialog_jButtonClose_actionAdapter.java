/*
 * An ActionListener that passes every event it receives to jButtonClose_actionPerformed on the
 * NodeAddDialog given at construction.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommNodeAddDialog_jButtonClose_actionAdapter implements ActionListener {
  NodeAddDialog adaptee;

  CommNodeAddDialog_jButtonClose_actionAdapter(NodeAddDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonClose_actionPerformed(e);
  }
}
