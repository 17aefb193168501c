/*
 * Shows a modal dialog with one NodeLink's fields: its description, end nodes, physical ports,
 * interface names and indexes, and bandwidth. The constructor stores the link and builds the form
 * through initDialog, which fills each field from the link's getters once, at construction. Only
 * the name field stays editable. The update button writes the trimmed name back into the same link
 * object, passes it to TopoDataManager's updateLink and closes the dialog; the close button just
 * disposes it.
 */
package topo.dialog;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import topo.data.NodeLink;
import topo.service.TopoDataManager;
import topo.utils.DialogTools;

/**
 * Listens to its own two buttons and tells them apart by event source in actionPerformed.
 */
public class LinkViewDialog extends JDialog implements ActionListener {
  /**
	 * 链接信息
	 */
	private NodeLink nodeLink;

  // 主要构件
  JPanel mainPanel = new JPanel();
  /**
   * Holds every label and field at fixed pixel positions set in initDialog.
   */
  JPanel topPanel = new JPanel();
  JPanel buttonPanel = new JPanel();

  // 顶段构件
  TitledBorder titledBorder =
      new TitledBorder("链接基本信息");

  JLabel linkNameLabel = new JLabel();
  JLabel fromNodeLabel = new JLabel();
  JLabel toNodeLabel = new JLabel();
  JLabel fromPhysicalPortLabel = new JLabel();
  JLabel fromInterfaceNameLabel = new JLabel();
  JLabel fromInterfaceIndexLabel = new JLabel();
  JLabel toPhysicalPortLabel = new JLabel();
  JLabel toInterfaceNameLabel = new JLabel();
  JLabel toInterfaceIndexLabel = new JLabel();
  JLabel linkBandWidthLabel = new JLabel();

  JTextField linkNameText = new JTextField();
  JTextField fromNodeText = new JTextField();
  JTextField toNodeText = new JTextField();
  JTextField fromPhysicalPortText = new JTextField();
  JTextField fromInterfaceNameText = new JTextField();
  JTextField fromInterfaceIndexText = new JTextField();
  JTextField toPhysicalPortText = new JTextField();
  JTextField toInterfaceNameText = new JTextField();
  JTextField toInterfaceIndexText = new JTextField();
  JTextField linkBandWidthText = new JTextField();

  // 按钮构件
  JButton updateButton = new JButton("修改");
  JButton closeButton = new JButton("关闭");


  /**
   * The true flag makes the dialog modal, so showing it blocks the caller until dispose. Any
   * exception while building the form, including a null link failing at its first getter, is
   * printed and reported in an error box, which leaves a partly built dialog.
   */
  public LinkViewDialog(Frame frame, NodeLink link) {
    super(frame, "链接属性", true);
    try {
      nodeLink = link;
      initDialog();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      DialogTools.showErroMsg(this, "查看链接出错!");
    }

  }

