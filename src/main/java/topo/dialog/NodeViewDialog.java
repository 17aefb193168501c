/*
 * Shows a modal dialog for viewing and editing one network node: name, IP address, type, SNMP read
 * and write strings, port, SNMP version and proxy settings. The constructor lays out
 * fixed-position fields through jbInit, and a caller then passes the node to myInit(NodeDevice),
 * which copies its values into the fields and fills the type list. The update button runs
 * jButtonUpdate_actionPerformed, which validates the fields, writes them back onto that same node
 * object, passes it to TopoDataManager and closes the dialog. The close button only disposes the
 * dialog. The proxy combo's listener enables the proxy IP field only while its first entry is
 * selected.
 */
package topo.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import topo.data.NodeDevice;
import topo.data.NodeType;
import topo.service.TopoDataManager;
import topo.utils.CheckIPUtil;
import topo.utils.ConstantDefine;
import topo.utils.DialogTools;

/**
 * Combo indexes carry meaning across methods: in the version combo index 0 is V2C and 1 is V1, and
 * in the proxy combo index 0 is enabled and 1 is disabled.
 */
public class NodeViewDialog extends JDialog{
	/**
	 * border4's initializer runs before the constructor's try block, so a failed key lookup there
	 * escapes the constructor instead of reaching its error dialog.
	 */
	static ResourceBundle res = ResourceBundle.getBundle("topo.dialog.Res");
    /**
     * Node being edited, set only by myInit(NodeDevice); the update handler dereferences it, so
     * that call must come before the update button is pressed.
     */
    private NodeDevice nodedb;
    JPanel panel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JTextField jTextFieldName = new JTextField();
    JLabel jLabel3 = new JLabel();
    JTextField jTextFieldIP = new JTextField();
    JLabel jLabel4 = new JLabel();
    JTextField jTextFieldRead = new JTextField();
    JLabel jLabel5 = new JLabel();
    JTextField jTextFieldWrite = new JTextField();
    JTextField jTextFieldproxyIp = new JTextField();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();
    JLabel portLabel = new JLabel();
    JLabel jLabelPort = new JLabel();
    JTextField jTextFieldPort = new JTextField();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonUpdate = new JButton();
    JButton jButtonClose = new JButton();
    JLabel jLabel11 = new JLabel();
    private Border border3 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
    private Border border4 = new TitledBorder(border3,res.getString("String_132"));
    JLabel jLabel2 = new JLabel();
    JLabel jLabeSnmpProxy=new JLabel();
    JLabel jLabeSnmpProxydes=new JLabel();
    JLabel jLabeProxyIp=new JLabel();
    JLabel jLabeSnmpV=new JLabel();
    JComboBox jComboBoxType=new JComboBox();
    JComboBox jComboBoxSnmpProxy=new JComboBox();
    JComboBox jComboBoxSnmpV=new JComboBox();

  /**
   * Fills the type combo without selecting a node, makes it non-editable and disables the proxy IP
   * field.
   */
  public void myInit(){
    List<NodeType> list = NodeType.getNodeTypeList();
    for(int i=0; i<list.size(); i++){
      NodeType type = list.get(i);
      jComboBoxType.addItem(type.getNodeType());
    }
    jComboBoxType.setEditable(false);
    jTextFieldproxyIp.setEnabled(false);
  }

  /**
   * 初始化
   */
  public void myInit(NodeDevice node){
    // Keeps the caller's object itself, so a successful update changes that object in place before
    // it is handed to TopoDataManager.
    nodedb = node;
    jTextFieldIP.setText(nodedb.getIpAddress());
    jTextFieldPort.setText(new Integer(nodedb.getSnmpPort()).toString());
    jTextFieldName.setText(nodedb.getDisplayName());
    jTextFieldRead.setText(nodedb.getReadCommit());
    jTextFieldWrite.setText(nodedb.getWriteCommit());
    jTextFieldproxyIp.setText(nodedb.getSnmpProxyIP());
    // Any value other than the "yes" constant selects the disabled entry.
    int ifSnmp=nodedb.getIsEnableSNMPProxy();
    if(ifSnmp==ConstantDefine.IsEnableSNMPProxy_Yes){
      jComboBoxSnmpProxy.setSelectedIndex(0);
    }else{
      jComboBoxSnmpProxy.setSelectedIndex(1);
    }

    // A version matching neither constant leaves the combo on its first added item, V2C.
    if(nodedb.getSnmpVersion() == ConstantDefine.NodeSNMPVersion_V1){
        jComboBoxSnmpV.setSelectedIndex(1);
    }else if(nodedb.getSnmpVersion() == ConstantDefine.NodeSNMPVersion_V2C){
        jComboBoxSnmpV.setSelectedIndex(0);
    }
    // The type names must be in the combo before the selection below; a node type not found in the
    // list leaves the first entry selected, because the combo is not editable.
    List<NodeType> list = NodeType.getNodeTypeList();
    for(int i=0; i<list.size(); i++){
      NodeType type = list.get(i);
      jComboBoxType.addItem(type.getNodeType());
    }
    jComboBoxType.setSelectedItem(nodedb.getNodeType());
  }

