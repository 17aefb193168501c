/*
 * Times how long a TopoDataSource takes to absorb 1000 nodes and 1000 links in one batch while
 * node alarm flashing is on. init builds the view and mouse handler and generates every node with
 * a flashing major alarm. It then adds the nodes before the links between beginChange and
 * commitChange, printing a timestamp before and after. main calls init itself and moves the
 * applet's content pane into a screen-sized frame.
 */
package sydelor.network;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoLink;
import com.zallelix.common.topograph.TopoNode;
import com.zallelix.common.topograph.TopoSysConfig;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Applet模式演示
 * 
 */
public class PerfLargerTest extends JApplet {

	static int i = 1;

	/**
	 * Returns the counter and then increments it, so calls yield 1, 2, 3 and so on; the loops in
	 * init declare their own i, which shadows this field.
	 */
	public static int getNum() {
		return i++;
	}

	@Override
	public void init() {

		// An exception at any step skips everything after it, so the view can come up with no
		// data; the stack trace goes to standard error.
		try {
			// 设置为系统外观
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			TopoSysConfig.enableLinkAlarmColorFlashing = false;
			TopoSysConfig.enableNodeAlarmColorFlashing = true;

			TopoSysConfig.isDataSourceCheckMod = false;
			// 设置数据源
			TopoDataSource source = new TopoDataSource();

			// 创建拓扑视图
			TopoGraphView topoView = new TopoGraphView(source);
			// 加载背景图片
			URL url = NMSExample.class.getClassLoader().getResource("topoimage/worldmap.gif");
			new ImageIcon(url);
			// 设置状态栏，显示系统信息
			topoView.getStatusLabel().setText("状态栏");

			TopoMouseAction menuHandle = new TopoMouseAction();
			topoView.setMouseHandle(menuHandle);

			// 把视图放到容器中
			getContentPane().setLayout(new BorderLayout());
			getContentPane().add(topoView, BorderLayout.CENTER);
			setVisible(true);

			int nodeSize = 1000;
			int linkSize = 1000;
			TopoNode[] nodes = new TopoNode[nodeSize];
			for (int i = 0; i < nodeSize; i++) {
				nodes[i] = new TopoNode("N" + i);
				nodes[i].setColorFlashing(true);
				// Each node gets one major alarm keyed by its index as text, for example "7" on
				// N7.
				nodes[i].addAlarm(i + "", TopoSysConfig.AlarmSeverity_Major);

				// Positions stay within 0..972 by 0..679; N30, for example, lands at (870, 370).
				nodes[i].setXY(i * 29 % 973, i * 35 % 680);
			}

			List<TopoLink> linkList = new Vector<TopoLink>();
			for (int i = 0; i < linkSize; i++) {

				// Since i stays below 1000, i % 2500 is just i, while the target index i * 79 %
				// 249 stays in 0..248; L5 joins N5 to N146.
				TopoLink link = new TopoLink("L" + i, nodes[i % 2500], nodes[i * 79 % 249]);
				linkList.add(link);
			}

			source.beginChange();
			System.out.println("批量添加设备开始时间" + new Date());
			for (int i = 0; i < nodeSize; i++) {
				source.addTopoData(nodes[i]);
			}
			for (TopoLink link : linkList) {
				source.addTopoData(link);
			}
			source.commitChange();
			System.out.println("批量添加设备结束时间" + new Date());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public static void main(String[] args) {
		PerfLargerTest helloApplet = new PerfLargerTest();
		helloApplet.init();

		JFrame frame = new JFrame("网络拓扑图演示 ");
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		frame.setSize(screenSize.width, screenSize.height);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setContentPane(helloApplet.getContentPane());
		frame.setVisible(true);
	}
}
