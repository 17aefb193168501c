/*
 * Builds a modal Swing dialog that collects a network node's name, IP address, type, SNMP read and
 * write strings, port, version and proxy settings. It validates those values and hands a new
 * NodeDevice to the shared TopoDataManager. The constructor sizes the window and calls jbInit,
 * which places each component by absolute coordinates on a null-layout panel and wires the
 * buttons. The add handler checks fields in a fixed order, stops at the first failure with an
 * error message, and disposes the dialog only after the node is added. myInit fills the type list
 * from NodeType and disables the proxy IP field, which jComboBoxSnmpProxy_itemStateChanged later
 * enables or disables from the proxy combo's selection.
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

public class NodeAddDialog extends JDialog {

	/**
	 * The bundle base name is this class's package plus ".Res", that is "topo.dialog.Res".
	 * ResourceBundle.getBundle throws MissingResourceException during class initialization if that
	 * bundle can't be found, so every res.getString call below depends on it.
	 */
	static ResourceBundle res = ResourceBundle.getBundle(NodeAddDialog.class
			.getPackage().getName()
			+ ".Res");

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

	JButton jButtonAdd = new JButton();

	JButton jButtonClose = new JButton();

	JLabel jLabel11 = new JLabel();

	/**
	 * Etched edge with a white highlight and a gray shadow. border4 wraps it with a localized
	 * title and is applied to panel1 in jbInit.
	 */
	private Border border3 = BorderFactory.createEtchedBorder(Color.white,
			new Color(148, 145, 140));

	private Border border4 = new TitledBorder(border3, res
			.getString("String_132"));

	JLabel jLabel2 = new JLabel();

	JLabel jLabeSnmpProxy = new JLabel();

	JLabel jLabeProxyIp = new JLabel();

	JLabel jLabeSnmpV = new JLabel();

	/**
	 * Only myInit fills this combo, from NodeType.getNodeTypeList. While it has no items, the add
	 * handler's null-selection check rejects the form.
	 */
	JComboBox jComboBoxType = new JComboBox();

	/**
	 * Its selection index decides proxy handling. Index 0 enables the proxy IP field and requires
	 * a valid proxy IP on add, and index 1 stores the no-proxy flag.
	 */
	JComboBox jComboBoxSnmpProxy = new JComboBox();

	/**
	 * The order of the addItem calls in jbInit fixes index 0 as "V2C" and index 1 as "V1". The add
	 * handler maps those indexes to ConstantDefine version values.
	 */
	JComboBox jComboBoxSnmpV = new JComboBox();

	/**
	 * Adds each type name in list order, so combo index i matches list element i. The combo is
	 * non-editable, so only listed types can be picked.
	 */
	public void myInit() {
		List<NodeType> list = NodeType.getNodeTypeList();
		for (int i = 0; i < list.size(); i++) {
			NodeType type = list.get(i);
			jComboBoxType.addItem(type.getNodeType());
		}
		jComboBoxType.setEditable(false);
		jTextFieldproxyIp.setEnabled(false);
	}

	/**
	 * The dialog is modal and owned by frame, and its size is set before jbInit lays out the
	 * children. An exception from jbInit is only printed, which can leave a partly built dialog.
	 */
	public NodeAddDialog(Frame frame) {
		super(frame, res.getString("String_133"), true);
		try {
			
			this.setSize(347, 430);
			
			jbInit();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	private void jbInit() throws Exception {
		// DISPOSE_ON_CLOSE makes the window's close control release the dialog, the same way the
		// close button does.
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Replaces the title passed to super in the constructor, so String_150 is the title that
		// is shown.
		this.setTitle(res.getString("String_150"));
		this.getContentPane().setLayout(borderLayout1);
		// With a null layout, each child of panel1 is placed only by its setBounds rectangle. Rows
		// are 45 pixels apart: y = 21, 66, 111, 156, 201, 246 and 291.
		panel1.setLayout(null);
		jLabel1.setText(res.getString("String_138"));
		jLabel1.setBounds(new Rectangle(34, 21, 75, 20));
		jTextFieldName.setFont(new Font("Dialog", 0, 13));
		jTextFieldName.setAlignmentY((float) 0.5);
		jTextFieldName.setText(res.getString("String_140"));
		jTextFieldName.setBounds(new Rectangle(155, 21, 105, 25));
		jLabel3.setText(res.getString("String_141"));
		jLabel3.setBounds(new Rectangle(34, 66, 89, 20));
		jTextFieldIP.setAlignmentY((float) 0.5);
		jTextFieldIP.setText("192.1.1.1");
		jTextFieldIP.setBounds(new Rectangle(155, 66, 105, 25));
		jLabel11.setText("          ");
		jLabel2.setText(res.getString("String_166"));
		jLabel2.setBounds(new Rectangle(34, 111, 89, 16));
		jComboBoxType.setBounds(new Rectangle(156, 111, 105, 25));

		jLabel4.setText("SNMP\u8bfb\u5bc6\u7801");
		jLabel4.setBounds(new Rectangle(34, 156, 114, 20));
		jLabel4.setToolTipText("");
		// The read and write fields both default to "public", and the port field defaults to 161,
		// the standard SNMP agent port.
		jTextFieldRead.setText("public");
		jTextFieldRead.setBounds(new Rectangle(155, 156, 105, 25));
		jTextFieldRead.setAlignmentY((float) 0.5);
		jLabel5.setRequestFocusEnabled(true);
		jLabel5.setText("SNMP\u5199\u5bc6\u7801");
		jLabel5.setBounds(new Rectangle(34, 201, 114, 20));
		jTextFieldWrite.setAlignmentY((float) 0.5);
		jTextFieldWrite.setText("public");
		jTextFieldWrite.setBounds(new Rectangle(155, 201, 105, 25));
		jLabelPort.setText("SNMP\u7aef\u53e3:");
		jLabelPort.setBounds(new Rectangle(34, 246, 105, 25));
		jTextFieldPort.setEnabled(true);
		jTextFieldPort.setText("161");
		jTextFieldPort.setBounds(new Rectangle(155, 246, 105, 25));
		portLabel.setForeground(Color.red);
		portLabel.setHorizontalAlignment(SwingConstants.CENTER);
		portLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		portLabel.setText("*");
		portLabel.setBounds(new Rectangle(267, 246, 9, 19));

		jLabeSnmpV.setText("SNMP\u7248\u672c\uff1a");
		jLabeSnmpV.setBounds(new Rectangle(34, 291, 89, 16));

		jComboBoxSnmpV.setBounds(new Rectangle(156, 291, 105, 25));

		jComboBoxSnmpV.addItem("V2C");
		jComboBoxSnmpV.addItem("V1");

		// These red asterisks at x=267 mark the name row (y=25), the IP, read and write rows, and,
		// through portLabel, the port row.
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
		jButtonAdd.setText(res.getString("String_163"));
		// Each button listener is given this dialog instance.
		jButtonAdd.addActionListener(new CommNodeAddDialog_jButtonAdd_actionAdapter(
				this));
		jButtonClose.setText(res.getString("String_164"));
		jButtonClose
				.addActionListener(new CommNodeAddDialog_jButtonClose_actionAdapter(
						this));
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
		panel1.add(jLabeProxyIp, null);
		panel1.add(jComboBoxSnmpV, null);
		panel1.add(jComboBoxSnmpProxy, null);

		panel1.add(jTextFieldproxyIp, null);
		panel1.add(jComboBoxType);
		panel1.add(jLabel2, null);

		panel1.add(jLabelPort, null);
		panel1.add(jTextFieldPort, null);
		// jPanel1 keeps JPanel's default FlowLayout, so the buttons sit centred at the bottom with
		// jLabel11's blank text as a spacer between them.
		this.getContentPane().add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(jButtonAdd, null);
		jPanel1.add(jLabel11, null);
		jPanel1.add(jButtonClose, null);
		this.getContentPane().add(panel1, BorderLayout.CENTER);

	}

	void jButtonClose_actionPerformed(ActionEvent e) {
		dispose();

	}

	/**
	 * Checks run in this order and stop at the first failure: name, IP present, IP format, type
	 * selected, read, write, port present, then IP not already in the topology. Only the IP-format
	 * errors move focus. Any exception falls into the catch and shows the generic String_167
	 * message.
	 */
	public void jButtonAdd_actionPerformed(ActionEvent e) {
		try {
			
			NodeDevice db = new NodeDevice(); 
			// The text is trimmed only for this check. Name, read and write are stored with
			// untrimmed getText(), so " sw1 " is saved with its spaces.
			if("".equals(jTextFieldName.getText().trim())){
				DialogTools.showErroMsg(this, "\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0!");
				return;
			}
			String ip = jTextFieldIP.getText().trim();
			if (ip == null || ip.equals("")) {
				DialogTools.showErroMsg(this, "\u8bf7\u8f93\u5165\u8bbe\u5907IP\u5730\u5740!");
				return;
			}
			if (!CheckIPUtil.checkIP(ip)) {
				DialogTools.showErroMsg(this, "\u8bbe\u5907IP\u5730\u5740\u8f93\u5165\u9519\u8bef,\u8bf7\u91cd\u65b0\u8f93\u5165!");
				jTextFieldIP.grabFocus();
				return;
			}
			if (jComboBoxType.getSelectedItem() == null) {
				DialogTools.showErroMsg(this, "\u8bf7\u9009\u62e9\u8bbe\u5907\u7c7b\u578b!");
				return;
			}
			if("".equals(jTextFieldRead.getText().trim())){
				DialogTools.showErroMsg(this, "\u8bf7\u8f93\u5165SNMP\u8bfb\u5171\u540c\u4f53!");
				return;
			}
			if("".equals(jTextFieldWrite.getText().trim())){
				DialogTools.showErroMsg(this, "\u8bf7\u8f93\u5165SNMP\u5199\u5171\u540c\u4f53!");
				return;
			}
			if("".equals(jTextFieldPort.getText().trim())){
				DialogTools.showErroMsg(this, "\u8bf7\u8f93\u5165SNMP\u7aef\u53e3\u53f7!");
				return;
			}
			// The duplicate check runs before the port is parsed, so a taken IP is reported even
			// when the port is also bad.
			if(TopoDataManager.getInstance().checkExistDeviceByIP(ip)){
				DialogTools.showErroMsg(this, "\u5f53\u524d\u62d3\u6251\u5df2\u5b58\u5728\u8be5IP\u7684\u8bbe\u5907,\u4e0d\u80fd\u91cd\u590d\u6dfb\u52a0!");
				return;
			}
			db.setIpAddress(ip);
			db.setReadCommit(jTextFieldRead.getText());
			db.setWriteCommit(jTextFieldWrite.getText());
			db.setNodeType(jComboBoxType.getSelectedItem().toString());
			db.setDisplayName(jTextFieldName.getText());
			// new Integer parses the untrimmed text. "161" gives 161, while " 161" passes the
			// emptiness check but throws NumberFormatException, which the catch below handles.
			db.setSnmpPort(new Integer(jTextFieldPort.getText()));
			// genKey runs only after the IP, read and write strings, type, display name and port
			// are set on db.
			db.setNodeName(db.genKey());
			// "V2C" is stored as 1, "V1" as 0
			if (jComboBoxSnmpV.getSelectedIndex() == 0) {
				db.setSnmpVersion(ConstantDefine.NodeSNMPVersion_V2C);
			} else if (jComboBoxSnmpV.getSelectedIndex() == 1) {
				db.setSnmpVersion(ConstantDefine.NodeSNMPVersion_V1);
			}
			// With index 0, the proxy IP must be non-empty and valid before the flag is set, and
			// an early return leaves db unsaved. An index other than 0 or 1, such as -1 when
			// nothing is selected, sets no proxy flag.
			int isEnableSNMPProxy = jComboBoxSnmpProxy.getSelectedIndex();
			if (isEnableSNMPProxy == 0) {
				String proxyIP = jTextFieldproxyIp.getText().trim();
				if(proxyIP == null || proxyIP.equals("")){
					DialogTools.showErroMsg(this, "\u8bf7\u8f93\u5165\u4ee3\u7406\u670d\u52a1\u5668IP\u5730\u5740!");
					return;
				}
				if(!CheckIPUtil.checkIP(proxyIP)){
					DialogTools.showErroMsg(this, "\u4ee3\u7406\u670d\u52a1\u5668IP\u5730\u5740\u8f93\u5165\u9519\u8bef,\u8bf7\u91cd\u65b0\u8f93\u5165!");
					jTextFieldproxyIp.grabFocus();
					return;
				}
				db.setIsEnableSNMPProxy(ConstantDefine.IsEnableSNMPProxy_Yes);

			} else if (jComboBoxSnmpProxy.getSelectedIndex() == 1) {
				db.setIsEnableSNMPProxy(ConstantDefine.IsEnableSNMPProxy_No);
			}
			// The proxy IP text is stored whatever the proxy choice, so the text of a disabled
			// field, possibly empty, is saved as well.
			db.setSnmpProxyIP(jTextFieldproxyIp.getText().trim());
			// dispose follows addNode, so the dialog stays open on any earlier return or on an
			// exception from addNode.
			TopoDataManager.getInstance().addNode(db);
			dispose();
		} catch (Exception ex) {
			DialogTools.showErroMsg(this, res.getString("String_167"));
			ex.printStackTrace();
		}
	}

	/**
	 * Keeps the proxy IP field editable only while index 0 is selected. Any other index, including
	 * -1, disables it.
	 */
	void jComboBoxSnmpProxy_itemStateChanged(ItemEvent e) {
		if (jComboBoxSnmpProxy.getSelectedIndex() == 0) {
			jTextFieldproxyIp.setEnabled(true);
		} else {
			jTextFieldproxyIp.setEnabled(false);
		}
	}

	/**
	 * Forwards item events to the dialog's jComboBoxSnmpProxy_itemStateChanged. It takes effect
	 * only once it is added as an ItemListener on jComboBoxSnmpProxy.
	 */
	class CommNodeAddDialog_jComboBoxSnmpProxy_itemAdapter implements
			ItemListener {
		NodeAddDialog adaptee;

		CommNodeAddDialog_jComboBoxSnmpProxy_itemAdapter(NodeAddDialog adaptee) {
			this.adaptee = adaptee;
		}

		public void itemStateChanged(ItemEvent e) {
			adaptee.jComboBoxSnmpProxy_itemStateChanged(e);
		}
	}

}
