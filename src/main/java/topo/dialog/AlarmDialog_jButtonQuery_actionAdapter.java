/*
 * Forwards each action event it receives to jButtonQuery_actionPerformed on the
 * SWRunCpuAndMemDialog given at construction, passing the same event through.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AlarmDialog_jButtonQuery_actionAdapter implements ActionListener{
        SWRunCpuAndMemDialog adaptee;

        AlarmDialog_jButtonQuery_actionAdapter(SWRunCpuAndMemDialog adaptee){
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e) {
            adaptee.jButtonQuery_actionPerformed(e);
        }
    }
