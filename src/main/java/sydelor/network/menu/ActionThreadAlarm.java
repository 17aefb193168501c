/*
 * Starts a thread that, once a second, alternately clears the alarms of all topology objects and
 * then raises a critical alarm on each. Each alarm's text carries a number from NMSExample.getNum.
 * Each pass runs between beginChange and commitChange on the data source of the view stored under
 * "topoGraphView". The loop never exits, and an interrupted sleep is only printed.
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

public class ActionThreadAlarm extends AbstractAction {
	public ActionThreadAlarm() {
		super("告警线程测试");
	} 

	public void actionPerformed(ActionEvent e) {
		AlarmThead alarmThread = new AlarmThead();
		alarmThread.start();
	}

	class AlarmThead extends Thread {
		public void run() {
			TopoGraphView topoView = (TopoGraphView) getValue("topoGraphView");
			
			TopoDataSource source=topoView.getTopoDataSource();
			
			System.out.println("线程开始运行!");
			while (true) 
			{
				
				
				// The list is read once per cycle and reused for the add pass, so an object added
				// during the one-second pause gets no alarm until the next cycle.
				Vector vec = source.getAllTopoObject();
				
				source.beginChange();
				
				for (int i = 0; i < vec.size(); i++) 
				{
					TopoObject obj = (TopoObject) vec.get(i);
				
					obj.cleareAlarm();
				
				}
				
				source.commitChange();
				
				try 
				
				{ 
					
					Thread.sleep(1000);
					
				} catch (Exception ex) 
				
				{
					ex.printStackTrace();
				
				}
				
				source.beginChange();
				
				for (int i = 0; i < vec.size(); i++) 
				{
					TopoObject obj = (TopoObject) vec.get(i);
				
					obj.addAlarm("告警" + NMSExample.getNum(), TopoSysConfig.AlarmSeverity_Critical);
				}
				
				source.commitChange();
				
				System.out.println("设置颜色完毕");
				
				try 
				
				{
					
					Thread.sleep(1000);
				
				} catch (Exception ex) 
				
				{
					ex.printStackTrace();
				
				}
			}
			
		}
	}

}