  /**
   * 缺省初始化
   */
  public NodeViewDialog(Frame frame)
  {
    // The third argument makes the dialog modal; the title comes from the bundle.
    super(frame, res.getString("String_168"), true);
    try
    {
      // Size fits the absolute layout, whose lowest field spans y=384 to 409.
      this.setSize(357,490);
      jbInit();
    }
    catch(Exception e)
    {
        // Even on failure the constructor returns a usable dialog object, possibly with only part
        // of its layout done.
        DialogTools.showErroMsg(this,"查看设备属性出错!");
        e.printStackTrace();
    }
  }

  private void jbInit()
    throws Exception
  {
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    getContentPane().setLayout(borderLayout1);
    // With no layout manager, every component needs the setBounds call given here; rows sit 45
    // pixels apart (21, 66, 111 … 336).
    panel1.setLayout( null);
    jLabel1.setText( res.getString("String_138"));
    jLabel1.setBounds(new Rectangle(34, 21, 75, 20));
    jTextFieldName.setFont(new java.awt.Font("Dialog", 0, 13));
    jTextFieldName.setAlignmentY((float) 0.5);
    jTextFieldName.setText( res.getString("String_140"));
    jTextFieldName.setBounds(new Rectangle(155, 21, 105, 25));
    jLabel3.setText( res.getString("String_141"));
    jLabel3.setBounds(new Rectangle(34, 66, 89, 20));
    jTextFieldIP.setAlignmentY((float) 0.5);
    jTextFieldIP.setBounds(new Rectangle(155, 66, 105, 25));
    jLabel11.setText("          ");
    jLabel2.setText( res.getString("String_166"));
    jLabel2.setBounds(new Rectangle(34, 111, 89, 16));
    jComboBoxType.setBounds(new Rectangle(156, 111, 105, 25));
    jLabel4.setText("SNMP读密码");
    jLabel4.setBounds(new Rectangle(34, 156, 114, 20));
    jLabel4.setToolTipText("");
    // The defaults "public" and "161" below only show if myInit(NodeDevice) is never called, since
    // it overwrites these fields.
    jTextFieldRead.setText("public");
    jTextFieldRead.setToolTipText("该设备SNMP的读密码");
    jTextFieldRead.setBounds(new Rectangle(155, 156, 105, 25));
    jTextFieldRead.setAlignmentY((float) 0.5);
    jLabel5.setRequestFocusEnabled(true);
    jLabel5.setText("SNMP写密码");
    jLabel5.setBounds(new Rectangle(34, 201, 114, 20));
    jTextFieldWrite.setAlignmentY((float) 0.5);
    jTextFieldWrite.setText("public");
    jTextFieldWrite.setToolTipText("该设备SNMP的写密码");
    jTextFieldWrite.setBounds(new Rectangle(155, 201, 105, 25));
    jLabelPort.setText("SNMP端口:");
    jLabelPort.setBounds(new Rectangle(34, 246, 105, 25));
    jTextFieldPort.setEnabled(true);
    jTextFieldPort.setText("161");
    jTextFieldPort.setToolTipText("该设备SNMP的端口号");
    jTextFieldPort.setBounds(new Rectangle(155, 246, 105, 25));
    portLabel.setForeground(Color.red);
    portLabel.setHorizontalAlignment(SwingConstants.CENTER);
    portLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    portLabel.setText("*");
    portLabel.setBounds(new Rectangle(267, 246, 9, 19));

    jLabeSnmpV.setText("SNMP版本：");
    jLabeSnmpV.setBounds(new Rectangle(34, 291, 89, 16));
    jComboBoxSnmpV.setBounds(new Rectangle(156, 291, 105, 25));
    // Insertion order sets the index mapping that myInit(NodeDevice) and the update handler rely
    // on.
    jComboBoxSnmpV.addItem("V2C");
    jComboBoxSnmpV.addItem("V1");
    jLabeSnmpProxy.setText("启用分布式SNMP代理：");
    jLabeSnmpProxy.setBounds(new Rectangle(24, 336, 149, 16));
    jComboBoxSnmpProxy.setBounds(new Rectangle(156, 336, 105, 25));
    // "启用" (enable) is added first and so is index 0, the value that enables the proxy IP field
    // and proxy validation.
    jComboBoxSnmpProxy.addItem("启用");
    jComboBoxSnmpProxy.addItem("禁用");
    jComboBoxSnmpProxy.addItemListener(new NodeViewDialog_jComboBoxSnmpProxy_itemAdapter(this));
    jLabeSnmpProxydes.setText("启用分布式SNMP代理，可以通过代理服务器对设备进行监控");
    jLabeSnmpProxydes.setBounds(new Rectangle(24, 364, 350, 16));
    jLabeProxyIp.setText("代理服务器IP：");
    jLabeProxyIp.setBounds(new Rectangle(34, 384, 89, 16));
    jTextFieldproxyIp.setText("203.0.113.1");
    jTextFieldproxyIp.setBounds(new Rectangle(155, 384, 105, 25));
    // Red asterisks at x=267 mark the required name, IP, read, write and port rows.
    jLabel7.setForeground(Color.red);
    jLabel7.setRequestFocusEnabled(true);
    jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel7.setText("*");
    jLabel7.setBounds(new Rectangle(267, 25, 9, 19));
    jLabel8.setForeground(Color.red);
    jLabel8.setText("*");
    jLabel8.setBounds(new Rectangle(267, 66, 9, 19));
    jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel9.setForeground(Color.red);
    jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel9.setText("*");
    jLabel9.setBounds(new Rectangle(267, 156, 9, 19));
    jLabel10.setForeground(Color.red);
    jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel10.setText("*");
    jLabel10.setBounds(new Rectangle(267, 201, 9, 19));
    panel1.setBorder(border4);
    jButtonUpdate.setText( res.getString("String_187"));
    jButtonUpdate.addActionListener(new NodeViewDialog_jButtonUpdate_actionAdapter(this));
    jButtonClose.setText( res.getString("String_188"));
    jButtonClose.addActionListener(new NodeViewDialog_jButtonClose_actionAdapter(this));
    panel1.add(jTextFieldWrite, null);
    panel1.add(jLabel1, null);
    panel1.add(jTextFieldName, null);
    panel1.add(jTextFieldRead, null);
    panel1.add(jTextFieldIP, null);
    panel1.add(jLabel3, null);
    panel1.add(jLabel4, null);
    panel1.add(jLabel5, null);
    panel1.add(jLabel7, null);
    panel1.add(jLabel8, null);
    panel1.add(jLabel9, null);
    panel1.add(jLabel10, null);
    panel1.add(portLabel, null);

    panel1.add(jLabeSnmpV, null);
    panel1.add(jLabeSnmpProxy, null);
    panel1.add(jLabeSnmpProxydes, null);
    panel1.add(jLabeProxyIp, null);
    panel1.add(jComboBoxSnmpV,null);
    panel1.add(jComboBoxSnmpProxy,null);

    panel1.add(jTextFieldproxyIp, null);
    panel1.add(jComboBoxType);
    panel1.add(jLabel2, null);
    panel1.add(jLabelPort, null);
    panel1.add(jTextFieldPort, null);
    // Buttons go in a bottom bar, with the form filling the centre.
    this.getContentPane().add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(jButtonUpdate, null);
    jPanel1.add(jLabel11, null);

    jPanel1.add(jButtonClose, null);
    this.getContentPane().add(panel1,  BorderLayout.CENTER);
  }

