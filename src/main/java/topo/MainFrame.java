/*
 * SNMP topology demo built as an applet. init first runs topoInit, which builds the data source,
 * the graph view, the tree view and one default node inside a beginChange/commitChange pair. It
 * then runs mainFrameInit, which wraps those views in scroll panes, tabs and split panes, and
 * finally initialises the SNMP factory in local mode. The model, the graph view and the text areas
 * are static, so they are reached through the class rather than through an instance. main runs the
 * same init outside a browser and moves the content pane into a JFrame.
 */
package topo;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoTreeView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import topo.console.ConsoleTextArea;
import topo.data.NodeDevice;
import topo.service.TopoDataManager;
import topo.sourcecode.LineNumber;
import topo.sourcecode.SourceCodeList;
import topo.sourcecode.SourceCodeTextArea;

public class MainFrame extends JApplet {
    public MainFrame() {
    }

    // 顶层 Frame
    public static Frame frame;

    //数据源(model)
    public static TopoDataSource source;

    //主视图(view)
    public static TopoGraphView topoView;

    //原数与拓扑复选树(view)
    public TopoTreeView treeView;

    //核心源码面板
    public JPanel sourceCodePanel = null;

    //顶层分割面板[左：原数与拓扑复选树，右：右侧分割面板]
    public JSplitPane rootSplitPane = null;

    //右侧分割面板[上：拓扑图与核心源码[TabbedPane]，下：控制台[TabbedPane]]
    public JSplitPane rightSplitPane = null;

    //原数与拓扑复选树滚动面板
    public JScrollPane treeScrollPane = null;

    //下面控制台面板滚动面板
    public JScrollPane consoleScrollPane = null;

    //拓扑图滚动面板
    public JScrollPane topoScrollPane = null;

    //源代码滚动面板
    public JScrollPane sourceCodeScrollPane = null;

    //源代码列表滚动面板
    public JScrollPane sourceCodeListScrollPane = null;

    //拓扑和源代码切换面板
    public JTabbedPane topoAndSourceCodeTabbedPane = null;

    //控制台切换面板
    public JTabbedPane consoleTabbedPane = null;

    //控制台文本区域
    public static JTextArea consoleArea = null;

    //源代码文本区域
    public static JTextArea sourceCodeArea = null;

    //代码列表
    public static JList sourceCodeList = new SourceCodeList();

    /**
     * Assigned in init, so it stays null until init has run.
     */
    public static MainFrame mainFrame = null;

    /**
     * Filled by MenuBarManager.initMenu, which only main calls.
     */
    public static JMenuBar menuBar = new JMenuBar();

