/*
 * Builds a dialog showing a scrollable table over a caller-supplied model above an etched button
 * strip. The constructor wraps the model in a table and scroll pane, then jbInit lays out the
 * nested panels and wires the buttons. The close handler disposes the dialog.
 */
package topo.dialog;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import topo.table.ObjectTable;
import topo.table.ObjectTableModel;
import topo.table.ScrollTablePane;

public class SWRunCpuAndMemDialog
    extends JDialog
{
  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton jButtonQuery = new JButton();
  JButton jButtonClose = new JButton();
  ScrollTablePane tablePane;
  BorderLayout borderLayout2 = new BorderLayout();

  public SWRunCpuAndMemDialog(ObjectTableModel tableModel)
  {
    // The scroll pane must exist before jbInit runs, because jbInit adds it to the centre panel;
    // reversing the order would make that add fail.
    tablePane = new ScrollTablePane(new ObjectTable(
        tableModel));
    try
    {
      jbInit();

    }
    catch (Exception ex)
    {
      // A failure in jbInit is only printed, so the dialog is still returned, possibly with a
      // partial layout.
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    panel1.setLayout(borderLayout1);
    jButtonQuery.setText("刷新");
    jButtonQuery.addActionListener(new AlarmDialog_jButtonQuery_actionAdapter(this));
    jButtonClose.setText("关闭");
    jButtonClose.addActionListener(new AlarmDialog_jButtonClose_actionAdapter(this));
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setLayout(borderLayout2);
    getContentPane().add(panel1);
    panel1.add(jPanel1, BorderLayout.CENTER);
    panel1.add(jPanel2, BorderLayout.SOUTH);
    // jPanel2 keeps JPanel's default flow layout, so buttons added here sit centred in a row along
    // the bottom.
    jPanel2.add(jButtonClose, null);
    jPanel1.add(tablePane, BorderLayout.CENTER);
  }

  void jButtonClose_actionPerformed(ActionEvent e)
  {
    this.dispose();
  }

  void jButtonQuery_actionPerformed(ActionEvent e)
  {

  }

}
