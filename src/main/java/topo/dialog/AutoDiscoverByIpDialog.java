/*
 * Shows a modal dialog that collects an IPv4 start and end address, a choice between Ping+SNMP and
 * SNMP-only discovery, and up to three SNMP credential rows (read community, version, port). It
 * then launches a background ThreadIPSearch with those values. jbInit places every component by
 * fixed pixel bounds on null-layout panels. The OK and Cancel buttons reach okBtn_actionPerformed
 * and cancelBtn_actionPerformed through separate adapter classes. okBtn_actionPerformed checks the
 * input in a fixed order and stops at the first problem with an error message, leaving the dialog
 * open; otherwise it builds the SNMPTarget list, starts the search and disposes the dialog.
 */
package topo.dialog;

import com.zallelix.common.snmp.SNMPTarget;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import topo.autosearch.ThreadIPSearch;
import topo.utils.CheckIPUtil;
import topo.utils.DialogTools;

public class AutoDiscoverByIpDialog extends JDialog {
	public AutoDiscoverByIpDialog(Frame frame) {
		// The final true makes the dialog modal, so input to the owner frame is blocked while it
		// is showing.
		super(frame, "自动搜索设备", true);
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * All four panels use null layout, so each Rectangle is (x, y, width, height) in pixels
	 * relative to the parent panel.
	 */
	private void jbInit() throws Exception {
		this.setSize(new Dimension(430, 420));
		topPanel.setLayout(null);
		jLabel1.setText("起 始 IP：");
		jLabel1.setBounds(new Rectangle(13, 24, 64, 27));
		startIpTxtField.setBounds(new Rectangle(90, 23, 99, 27));
		jLabel2.setText("结 束 IP：");
		jLabel2.setBounds(new Rectangle(225, 24, 66, 26));
		endIpTxtField.setBounds(new Rectangle(290, 23, 99, 27));
		jLabeldes.setText("起始IP和结束IP必须在同一网段。例如：192.168.1.1-192.168.1.254");
		jLabeldes.setBounds(new Rectangle(13, 54, 400, 25));
		jLabel3.setText("搜索方式：");
		jLabel3.setBounds(new Rectangle(12, 86, 65, 24));
		ridioBtnYes.setText("使用Ping+SNMP");
		ridioBtnYes.setBounds(new Rectangle(71, 91, 110, 23));
		// Ping+SNMP starts selected, and the ButtonGroup keeps exactly one of the two buttons
		// selected, which okBtn_actionPerformed relies on to set isUsePing.
		ridioBtnYes.setSelected(true);
		radioBtnNo.setText("仅用SNMP");
		radioBtnNo.setBounds(new Rectangle(184, 91, 110, 23));
		ButtonGroup bg = new ButtonGroup();
		bg.add(ridioBtnYes);
		bg.add(radioBtnNo);
		centerPanel.setLayout(null);
		jLabel5.setText("读 密 码");
		jLabel5.setBounds(new Rectangle(115, 18, 63, 26));
		jLabel6.setText("版  本");
		jLabel6.setBounds(new Rectangle(245, 18, 53, 26));
		jLabel7.setText("端口号");
		jLabel7.setBounds(new Rectangle(352, 18, 63, 26));
		// Rows one and two default to the community "public"; row three starts empty, so it is
		// skipped unless the user types a community.
		readTxtField1.setText("public");
		readTxtField1.setBounds(new Rectangle(92, 55, 99, 26));
		readTxtField2.setText("public");
		readTxtField2.setBounds(new Rectangle(92, 99, 99, 27));
		readTxtField3.setBounds(new Rectangle(92, 142, 99, 28));
		versionCombox1.setBounds(new Rectangle(229, 55, 73, 25));
		versionCombox2.setBounds(new Rectangle(229, 100, 73, 26));
		versionCombox3.setBounds(new Rectangle(229, 143, 73, 27));
		// The combo index doubles as the SNMP version code: index 0 "V1" gives 0 and index 1 "V2C"
		// gives 1. The defaults are V2C for rows one and three and V1 for row two.
		versionCombox1.addItem("V1");
		versionCombox1.addItem("V2C");
		versionCombox1.setSelectedIndex(1);
		versionCombox2.addItem("V1");
		versionCombox2.addItem("V2C");
		versionCombox2.setSelectedIndex(0);
		versionCombox3.addItem("V1");
		versionCombox3.addItem("V2C");
		versionCombox3.setSelectedIndex(1);
		portTxtFiled1.setBounds(new Rectangle(345, 55, 51, 24));
		portTxtFiled2.setBounds(new Rectangle(345, 100, 51, 25));
		portTxtFiled3.setBounds(new Rectangle(345, 145, 51, 24));
		portTxtFiled1.setText("161");
		portTxtFiled2.setText("161");
		portTxtFiled3.setText("161");
		okBtn.setBounds(new Rectangle(101, 6, 80, 34));
		okBtn.setText("确定");
		okBtn.addActionListener(new AutoDiscoverByIpDialog_okBtn_actionAdapter(this));
		buttonPanel.setLayout(null);
		cancelBtn.setBounds(new Rectangle(241, 6, 80, 34));
		cancelBtn.setText("取消");
		cancelBtn.addActionListener(new AutoDiscoverByIpDialog_cancelBtn_actionAdapter(this));
		jLabel8.setText("第一组：");
		jLabel8.setBounds(new Rectangle(13, 55, 65, 25));
		jLabel9.setText("第二组：");
		jLabel9.setBounds(new Rectangle(13, 99, 60, 26));
		jLabel10.setText("第三组：");
		jLabel10.setBounds(new Rectangle(13, 142, 59, 27));
		this.getContentPane().add(mainPanel, BorderLayout.CENTER);
		topPanel.setBorder(new TitledBorder("基本参数"));
		centerPanel.setBorder(new TitledBorder("SNMP参数"));
		// The panels stack vertically inside the 430x420 dialog: top at y 4 with height 133, SNMP
		// parameters at y 142 with height 186, and buttons at y 328 with height 44, each 405 wide.
		centerPanel.setBounds(new Rectangle(5, 142, 405, 186));
		buttonPanel.setBounds(new Rectangle(5, 328, 405, 44));
		mainPanel.add(topPanel, null);
		topPanel.add(jLabel1, null);
		topPanel.add(startIpTxtField, null);
		topPanel.add(endIpTxtField, null);
		topPanel.add(jLabel2, null);
		topPanel.add(jLabeldes, null);
		topPanel.add(jLabel3, null);
		topPanel.add(ridioBtnYes, null);
		topPanel.add(radioBtnNo, null);
		centerPanel.add(jLabel7, null);
		centerPanel.add(jLabel5, null);
		centerPanel.add(readTxtField1, null);
		centerPanel.add(jLabel6, null);
		centerPanel.add(versionCombox1, null);
		centerPanel.add(portTxtFiled1, null);
		centerPanel.add(readTxtField2, null);
		centerPanel.add(versionCombox2, null);
		centerPanel.add(versionCombox3, null);
		centerPanel.add(readTxtField3, null);
		centerPanel.add(portTxtFiled2, null);
		centerPanel.add(portTxtFiled3, null);
		centerPanel.add(jLabel8);
		centerPanel.add(jLabel9);
		centerPanel.add(jLabel10);
		mainPanel.add(buttonPanel, null);
		buttonPanel.add(okBtn, null);
		buttonPanel.add(cancelBtn, null);
		mainPanel.add(centerPanel, null);
		topPanel.setBounds(new Rectangle(5, 4, 405, 133));
		// Setting null layout after adding the children still works, because the panel is only
		// laid out when it is first shown, and then the bounds set above are used as they are.
		mainPanel.setLayout(null);
	}

	/**
	 * The checks run in this order: start IP, end IP, first community, then all three ports. Any
	 * failure shows an error and returns without disposing, so the user can correct the input.
	 */
	public void okBtn_actionPerformed(ActionEvent e) {
		List<SNMPTarget> snmpTargetList = new ArrayList<SNMPTarget>();
		boolean isUsePing = false;

		String startIp = startIpTxtField.getText().trim();
		String endIp = endIpTxtField.getText().trim();

		if (startIp == null || startIp.equals("")) {
			DialogTools.showErroMsg(this, "请输入起始IP地址!");
			return;
		} else {
			// The address format check is delegated to CheckIPUtil; on failure, focus moves to the
			// field that needs correcting.
			if (!CheckIPUtil.checkIP(startIp)) {
				DialogTools.showErroMsg(this, "起始IP地址输入错误,请重新输入!");
				startIpTxtField.grabFocus();
				return;
			}
		}

		if (endIp == null || endIp.equals("")) {
			DialogTools.showErroMsg(this, "请输入结束IP地址!");
			return;
		} else {
			if (!CheckIPUtil.checkIP(endIp)) {
				DialogTools.showErroMsg(this, "结束IP地址输入错误,请重新输入!");
				endIpTxtField.grabFocus();
				return;
			}
		}

		// Only the first row is mandatory. Rows two and three are added only when their community
		// is non-empty after trimming.
		if (readTxtField1.getText() == null
				|| readTxtField1.getText().equals("")) {
			DialogTools.showErroMsg(this, "请输入第一组SNMP参数!");
			return;
		} else {
			if (radioBtnNo.isSelected()) {
				isUsePing = false;
			} else if (ridioBtnYes.isSelected()) {
				isUsePing = true;
			}

			String read1 = readTxtField1.getText().trim();
			String read2 = readTxtField2.getText().trim();
			String read3 = readTxtField3.getText().trim();

			String port1 = portTxtFiled1.getText().trim();
			String port2 = portTxtFiled2.getText().trim();
			String port3 = portTxtFiled3.getText().trim();
			// Each port must be zero to five digits. An empty port is accepted and becomes 161
			// below. For example, "8161" passes, while "16a" and "123456" fail. Because only
			// digits can get through, new Integer cannot throw NumberFormatException later.
			if (!port1.matches("\\d{0,5}") || !port2.matches("\\d{0,5}") || !port3.matches("\\d{0,5}")) {
				DialogTools.showErroMsg(this, "端口号输入错误,请重新输入!");
				return;
			}

			// snmpVersion: 0 = V1, 1 = V2C (matches the combo box index)
			SNMPTarget target1 = new SNMPTarget();
			target1.readCommunity = read1;
			// A blank port falls back to the SNMP default of 161.
			if(port1==null||port1.equals("")){
				target1.port = 161;
			}else
				target1.port = new Integer(port1);
			if (versionCombox1.getSelectedIndex() == 0) {
				target1.snmpVersion = 0;
			} else if (versionCombox1.getSelectedIndex() == 1) {
				target1.snmpVersion = 1;
			}
			// target1 is always added first, so the list holds one to three targets in row order.
			snmpTargetList.add(target1);

			if (read2 != null && !read2.equals("")) {
				SNMPTarget target2 = new SNMPTarget();
				target2.readCommunity = read2;
				if(port2==null||port2.equals("")){
					target2.port = 161;
				}else
					target2.port = new Integer(port2);
				if (versionCombox2.getSelectedIndex() == 0) {
					target2.snmpVersion = 0;
				} else if (versionCombox2.getSelectedIndex() == 1) {
					target2.snmpVersion = 1;
				}
				snmpTargetList.add(target2);
			}
			
			if (read3 != null && !read3.equals("")) {
				SNMPTarget target3 = new SNMPTarget();
				target3.readCommunity = read3;
				if(port3==null||port3.equals("")){
					target3.port = 161;
				}else
					target3.port = new Integer(port3);
				if (versionCombox3.getSelectedIndex() == 0) {
					target3.snmpVersion = 0;
				} else if (versionCombox3.getSelectedIndex() == 1) {
					target3.snmpVersion = 1;
				}
				snmpTargetList.add(target3);
			}
			
			try {
				// The search runs on its own thread, so the success message below only confirms
				// that the search was launched, not that it finished.
				new ThreadIPSearch(startIp, endIp,
						snmpTargetList, isUsePing).start();				
				
				DialogTools.showOkMsg(this, "命令下发成功", "自动搜索已启动，请稍后...");				
			} catch (Exception e1) {
				DialogTools.showErroMsg(this, "自动搜索出错!");
				e1.printStackTrace();
			}
			
			// The dialog is disposed whether or not the launch succeeded, unlike validation
			// errors, which return earlier.
			this.dispose();
		}
	}

	/**
	 * Closes the dialog, discards all input and starts no search.
	 */
	public void cancelBtn_actionPerformed(ActionEvent e) {
		this.dispose();
	}

	JPanel mainPanel = new JPanel();
	JPanel topPanel = new JPanel();
	JPanel centerPanel = new JPanel();
	JPanel buttonPanel = new JPanel();
	JLabel jLabel1 = new JLabel();
	JTextField startIpTxtField = new JTextField();
	JLabel jLabel2 = new JLabel();
	JTextField endIpTxtField = new JTextField();
	JLabel jLabeldes = new JLabel();
	JLabel jLabel3 = new JLabel();
	/**
	 * ridioBtnYes selects Ping+SNMP and radioBtnNo selects SNMP only.
	 */
	JRadioButton ridioBtnYes = new JRadioButton();
	JRadioButton radioBtnNo = new JRadioButton();
	/**
	 * Row n of the SNMP panel is made of readTxtFieldn, versionComboxn and portTxtFiledn.
	 */
	JTextField readTxtField1 = new JTextField();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JTextField readTxtField2 = new JTextField();
	JTextField readTxtField3 = new JTextField();
	JComboBox versionCombox1 = new JComboBox();
	JComboBox versionCombox2 = new JComboBox();
	JComboBox versionCombox3 = new JComboBox();
	JTextField portTxtFiled1 = new JTextField();
	JTextField portTxtFiled2 = new JTextField();
	JTextField portTxtFiled3 = new JTextField();
	JButton okBtn = new JButton();
	JButton cancelBtn = new JButton();
	JLabel jLabel8 = new JLabel();
	JLabel jLabel9 = new JLabel();
	JLabel jLabel10 = new JLabel();
}
