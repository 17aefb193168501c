/*
 * A Runnable that runs one resource type's lookup against one device and appends the results to a
 * list shared with other tasks.
 */
package com.zallelix.nms.framework.discover.service;

import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;

import java.util.List;

/**
 * 在一个设备上搜索一类资源, 结果加入共享的列表
 */
class ResourceSearchTask implements Runnable {
	private final DeviceInfo deviceInfo;
	private final ResourceSearchMothType rsType;
	/**
	 * The list is shared and is not locked here, so it must be safe for concurrent adds, as a
	 * Vector is.
	 */
	private final List<ResourceInfo> rsList;

	ResourceSearchTask(DeviceInfo deviceInfo, ResourceSearchMothType rsType, List<ResourceInfo> rsList) {
		this.deviceInfo = deviceInfo;
		this.rsType = rsType;
		this.rsList = rsList;
	}

	public void run() {
		try {
			List<ResourceInfo> found = rsType.getResoureInfo(deviceInfo);
			// A null result is treated as nothing found.
			if (found != null)
				rsList.addAll(found);
		} catch (Exception e) {
			// Any exception from the lookup is printed, and this task ends without adding
			// anything.
			e.printStackTrace();
		}
	}
}
