/*
 * Lists the rows of one SNMP table in a dialog and lets the user fetch, add, view, edit and delete
 * them on an agent. The constructor builds the model and table from an ObjectTableDesc and lays
 * out a button bar and right-click menus limited by four show flags. It keeps Delete and
 * Properties enabled only while a row is selected. myInit must then supply the target and both
 * SNMPSheetDialog editors; add and view hand this model to those editors, so their SNMP writes
 * also update this table.
 */
package topo.dataview;

import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import topo.table.ObjectTable;
import topo.table.ObjectTableDesc;
import topo.table.ObjectTableModel;
import topo.table.ScrollTablePane;
import topo.table.TableMouseHandle;
import topo.utils.DialogTools;

public class SNMPTableDialog extends JDialog
{
  public static  ResourceBundle res = ResourceBundle.getBundle("topo.dataview.DefaultSNMPTableDialogRes");    
  public ObjectTableModel     mod;
    public ObjectTable          table;
    ScrollTablePane    jScrollPaneCenter;
    JPanel          jPanelSouth = new JPanel();
    public JButton           jButtonAdd = new JButton();
    public JButton          jButtonDel = new JButton();
    public JButton   jButtonQuery = new JButton();
    public JButton         jButtonClose = new JButton();
  public  JButton jButtonDetails = new JButton();

    /**
     * Set at construction; they decide which buttons, menu entries and actions are offered, and
     * are read both when the bar is built and each time a popup menu opens.
     */
    boolean          showAdd;
    boolean          showDel;
    boolean          showDetail;
    boolean          showQueryAll;

    public ObjectTableDesc tableDesc;
    /**
     * Editors supplied by myInit; while either is null, the matching add or view action does
     * nothing.
     */
    public SNMPSheetDialog        sheetAddDialog;
    public SNMPSheetDialog        sheetViewDialog;
    /**
     * Agent passed to every SNMP call and to the editors; it is null until myInit runs.
     */
    SNMPTarget     target;                              
    

