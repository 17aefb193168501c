package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommProxyDialog_jButtonClose_actionAdapter implements ActionListener {
  ProxyDialog adaptee;

  CommProxyDialog_jButtonClose_actionAdapter(ProxyDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonClose_actionPerformed(e);
  }
}