  void jButtonClose_actionPerformed(ActionEvent e)
  {
    // Discards edits; nothing is written to the node.
    dispose();
  }

  /**
   * Checks run in order, and the first failure shows a message and returns before any node field
   * is set.
   */
  public void jButtonUpdate_actionPerformed(ActionEvent e)
  {
    try
    {
        // A whitespace-only name is rejected, but the text saved later is untrimmed.
        if("".equals(jTextFieldName.getText().trim()))
        {
            DialogTools.showErroMsg(this,"请输入设备名称!");
            return;
        }
        String ip=jTextFieldIP.getText().trim();
        if (ip == null || ip.equals("")) {
          DialogTools.showErroMsg(this,"请输入设备IP地址!");
          return;
        } else if (!CheckIPUtil.checkIP(ip)) {
         DialogTools.showErroMsg(this,"设备IP地址输入错误,请重新输入!");
         jTextFieldIP.grabFocus(); //获取焦点
         return;
        }
        if (jComboBoxType.getSelectedItem() == null) {
         DialogTools.showErroMsg(this,"请选择设备类型!");
         return;
        }
        if("".equals(jTextFieldRead.getText().trim()))
        {
            DialogTools.showErroMsg(this,"请输入SNMP读密码!");
            return;
        }
        if("".equals(jTextFieldWrite.getText().trim()))
        {
            DialogTools.showErroMsg(this,"请输入SNMP写密码!");
            return;
        }
        if("".equals(jTextFieldPort.getText().trim()))
        {
            DialogTools.showErroMsg(this,"请输入SNMP端口号!");
            return;
        }
      // The proxy IP is validated only while the proxy is enabled (index 0).
      int isEnableSNMPProxy=jComboBoxSnmpProxy.getSelectedIndex();
      if(isEnableSNMPProxy == 0){
        String proxyIP=jTextFieldproxyIp.getText().trim();
        if (proxyIP == null || proxyIP.equals("")) {
          DialogTools.showErroMsg(this,"请输入代理服务器IP地址!");
          return;
        } else if (!CheckIPUtil.checkIP(proxyIP)) {
         DialogTools.showErroMsg(this,"代理服务器IP地址输入错误,请重新输入!");
         jTextFieldproxyIp.grabFocus(); //获取焦点
         return;
       }
      }
      // The port is set first, so the untrimmed text is parsed before any other field changes. A
      // non-numeric value, or one with surrounding spaces, throws here and reaches the catch,
      // leaving the node unchanged.
      nodedb.setSnmpPort(new Integer(jTextFieldPort.getText()));
        nodedb.setIpAddress(ip);
      nodedb.setReadCommit(jTextFieldRead.getText());
      nodedb.setWriteCommit(jTextFieldWrite.getText());
      nodedb.setNodeType(jComboBoxType.getSelectedItem().toString());
      nodedb.setDisplayName(jTextFieldName.getText());

      // Maps the index back to the version constant, the reverse of myInit(NodeDevice).
      if(jComboBoxSnmpV.getSelectedIndex()==0){
        nodedb.setSnmpVersion(ConstantDefine.NodeSNMPVersion_V2C);
      }else if(jComboBoxSnmpV.getSelectedIndex()==1){
        nodedb.setSnmpVersion(ConstantDefine.NodeSNMPVersion_V1);
      }
      // Index 0 stores "yes" and index 1 stores "no".
      if(isEnableSNMPProxy == 0){
       nodedb.setIsEnableSNMPProxy(ConstantDefine.IsEnableSNMPProxy_Yes);
      }else if(jComboBoxSnmpProxy.getSelectedIndex()==1){
        nodedb.setIsEnableSNMPProxy(ConstantDefine.IsEnableSNMPProxy_No);
      }
      // The proxy IP is stored whether or not the proxy is enabled, and is unchecked when
      // disabled.
      nodedb.setSnmpProxyIP(jTextFieldproxyIp.getText().trim());

      // The dialog closes only if the update returns normally. If it throws, the dialog stays
      // open, but the node object already holds the new values.
      TopoDataManager.getInstance().updateNode(nodedb);
      this.dispose();
    }
    catch(Exception ex)
    {
        // Any exception from parsing or updating ends here with a generic bundle message.
        DialogTools.showErroMsg(this, res.getString("String_167"));
        ex.printStackTrace();
    }
  }

  /**
   * Also fires when myInit(NodeDevice) changes the selection, so loading a node keeps the proxy IP
   * field's enabled state consistent with it.
   */
  void jComboBoxSnmpProxy_itemStateChanged(ItemEvent e){
    if(jComboBoxSnmpProxy.getSelectedIndex()==0){
      jTextFieldproxyIp.setEnabled(true);
    }else{
      jTextFieldproxyIp.setEnabled(false);
    }
  }
  /**
   * Inner listener registered in jbInit that forwards proxy combo selection changes to the
   * dialog's handler.
   */
  class NodeViewDialog_jComboBoxSnmpProxy_itemAdapter implements ItemListener {
    NodeViewDialog adaptee;

    NodeViewDialog_jComboBoxSnmpProxy_itemAdapter(NodeViewDialog adaptee) {
      this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
      adaptee.jComboBoxSnmpProxy_itemStateChanged(e);
    }
  }
}
