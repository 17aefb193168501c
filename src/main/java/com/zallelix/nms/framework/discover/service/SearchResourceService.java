/*
 * Looks up every resource search type from DiscoverConfig and runs one ResourceSearchTask per type
 * against a single device, each on its own thread of a fixed pool sized to the type count. All
 * tasks append to the shared rsList, and the method blocks until every task ends before returning
 * that list.
 */
package com.zallelix.nms.framework.discover.service;

import com.zallelix.common.base.MyException;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DiscoverConfig;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;

import java.net.InetAddress;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SearchResourceService {
	
	/**
	 * Vector is synchronized, so the pool threads can add to it at the same time.
	 */
	private List<ResourceInfo> rsList = new Vector<ResourceInfo>();
	
	public List<ResourceInfo> searchDeviceResource(DeviceInfo deviceInfo) throws MyException{
		List<ResourceSearchMothType> searchRsList = DiscoverConfig.getAllResourceType();
		int rsTypeNumbers = searchRsList.size();
		// Core and max size both equal the type count; a count of zero makes the
		// ThreadPoolExecutor constructor throw IllegalArgumentException.
		ThreadPoolExecutor threadPool = new ThreadPoolExecutor(rsTypeNumbers, rsTypeNumbers, 30, TimeUnit.SECONDS, 
				new LinkedBlockingQueue<Runnable>());
		for(ResourceSearchMothType rsSearch : searchRsList){
			threadPool.execute(new ResourceSearchTask(deviceInfo,rsSearch,rsList));
		}
		// shutdown takes no new tasks but lets queued ones finish; the loop then polls each second
		// with no overall time limit.
		threadPool.shutdown();
		boolean loop = false;
		try {
			do {
				loop = threadPool.awaitTermination(1, TimeUnit.SECONDS);
			} while (!loop);

		} catch (InterruptedException e) {
			e.printStackTrace();
			// On interrupt, running tasks are cancelled and the thread's interrupt flag is
			// restored before rethrowing as MyException.
			threadPool.shutdownNow();
			Thread.currentThread().interrupt();
			throw new MyException(e);
		}
		return rsList;
	}
	/**
	 * Resolves a host name and prints whether it answers within 5000 ms.
	 */
	public static void main(String[] args) {
		try {
			InetAddress address = InetAddress.getByName("www.sohu.com");
			System.out.print(address.isReachable(5000));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