  private void initDialog() throws Exception {
    // Closing from the title bar disposes the dialog like the close button does, without saving
    // the name.
    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    this.setTitle("链接属性");
    // The fixed size fits the absolute bounds below, which reach x=420 and y=203; resizing is off
    // because a null layout would not reflow.
    this.setSize(450, 290);
    this.setResizable(false);
    this.getContentPane().setLayout(new BorderLayout());

    // 顶段初始化
    topPanel.setBorder(titledBorder);
    // With a null layout each component needs its own setBounds, or it keeps zero size and stays
    // invisible.
    topPanel.setLayout(null);
    linkNameLabel.setText("链接名称：");
    // In the left column, labels sit at x=10 and fields at x=100; in the right column they sit at
    // x=230 and x=320. Rows step 40 pixels, from y=20 to y=180.
    linkNameLabel.setBounds(10, 20, 100, 23);
    linkNameText.setText(nodeLink.getLinkDesc());
    linkNameText.setBounds(100, 20, 100, 23);
    fromNodeLabel.setText("链接起点：");
    fromNodeLabel.setBounds(10, 60, 100, 23);
    fromNodeText.setText(nodeLink.getFromNode());
    fromNodeText.setBounds(100, 60, 100, 23);
    toNodeLabel.setText("链接终点：");
    toNodeLabel.setBounds(new Rectangle(230, 60, 100, 23));
    toNodeText.setText(nodeLink.getToNode());
    toNodeText.setBounds(320, 60, 100, 23);
    fromPhysicalPortLabel.setText("起点物理端口号：");
    fromPhysicalPortLabel.setBounds(10, 100, 100, 23);
    // A port of -1 means unknown and is shown as text; any other value, including 0, is shown as
    // its number.
    if(nodeLink.getFromPhysicalPort()==-1)
      fromPhysicalPortText.setText("未知端口号");
    else
      fromPhysicalPortText.setText(String.valueOf(nodeLink.getFromPhysicalPort()));
    fromPhysicalPortText.setBounds(100, 100, 100, 23);
    toPhysicalPortLabel.setText("终点物理端口号:");
    toPhysicalPortLabel.setBounds(230, 100, 100, 23);
    if(nodeLink.getToPhysicalPort()==-1)
      toPhysicalPortText.setText("未知端口号");
    else
      toPhysicalPortText.setText(String.valueOf(nodeLink.getToPhysicalPort()));
    toPhysicalPortText.setBounds(320, 100, 100, 23);
    fromInterfaceNameLabel.setText("起点网络接口名:");
    fromInterfaceNameLabel.setBounds(10, 140, 100, 23);
    fromInterfaceNameText.setText(nodeLink.getFromNodeIfName());
    fromInterfaceNameText.setBounds(100, 140, 100, 23);
    toInterfaceNameLabel.setText("终点网络接口名:");
    toInterfaceNameLabel.setBounds(230, 140, 100, 23);
    toInterfaceNameText.setText(nodeLink.getToNodeIfName());
    toInterfaceNameText.setBounds(320, 140, 100, 23);
    fromInterfaceIndexLabel.setText("起点网络接口号:");
    fromInterfaceIndexLabel.setBounds(10, 180, 100, 23);
    // A -1 interface index is handled the same way as the ports: it shows as unknown text instead
    // of a number.
    if(nodeLink.getFromNodeIfIndex()==-1)
      fromInterfaceIndexText.setText("未知接口号");
    else
      fromInterfaceIndexText.setText(String.valueOf(nodeLink.getFromNodeIfIndex()));
    fromInterfaceIndexText.setBounds(100, 180, 100, 23);
    toInterfaceIndexLabel.setText("终点网络接口号:");
    toInterfaceIndexLabel.setBounds(230, 180, 100, 23);
    if(nodeLink.getToNodeIfIndex()==-1)
      toInterfaceIndexText.setText("未知接口号");
    else
      toInterfaceIndexText.setText(String.valueOf(nodeLink.getToNodeIfIndex()));
    toInterfaceIndexText.setBounds(320, 180, 100, 23);

    linkBandWidthLabel.setText("带宽(MByte/S):");
    linkBandWidthLabel.setBounds(new Rectangle(230, 20, 100, 23));
    // The bandwidth is shown raw, with no sentinel check.
    linkBandWidthText.setText(String.valueOf(nodeLink.getLinkBandwidth()));
    linkBandWidthText.setBounds(new Rectangle(320, 20, 100, 23));


    // The name field is left out of this list so it stays editable; it is the only value the
    // update button reads back.
    fromNodeText.setEditable(false);
    toNodeText.setEditable(false);
    fromPhysicalPortText.setEditable(false);
    fromInterfaceNameText.setEditable(false);
    fromInterfaceIndexText.setEditable(false);
    toPhysicalPortText.setEditable(false);
    toInterfaceNameText.setEditable(false);
    toInterfaceIndexText.setEditable(false);
    linkBandWidthText.setEditable(false);

    // Moves the caret to the start so a long name or interface name shows its beginning in the
    // 100-pixel-wide field.
    linkNameText.setCaretPosition(0);
    fromInterfaceNameText.setCaretPosition(0);
    toInterfaceNameText.setCaretPosition(0);

    topPanel.add(linkNameLabel);
    topPanel.add(fromNodeLabel);
    topPanel.add(toNodeLabel);
    topPanel.add(fromPhysicalPortLabel);
    topPanel.add(fromInterfaceNameLabel);
    topPanel.add(fromInterfaceIndexLabel);
    topPanel.add(toPhysicalPortLabel);
    topPanel.add(toInterfaceNameLabel);
    topPanel.add(toInterfaceIndexLabel);
    topPanel.add(linkBandWidthLabel);
    topPanel.add(linkNameText);
    topPanel.add(fromNodeText);
    topPanel.add(toNodeText);
    topPanel.add(fromPhysicalPortText);
    topPanel.add(fromInterfaceNameText);
    topPanel.add(fromInterfaceIndexText);
    topPanel.add(toPhysicalPortText);
    topPanel.add(toInterfaceNameText);
    topPanel.add(toInterfaceIndexText);
    topPanel.add(linkBandWidthText);
    // Both buttons share this dialog as their listener.
    updateButton.addActionListener(this);
    closeButton.addActionListener(this);
    buttonPanel.add(updateButton);
    buttonPanel.add(closeButton);
    this.getContentPane().add(topPanel, BorderLayout.CENTER);
    this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
  }

  /**
   * Compares the event source by identity against the two button fields.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == closeButton) {
      this.dispose();
    }
    else if (e.getSource() == updateButton) {
      // Changes the same NodeLink instance passed to the constructor before handing it to
      // updateLink; a blank entry becomes an empty description.
      nodeLink.setLinkDesc(this.linkNameText.getText().trim());
      TopoDataManager.getInstance().updateLink(nodeLink);
      // If updateLink throws, dispose is skipped and the dialog stays open, though the link
      // already carries the new name.
      this.dispose();
    }
  }
}
