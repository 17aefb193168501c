/*
 * Swing action that adds five test networks to the topology view in one batch, each holding ten
 * node pairs joined by a link: 5 networks, 100 nodes and 50 links in all.
 */
package sydelor.network.menu;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoLink;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import sydelor.network.NMSExample;

public class ActionBatchAddNodeTest extends AbstractAction {

	public void actionPerformed(ActionEvent e) {
		// The view must have been stored under "topoGraphView" with putValue before the action
		// runs.
		TopoGraphView topoView = (TopoGraphView) getValue("topoGraphView");

		TopoDataSource source = topoView.getTopoDataSource();

		// All adds go between beginChange and commitChange, so the batch is committed once.
		source.beginChange();
		for (int n = 0; n < 5; n++) {
			TopoNetwork net = new TopoNetwork("测试网络" + NMSExample.getNum());
			// Networks sit at x 60, 210, 360, 510 and 660; node A of pair i sits at x 60+80i, y
			// 100, and node B below it at y 300.
			net.setXY(60 + n * 150, 40);
			source.addTopoData(net);
			// 每个网络中加入10对节点，每对之间一条链路
			for (int i = 0; i < 10; i++) {
				TopoNode nodeA = new TopoNode(NMSExample.getNum());
				nodeA.setXY(60 + i * 80, 100);
				TopoNode nodeB = new TopoNode(NMSExample.getNum());
				nodeB.setXY(60 + i * 80, 300);
				source.addTopoData(nodeA, net);
				source.addTopoData(nodeB, net);
				source.addTopoData(new TopoLink("链路" + NMSExample.getNum(), nodeA, nodeB), net);
			}
		}
		source.commitChange();
		System.out.println("批量添加测试网络完毕");
	}

	public ActionBatchAddNodeTest() {
		super("批量添加节点测试");
	}

}
