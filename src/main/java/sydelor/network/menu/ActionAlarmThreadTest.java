/*
 * Starts a thread that, every five seconds, walks all topology objects of the view stored under
 * "topoGraphView". On odd passes it adds a major alarm to each object, keyed by NMSExample.getNum;
 * on even passes it clears their alarms; an exception in a pass is printed and the loop goes on.
 */
package sydelor.network.menu;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.common.topograph.TopoSysConfig;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import sydelor.network.NMSExample;

public class ActionAlarmThreadTest extends AbstractAction {

	public void actionPerformed(ActionEvent e) {

		AlarmTest test = new AlarmTest();

		test.start();

	}

	public ActionAlarmThreadTest() {
		super("线程循环创建/清空告警");
	}

	class AlarmTest extends Thread {
		public void run() {

			TopoGraphView topoView = (TopoGraphView) getValue("topoGraphView");

			int level = TopoSysConfig.AlarmSeverity_Major;

			int num = 0;

			while (true) {

				try {

					TopoDataSource tds = topoView.getTopoDataSource();

					Vector vec = tds.getAllTopoObject();

					num++;

					System.out.println("循环次数:" + num);

					for (int i = 0; i < vec.size(); i++) {

						TopoObject obj = (TopoObject) vec.get(i);

						int x = NMSExample.getNum();

						// Pass 1 adds, pass 2 clears and pass 3 adds again, so each object
						// switches between alarmed and clear every five seconds.
						if (num % 2 == 1) {

							obj.addAlarm(x + "", level);

						} else {

							obj.cleareAlarm();

						}

					}

				
					sleep(5000);

				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}

		}
	}

}
