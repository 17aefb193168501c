/*
 * Forwards each action event it receives to jButtonClose_actionPerformed on the
 * SWRunCpuAndMemDialog passed to its constructor, passing the event unchanged.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AlarmDialog_jButtonClose_actionAdapter implements ActionListener{
    SWRunCpuAndMemDialog adaptee;
    AlarmDialog_jButtonClose_actionAdapter(SWRunCpuAndMemDialog adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.jButtonClose_actionPerformed(e);
    }
  }
