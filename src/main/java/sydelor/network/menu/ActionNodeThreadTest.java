/*
 * Starts a thread that, every five seconds, alternately clears all data from the view's data
 * source and refills it by running a fresh ActionBatchAddNodeTest. That action is given the same
 * view and a null event; the loop never ends and only prints its pass count.
 */
package sydelor.network.menu;

import com.zallelix.common.topograph.TopoGraphView;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ActionNodeThreadTest extends AbstractAction {
	public void actionPerformed(ActionEvent e) {
		new NodeThead().start();

	}

	public ActionNodeThreadTest() {
		super("线程循环创建/清空拓扑图");
	}

	class NodeThead extends Thread {

		public void run() {
			TopoGraphView topoView = (TopoGraphView) getValue("topoGraphView");
			
			int i = 0;                      //计算循环次数
			
			while (true) {
				i++;
				// Pass 1 clears and pass 2 adds, so the graph is emptied first and rebuilt every
				// ten seconds.
				if (i % 2 == 1) {
					
					
					topoView.getTopoDataSource().clearAllData();
					
					
				} else {

					ActionBatchAddNodeTest batchAdd = new ActionBatchAddNodeTest();
					batchAdd.putValue("topoGraphView", topoView);
					batchAdd.actionPerformed(null);

				}
				System.out.println("循环拓扑图次数："+i);
				try 
				{
					sleep(5000);
				} catch (Exception ex) 
				{
					ex.printStackTrace();
				}

			}

		}

	}
}
