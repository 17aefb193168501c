/*
 * Shows one object as an editable property sheet in a modal dialog and sends edits to an SNMP
 * agent. The constructors store the button flags, build the button bar and create the sheet panel
 * from the bean description. initObject then supplies the target and the object to show; it must
 * run before any button is used, since every action reads the panel data and the target. Refresh
 * reads the object back from the agent, update writes it and add creates a table row; when a table
 * model was passed in, each success is mirrored into it.
 */
package topo.dataview;

import com.l2fprod.common.DefaultSheetPanel;
import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import topo.table.ObjectTableModel;
import topo.utils.DialogTools;

/**
 * <p>Title: topo.dataview.SNMPSheetDialog </p>
 */
public class SNMPSheetDialog extends JDialog
{
    public static ResourceBundle res = ResourceBundle.getBundle("topo.dataview.DefaultSheetSNMPDialogRes");
    JPanel jPanel2 = new JPanel();
    public JButton jButtonFresh = new JButton();
    public JButton jButtonAdd = new JButton();
    public JButton jButtonUpdate = new JButton();
    public JButton jButtonClose = new JButton();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    public DefaultSheetPanel sheetPanel = null;
    /**
     * These flags decide which buttons jbInit adds, so init assigns them before it calls jbInit.
     */
    private boolean isAdd = false;
    private boolean isUpdate = false;
    boolean showFresh;
    /**
     * Optional model to keep in step; it stays null when only the two-argument initObject is used,
     * and then no table row is added or replaced.
     */
    public ObjectTableModel mod;
    BeanInfo beanInfo;
    SNMPTarget target;

    public Object getData()
    {
        return sheetPanel.getData();
    }

    /**
     * Validation hook that processAdd (true) and processUpdate (false) call after the sheet is
     * written back; any non-empty text aborts the SNMP call and is shown after an input-error
     * prefix. Here it always returns null, so every input passes.
     */
    public String dataInputCheck(boolean isAdd)
    {
        return null;
    }

    /**
     * Records the model that results should be mirrored into, then loads the object exactly as the
     * public overload does.
     */
    protected void initObject(SNMPTarget target, Object obj, ObjectTableModel source)
    {
        mod = source;
        initObject(target, obj);
    }

    public void initObject(SNMPTarget target, Object obj)
    {
        this.target = target;
        sheetPanel.resetObject(obj);
    }

    void init(boolean isAdd, boolean isUpdate, boolean showFresh, BeanInfo beanInfo)
    {
        this.isAdd = isAdd;
        this.beanInfo = beanInfo;
        this.showFresh = showFresh;
        this.isUpdate = isUpdate;
        try
        {
            // The button bar is built first and the sheet panel only afterwards, so if jbInit
            // throws, sheetPanel stays null and the dialog has no editor.
            jbInit();
            sheetPanel = new DefaultSheetPanel(beanInfo, null);
            getContentPane().add(sheetPanel, BorderLayout.CENTER);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public SNMPSheetDialog(Frame owner, boolean isAdd, boolean isUpdate, boolean showFresh, BeanInfo beanInfo)
    {
        // Created modal, so the owner window takes no input while this dialog is shown.
        super(owner, true);
        init(isAdd, isUpdate, showFresh, beanInfo);
    }

    public SNMPSheetDialog(Dialog owner, boolean isAdd, boolean isUpdate, boolean showFresh, BeanInfo beanInfo)
    {
        super(owner, true);
        init(isAdd, isUpdate, showFresh, beanInfo);
    }

    private void jbInit() throws Exception
    {
        ActionListener addAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                processAdd();
            }
        };

        ActionListener updateAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                processUpdate();
            }
        };

        ActionListener freshAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                processFresh();
            }
        };

        ActionListener closeAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                processClose();
            }
        };

        jButtonFresh.setText(res.getString("String_2"));
        jButtonFresh.addActionListener(freshAction);
        jButtonUpdate.setText(res.getString("String_3"));
        jButtonUpdate.addActionListener(updateAction);
        jButtonClose.setText(res.getString("String_4"));
        jButtonClose.addActionListener(closeAction);
        // Blank labels act as spacers between the add/update buttons, the refresh button and the
        // close button.
        jLabel1.setText("        ");
        jLabel2.setText("        ");
        jButtonAdd.setText(res.getString("String_7"));
        jButtonAdd.addActionListener(addAction);

        getContentPane().add(jPanel2, BorderLayout.SOUTH);
        if (isAdd)
        {
            jPanel2.add(jButtonAdd, null);
        }
        if (isUpdate)
        {
            jPanel2.add(jButtonUpdate, null);
        }

        jPanel2.add(jLabel1, null);

        if (showFresh)
        {
            jPanel2.add(jButtonFresh, null);
        }

        jPanel2.add(jLabel2, null);
        jPanel2.add(jButtonClose, null);

        // Closing through the window frame disposes the dialog, just as the close button does.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    /**
     * Passes the current panel object and the target to getMibObject, shows the object returned
     * and replaces the matching row in the model if there is one. Any failure shows the refresh
     * error instead.
     */
    public void processFresh()
    {

        try
        {
            SNMPAPI snmpService = SNMPFactory.getSNMPAPI();
            Object mibObj = sheetPanel.getData();
            Object newmibobj = snmpService.getMibObject(mibObj, target);
            sheetPanel.resetObject(newmibobj);

            if (mod != null)
            {
                mod.updateRowObject(newmibobj);
            }
        }
        catch (Exception ex)
        {
            DialogTools.showErroMsg(this, res.getString("String_1"));
            ex.printStackTrace();
        }
    }

    public void processUpdate()
    {

        this.sheetPanel.writeToObject();  //这个步骤很关键。去吧sheetpanel里的数据读出来，放到jobejct里

        String msg = dataInputCheck(false);
        if (msg != null && msg.length() > 0)
        {
            DialogTools.showErroMsg(this, res.getString("String_8") + msg);
            return;
        }

        try
        {
            SNMPAPI snmpService = SNMPFactory.getSNMPAPI();
            Object mibObj = sheetPanel.getData();
            // The model is updated only after the agent write succeeds, so a failed write leaves
            // the table unchanged; the dialog stays open after a successful update.
            snmpService.update(mibObj, target);
            if (mod != null)
            {
                mod.updateRowObject(mibObj);
            }
            DialogTools.showOkMsg(this, res.getString("String_9"), res.getString("String_10"));
        }
        catch (Exception ex)
        {
            DialogTools.showErroMsg(this, res.getString("String_11"));
            ex.printStackTrace();
        }
    }

    public void processClose()
    {
        this.dispose();
    }

    public void processAdd()
    {
        this.sheetPanel.writeToObject();  //这个步骤很关键。去吧sheetpanel里的数据读出来，放到jobejct里

        String msg = dataInputCheck(true);
        if (msg != null && msg.length() > 0)
        {
            DialogTools.showErroMsg(this, res.getString("String_12") + msg);
            return;
        }

        try
        {
            SNMPAPI snmpService = SNMPFactory.getSNMPAPI();
            Object mibObj = sheetPanel.getData();
            // The row is created on the agent first and added to the model only on success; unlike
            // update, a successful add closes the dialog, while a failure keeps it open with the
            // entered values.
            snmpService.addTableRow(mibObj, target);
            if (mod != null)
            {
                mod.addRowObject(mibObj);
            }

            DialogTools.showOkMsg(this, res.getString("String_13"), res.getString("String_14"));

            this.dispose();

        }
        catch (Exception ex)
        {
            DialogTools.showErroMsg(this, res.getString("String_15"));
            ex.printStackTrace();
        }

    }
}