    /**
     * Popup-menu wrappers around the process methods, labelled with fixed strings rather than
     * bundle texts.
     */
    class AddAction extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            processAdd();
        }

        public AddAction()
        {
            super("添加");
        }
    }

    class ViewAction extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            processView();
        }

        public ViewAction()
        {
            super("属性");
        }
    }

    class DelAction extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            processDel();
        }

        public DelAction()
        {
            super("删除");
        }

    }

    class QueryAllAction extends AbstractAction
    {

        public void actionPerformed(ActionEvent e)
        {
            processQueryall();
        }

        public QueryAllAction()
        {
            super("获取全部数据");
        }
    }



    class Hand implements TableMouseHandle
    {
        /**
         * The object menu lists add (followed by a separator), properties, delete, then a
         * separator and query-all, each only if its flag is set; with all flags false the menu is
         * empty.
         */
        public JPopupMenu createObjectMenu(MouseEvent e)
        {
            JPopupMenu menu = new JPopupMenu();
            if (showAdd)
            {
                menu.add(new AddAction());
                menu.addSeparator();
            }

            if (showDetail)
            {
                menu.add(new ViewAction());
            }

            if (showDel)
            {
                menu.add(new DelAction());
            }

            if (showQueryAll)
            {
                menu.addSeparator();
                menu.add(new QueryAllAction());
            }
            return menu;
        }

        /**
         * The blank-area menu offers only add and query-all, as neither needs a selected row.
         */
        public JPopupMenu createBlankMenu(MouseEvent e)
        {
            JPopupMenu menu = new JPopupMenu();
            if (showAdd)
            {
                menu.add(new AddAction());
            }

            if (showQueryAll)
            {
                menu.addSeparator();
                menu.add(new QueryAllAction());
            }

            return menu;
        }

        /**
         * Double-click opens the details editor; processView itself ignores this when showDetail
         * is false.
         */
        public void doubleClickAction(MouseEvent e)
        {
            processView();
        }
    }

    /**
     * Builds an empty instance of the table's row class and opens the add editor on it with this
     * model, so a successful add there appends the row here. Nothing opens until myInit has
     * supplied sheetAddDialog.
     */
    public void processAdd()
    {
        Object mib = getNewAddObject();

        if (sheetAddDialog != null)
        {
            sheetAddDialog.initObject( target, mib ,mod);
            DialogTools.WindowPack(this, sheetAddDialog);
        }
    }

    /**
     * Deletes the selected row on the agent first and removes it from the model only if that call
     * succeeds. The Delete button is enabled only while a row is selected.
     */
    public void processDel()
    {
        Object obj = table.getSelectRowObject();
        try
        {
            SNMPAPI snmpService = SNMPFactory.getSNMPAPI();
            snmpService.delTableRow(obj, target);
            mod.delRowObject(obj);
            DialogTools.showOkMsg(this, res.getString("String_8"), res.getString("String_9"));
        }
        catch (Exception ex)
        {
            DialogTools.showErroMsg(this, res.getString("String_10"));
            ex.printStackTrace();
        }

    }

    /**
     * Replaces the whole model with every row the agent returns for the described row class. If
     * the fetch fails, the error is shown before anything is cleared, so the earlier rows remain.
     * Selecting row 0 fires the selection listener, which enables Delete and Properties; an empty
     * result leaves nothing selected.
     */
    public void processQueryall()
    {
        try
        {
            SNMPAPI snmpService = SNMPFactory.getSNMPAPI();

            List list = snmpService.getAllTableData(tableDesc.getTableObjectClass(), target);
            mod.clearAllObject();
            mod.addRowObject(list);
            if (list.size() > 0)
            {
                table.setRowSelectionInterval(0, 0);
            }
        }
        catch (Exception ex)
        {
            DialogTools.showErroMsg(this, res.getString("String_2"));
            ex.printStackTrace();
        }
    }

    public void processClose()
    {
        this.dispose();
    }

    public void processView()
    {
        // Guards the double-click path; the Properties button and the menu entry appear only when
        // showDetail is true.
        if(! showDetail )
          return ;

        if (sheetViewDialog != null)
        {
            Object obj = table.getSelectRowObject();
            // Passes the model so that refresh and update in the editor replace this row.
            sheetViewDialog.initObject(target, obj, mod);
            DialogTools.WindowPack(this, sheetViewDialog);
        }
    }

    public SNMPTableDialog(Frame owner, ObjectTableDesc tableDesc, boolean showAdd, boolean showDel, boolean showDetail, boolean showQueryAll)
    {
        // Non-modal, unlike the sheet editors.
        super(owner);
        this.tableDesc = tableDesc;
        this.showAdd = showAdd;
        this.showDel = showDel;
        this.showDetail = showDetail;
        this.showQueryAll = showQueryAll;
        // These are created before initTableView, which puts the scroll pane into the window and
        // listens to the table's selection.
        mod = new ObjectTableModel(tableDesc);
        table = new ObjectTable(mod);
        jScrollPaneCenter = new ScrollTablePane(table);

        try
        {
            jbInit();
            initTableView();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    public void myInit(SNMPTarget target,SNMPSheetDialog sheetAddDialog, SNMPSheetDialog sheetViewDialog)
    {
        this.target = target;
        this.sheetAddDialog = sheetAddDialog;
        this.sheetViewDialog = sheetViewDialog;
    }

    /**
     * Builds a blank row object by reflection, so the row class needs an accessible no-argument
     * constructor; on any failure it prints the trace and returns null.
     */
    Object getNewAddObject()
    {
        try
        {
            return tableDesc.getTableObjectClass().newInstance();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return null;
    }


    private void initTableView()
    {
        try
        {

            getContentPane().add(jScrollPaneCenter, BorderLayout.CENTER);
            jScrollPaneCenter.setMouseHandle(new Hand());
            // Enables Delete and Properties exactly when getSelectRowObject returns a row, for
            // example after processQueryall selects row 0, and disables them when the selection
            // clears.
            ListSelectionListener selAction = new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e) {
                    Object obj = table.getSelectRowObject();
                    if (obj != null)
                    {
                        jButtonDel.setEnabled(true);
                        jButtonDetails.setEnabled(true);
                    }
                    else
                    {
                        jButtonDel.setEnabled(false);
                        jButtonDetails.setEnabled(false);
                    }
                }
            };

            table.getSelectionModel().addListSelectionListener(selAction);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        jButtonAdd.setText(res.getString("String_3"));
        ActionListener addAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                processAdd();
            }
        };

        ActionListener delAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                processDel();
            }
        };

        ActionListener viewAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                processView();
            }
        };

        ActionListener queryAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                processQueryall();
            }
        };

        ActionListener closeAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                processClose();
            }
        };

        jButtonAdd.addActionListener(addAction);
        // Delete and Properties start disabled because no row is selected yet.
        jButtonDel.setEnabled(false);
        jButtonDel.setText(res.getString("String_4"));
        jButtonDel.addActionListener(delAction);
        jButtonQuery.setText(res.getString("String_5"));
        jButtonQuery.addActionListener(queryAction);
        jButtonClose.setText(res.getString("String_6"));
        jButtonClose.addActionListener(closeAction);
        jPanelSouth.setBorder(BorderFactory.createEtchedBorder());
        jPanelSouth.setDebugGraphicsOptions(0);
        jButtonDetails.setEnabled(false);
        jButtonDetails.setText(res.getString("String_7"));
        jButtonDetails.addActionListener(viewAction);

        getContentPane().add(jPanelSouth, BorderLayout.SOUTH);
        // Buttons are added in the order add, delete, properties, query-all, each only when its
        // flag is set; Close is always present.
        if (showAdd)
        {
            jPanelSouth.add(jButtonAdd, null);
        }
        if (showDel)
        {
            jPanelSouth.add(jButtonDel, null);
        }

        if (showDetail)
        {
            jPanelSouth.add(jButtonDetails, null);
        }

        if (showQueryAll)
        {
            jPanelSouth.add(jButtonQuery, null);
        }
        jPanelSouth.add(jButtonClose, null);
    }

}
