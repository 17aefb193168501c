/*
 * Builds the main window the way the application's own start-up does, so tests get a live GUI.
 * SNMP sessions are prepared first on the calling thread. The whole construction then runs inside
 * Gui.onEdt, filling MainFrame's static fields (mainFrame, source, topoView, frame) that the tests
 * later read. The shown JFrame is returned. All four test classes call start() from their
 * @BeforeClass, so each call replaces those statics with new objects.
 */
package testsupport;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoTreeView;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.UIManager;

import topo.MainFrame;
import topo.MenuBarManager;
import topo.TopoMouseAction;

/** topo.MainFrame.main on the licensed data source and SNMP sessions: init() and main() after new TopoDataSource(). */
public final class MainProgram {
    private MainProgram() {
    }

    public static JFrame start() throws Exception {
        BehindLicence.snmpSessions();
        JFrame window = Gui.onEdt(() -> {
            // This static flag is set before MainFrame is constructed, so it already holds while
            // construction and the init steps run.
            SNMPSysConfig.isUseWindowsPing = true;
            MainFrame applet = new MainFrame();
            MainFrame.mainFrame = applet;
            // topoInit()
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            MainFrame.source = BehindLicence.dataSource();
            // Changes to the source are batched between beginChange and commitChange, and the
            // default node added below lands inside that batch.
            MainFrame.source.beginChange();
            MainFrame.topoView = new TopoGraphView(MainFrame.source);
            MainFrame.topoView.getStatusLabel().setText("状态栏");
            MainFrame.topoView.setMouseHandle(new TopoMouseAction());
            applet.treeView = new TopoTreeView(MainFrame.source);
            applet.treeView.syncTopoview(MainFrame.topoView);
            // addDefaultNode is private in MainFrame, so it is looked up by name and made
            // accessible. If it is renamed, getDeclaredMethod throws NoSuchMethodException and
            // start() fails.
            Method addDefaultNode = MainFrame.class.getDeclaredMethod("addDefaultNode");
            addDefaultNode.setAccessible(true);
            addDefaultNode.invoke(applet);
            MainFrame.source.commitChange();
            // the rest of init()
            applet.mainFrameInit();
            SNMPFactory.init(1, null, 0);
            // A plain AWT Frame with the applet's bounds is kept in MainFrame.frame, separate from
            // the JFrame built below.
            MainFrame.frame = new Frame();
            MainFrame.frame.setBounds(applet.getBounds());
            // main()
            JFrame frame = new JFrame("SNMP功能演示 ");
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            frame.setSize(screenSize.width, screenSize.height);
            // The window shows the applet's content pane and menu bar, not the applet itself. The
            // menus are filled only after topoView exists, because initMenu is given it.
            frame.setContentPane(applet.getContentPane());
            frame.setJMenuBar(MainFrame.menuBar);
            MenuBarManager.initMenu(MainFrame.menuBar, MainFrame.topoView);
            frame.setVisible(true);
            return frame;
        });
        Gui.flush();
        return window;
    }
}
