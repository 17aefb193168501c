/*
 * Runs a background loop that makes alarm colours blink on the objects of the current topology
 * view. Each cycle sleeps two seconds and calls runOnce(true), which clears the flash colour. It
 * then sleeps one second and calls runOnce(false), which shows the flash colour. An interrupt ends
 * the thread, while any other exception is printed and the cycle goes on. Static flags in
 * TopoSysConfig decide whether nodes, links, both or neither take part.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoLink;
import com.zallelix.common.topograph.TopoNode;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.common.topograph.TopoSysConfig;

public class AlarmFlashingThread extends Thread{
	TopoGraphView topoview=null;
	TopoDataSource datasource;
	public AlarmFlashingThread(TopoGraphView topoview){
		super("\u56fe\u62d3\u6251\u989c\u8272\u95ea\u70c1\u7ebf\u7a0b");//图拓扑颜色闪烁线程//$NON-NLS-1$
		this.topoview=topoview;
		this.datasource=topoview.getTopoDataSource();
	}
	public void run(){
		while(true){
			try {
				Thread.sleep(1000*2);
				runOnce(true);
				Thread.sleep(1000*1);
				runOnce(false);
			} catch (InterruptedException e) {
				return;
			} catch (Exception e) {				
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns at once when both flags are off. Otherwise it changes the colour of each eligible
	 * object and calls fireChanged on it, so the view repaints it.
	 */
	public void runOnce(boolean show) {
		if (!TopoSysConfig.enableNodeAlarmColorFlashing &&
				!TopoSysConfig.enableLinkAlarmColorFlashing) {
			return;
		}
		
		for (TopoObject obj : this.topoview.getCurrentView()) {
			//如果用户拖拽了选择区域
			if (this.datasource.getCache().isUserDragging) {
				continue;
			}
			if ((obj instanceof TopoLink) 
					&& !TopoSysConfig.enableLinkAlarmColorFlashing) {
				continue;
			}
			if ((obj instanceof TopoNode) 
					&& !TopoSysConfig.enableNodeAlarmColorFlashing) {
				continue;
			}
			if (show) {
				obj.clearFlashintColor();
			} else {
				obj.showFlashintColor();
			}
			obj.fireChanged();
		}
		
		
	}
}
