/*
 * Wraps a MACAndPortPane, built from a given ObjectTableModel, in a dialog with refresh and close
 * buttons along the bottom. The constructor creates the pane first, then jbInit lays out the
 * panels and wires each button through a small adapter class. Each adapter calls back into this
 * dialog's package-private handlers.
 */
package topo.dialog;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import topo.frame.MACAndPortPane;
import topo.table.ObjectTableModel;

public class MACAndPortDialog extends JDialog {
  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton jButtonQuery = new JButton();
  JButton jButtonClose = new JButton();
  MACAndPortPane macAndPortPane;

  BorderLayout borderLayout2 = new BorderLayout();

  public MACAndPortDialog(ObjectTableModel objectTableModel) {
    // This must run before jbInit, which adds the pane to jPanel1; a null pane there would throw
    // and end up in the catch below.
    macAndPortPane = new MACAndPortPane(objectTableModel);

    try {
      jbInit();
    }
    catch (Exception ex) {
      // A failure in jbInit is only printed, so the dialog can still be shown half built.
      ex.printStackTrace();
    }
  }
  /**
   * panel1 fills the content pane. Its centre holds jPanel1, which wraps the table pane, and its
   * south edge holds the etched button row.
   */
  private void jbInit() throws Exception {
    panel1.setLayout(borderLayout1);
    jButtonQuery.setText("刷新");
    jButtonQuery.addActionListener(new MACAndInterfaceDialog_jButtonQuery_actionAdapter(this));
    jButtonClose.setText("关闭");
    jButtonClose.addActionListener(new MACAndInterfaceDialog_jButtonClose_actionAdapter(this));
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setLayout(borderLayout2);
    this.getContentPane().add(panel1);
    panel1.add(jPanel1, BorderLayout.CENTER);
    panel1.add(jPanel2, BorderLayout.SOUTH);
    jPanel2.add(jButtonQuery, null);
    jPanel2.add(jButtonClose, null);
    jPanel1.add(macAndPortPane, BorderLayout.CENTER);
  }


  /**
   * Reached through the close adapter; it closes the dialog and frees its resources.
   */
  void jButtonClose_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jButtonQuery_actionPerformed(ActionEvent e) {
  }
}
