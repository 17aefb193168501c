/*
 * Clears every alarm in the data source of the view stored under "topoGraphView", doing so between
 * beginChange and commitChange; the view must be put into the action before it fires.
 */
package sydelor.network.menu;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ActionDelAllAlarm extends AbstractAction
{

	public void actionPerformed(ActionEvent e)
	{
		TopoGraphView topoView = (TopoGraphView)this.getValue("topoGraphView");
    	
    	TopoDataSource tds = topoView.getTopoDataSource();

    	tds.beginChange();
    	
    	tds.cleareAllAlarm();
    	
    	tds.commitChange();

	}

	
	public ActionDelAllAlarm()
	{
		super("清空全部告警");
	}



}
