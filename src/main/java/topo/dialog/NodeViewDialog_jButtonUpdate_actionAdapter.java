/*
 * Forwards the update button's action events to the owning NodeViewDialog, whose handler validates
 * the form and saves the node.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NodeViewDialog_jButtonUpdate_actionAdapter
    implements ActionListener
{
    NodeViewDialog adaptee;

    NodeViewDialog_jButtonUpdate_actionAdapter(NodeViewDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonUpdate_actionPerformed(e);
    }
}
