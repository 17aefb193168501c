/*
 * An ActionListener that passes every event it receives to jButtonAdd_actionPerformed on the
 * NodeAddDialog given at construction.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommNodeAddDialog_jButtonAdd_actionAdapter implements ActionListener {
  NodeAddDialog adaptee;

  CommNodeAddDialog_jButtonAdd_actionAdapter(NodeAddDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAdd_actionPerformed(e);
  }
}
