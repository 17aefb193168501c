/*
 * Forwards the close button's action events to the owning NodeViewDialog, whose handler disposes
 * the dialog without saving anything.
 */
package topo.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NodeViewDialog_jButtonClose_actionAdapter implements ActionListener
{
    NodeViewDialog adaptee;

    NodeViewDialog_jButtonClose_actionAdapter(NodeViewDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonClose_actionPerformed(e);
    }
}
