package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommProxyDialog_jButtonAdd_actionAdapter implements ActionListener {
  ProxyDialog adaptee;

  CommProxyDialog_jButtonAdd_actionAdapter(ProxyDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAdd_actionPerformed(e);
  }
}
