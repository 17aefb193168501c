/*
 * Shows, in an 800 by 500 dialog, a scrollable table over the given model, titled with the
 * device's display name and IP address.
 */
package topo.dialog;

import java.awt.BorderLayout;

import javax.swing.JDialog;

import topo.data.NodeDevice;
import topo.table.ObjectTable;
import topo.table.ObjectTableModel;
import topo.table.ScrollTablePane;

public class ResourcesSearchDialog
    extends JDialog
{

  public ObjectTableModel tableModel;
  public ObjectTable objectTable;
  ScrollTablePane scrollTablePane;

  public ResourcesSearchDialog(NodeDevice nodeDevice, ObjectTableModel tableModel)
  {
    this.setTitle(nodeDevice.getDisplayName() + "_" +
                  nodeDevice.getIpAddress() + "的所有资源");
    this.setSize(800, 500);
    this.tableModel = tableModel;
    // The public tableModel field holds the same model handed to this table, so callers can reach
    // it after construction.
    objectTable = new ObjectTable(tableModel);
    scrollTablePane = new ScrollTablePane(objectTable);
    this.getContentPane().
        add(scrollTablePane, BorderLayout.CENTER);
    // The value 2 is DISPOSE_ON_CLOSE, so closing the window releases the dialog instead of only
    // hiding it.
    this.setDefaultCloseOperation(2);
  }

}