    /**
     * topoInit must run before mainFrameInit, because mainFrameInit wraps treeView and topoView,
     * which topoInit creates. Each step catches and prints its own exceptions, so a later step
     * still runs after an earlier one fails.
     */
    public void init() {
        SNMPSysConfig.isUseWindowsPing = true;
        mainFrame = this;
        topoInit();
        try {
            mainFrameInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SNMPFactory.init(SNMPFactory.Mode_Local, null, 0);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Sized to the applet's bounds, which mainFrameInit has already set to the screen size.
        frame = new Frame();
        frame.setBounds(this.getBounds());
    }

    /**初始化主窗口,在初始化拓扑后执行*/
    public void mainFrameInit() throws Exception {
        // Both split-pane divider positions below are derived from this same screen size.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setSize(screenSize.width, screenSize.height);

        treeScrollPane = new JScrollPane(treeView);
        topoScrollPane = new JScrollPane(topoView);

        //初始化源代码列表面板
        sourceCodeList = new SourceCodeList();
        // The listener attaches to the new list created just above, which replaces the one made by
        // the static field initialiser.
        sourceCodeList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // The selected value is null when the selection is cleared, and returning here
                // avoids calling toString on null.
                if (MainFrame.sourceCodeList.getSelectedValue() == null)
                    return;
                String selectName = MainFrame.sourceCodeList.getSelectedValue().toString();
                try {
                    // If reading the file fails, the area shows a message that names the missing
                    // source instead.
                    MainFrame.sourceCodeArea.setText(SourceCodeList.readSourceCodeFromFile(selectName));
                }
                catch (Exception e1) {
                    MainFrame.sourceCodeArea.setText(new StringBuilder("\"").append(selectName).
                                                     append("\"的源文件不存在").toString());
                    e1.printStackTrace();
                }
                // Moving the caret to the start scrolls the area back to the top of the newly
                // loaded text.
                MainFrame.sourceCodeArea.setCaretPosition(0);
            }
        });
        sourceCodeListScrollPane = new JScrollPane(sourceCodeList);

        //初始化源代码面板
        sourceCodeArea = new SourceCodeTextArea();
        sourceCodeScrollPane = new JScrollPane(sourceCodeArea);
        //行号
        LineNumber lineNumber = new LineNumber(sourceCodeArea);
        // As the row header, the line-number view scrolls vertically together with the text.
        sourceCodeScrollPane.setRowHeaderView(lineNumber);

        sourceCodePanel = new JPanel();
        sourceCodePanel.setLayout(new BorderLayout());
        sourceCodePanel.add(sourceCodeListScrollPane, BorderLayout.WEST);
        sourceCodePanel.add(sourceCodeScrollPane, BorderLayout.CENTER);

        topoAndSourceCodeTabbedPane = new JTabbedPane();
        topoAndSourceCodeTabbedPane.add("设备视图", topoScrollPane);
        topoAndSourceCodeTabbedPane.add("核心源码", sourceCodePanel);

        consoleArea = new ConsoleTextArea();
        consoleScrollPane = new JScrollPane(consoleArea);
        consoleTabbedPane = new JTabbedPane();
        consoleTabbedPane.add("控制台", consoleScrollPane);

        rightSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        // For example, a screen 1080 pixels high puts the divider at 540.
        rightSplitPane.setDividerLocation(screenSize.height / 2);
        rightSplitPane.setOneTouchExpandable(true);
        // "top" and "bottom" are the values of JSplitPane.TOP and JSplitPane.BOTTOM, which pick
        // the side for each component.
        rightSplitPane.add(topoAndSourceCodeTabbedPane, "top");
        rightSplitPane.add(consoleTabbedPane, "bottom");

        rootSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        // For example, a screen 1920 pixels wide puts the tree divider at 384.
        rootSplitPane.setDividerLocation(screenSize.width / 5);
        rootSplitPane.setOneTouchExpandable(true);
        rootSplitPane.add(treeScrollPane, "left");
        rootSplitPane.add(rightSplitPane, "right");

        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(rootSplitPane, BorderLayout.CENTER);
    }

    public void topoInit() {
        try {
            // The system look and feel is set before any component is created, so every component
            // built after this uses it.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

// 创建 数据模型(modal)
            source = new TopoDataSource();
            // Changes are grouped until commitChange; if an exception is thrown before that line,
            // the commit is skipped.
            source.beginChange();

// 创建 视图  (view)
            topoView = new TopoGraphView(source); //中心主视图
            topoView.getStatusLabel().setText("状态栏");

// 创建 控制器(controler)
// 生成自己的控制器,控制了菜单栏和拓扑图面板的交互
            TopoMouseAction menuHandle = new TopoMouseAction();
            topoView.setMouseHandle(menuHandle);

            treeView = new TopoTreeView(source);
            // Links the tree to the graph view.
            treeView.syncTopoview(topoView);

            //加一个默认的节点
            addDefaultNode();

            source.commitChange();

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**加入一个默认的设备节点*/
    private void addDefaultNode() {
        NodeDevice node = new NodeDevice();
        node.setIpAddress("127.0.0.1");
        node.setReadCommit("public");
        node.setWriteCommit("public");
        node.setNodeType("计算机");
        node.setDisplayName("默认设备");
        node.setSnmpPort(161);
        node.setSnmpVersion(1);
        node.setIsEnableSNMPProxy(0);
        node.setSnmpProxyIP("127.0.0.1");
        node.setPoseX(50);
        node.setPoseY(50);
        // The name is set last, from the node's own genKey.
        node.setNodeName(node.genKey());

        // The node is added through the TopoDataManager singleton while the source's change group
        // is still open.
        TopoDataManager.getInstance().addNode(node);
    }

    public static void main(String[] args) {
        SNMPSysConfig.isUseWindowsPing = true;
        MainFrame mainFrame = new MainFrame();
        mainFrame.init();

        // The applet has no browser window here, so this JFrame hosts its content pane.
        JFrame frame = new JFrame("SNMP功能演示 ");
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        frame.setSize(screenSize.width, screenSize.height);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setContentPane(mainFrame.getContentPane());
        frame.setJMenuBar(menuBar);
        // The menu is built after init, because it needs the topoView that topoInit creates.
        MenuBarManager.initMenu(menuBar, topoView);
        frame.setVisible(true);
    }
}
