/*
 * Finds the resources of one topology node. Each configured ResourceType is matched by its search
 * class name against six freshly created search types. A match receives the type's name, RSID and
 * description and is registered with DiscoverConfig. Afterwards a DeviceInfo built from the node's
 * IP, protocol and SNMP target is passed to DiscoverAPI, and its result list is returned.
 * Exceptions are not caught here.
 */
package topo.autosearch;

import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DiscoverAPI;
import com.zallelix.nms.framework.discover.DiscoverConfig;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;
import com.zallelix.nms.framework.discover.rstype.CPUType;
import com.zallelix.nms.framework.discover.rstype.DefaultSystemType;
import com.zallelix.nms.framework.discover.rstype.DisckType;
import com.zallelix.nms.framework.discover.rstype.InterfaceType;
import com.zallelix.nms.framework.discover.rstype.MemoryType;
import com.zallelix.nms.framework.discover.rstype.TCPServerType;

import java.util.List;

import topo.data.NodeDevice;
import topo.data.ResourceType;
import topo.utils.SNMPTargetTool;

/**
 * 搜索一个设备上的资源：资源类型取自ResourceType，按其发现方法找到对应的搜索类型。
 */
public class NodeResourceSearch {

	public List<ResourceInfo> getResourceOfNode(NodeDevice node) throws Exception {
		ResourceSearchMothType[] moths = { new DefaultSystemType(), new TCPServerType(), new CPUType(),
				new DisckType(), new MemoryType(), new InterfaceType() };
		for (ResourceType type : ResourceType.rsTypeList) {
			for (ResourceSearchMothType moth : moths) {
				// Only a search type whose method name equals the resource type's search class
				// name is filled in and registered; a resource type that matches none is not
				// registered.
				if (moth.getResourceSearchMoth().equals(type.getSearchResourceClassName())) {
					moth.setResoureTypeName(type.getResoureTypeName());
					moth.setResourceRSID(type.getResourceRSID());
					moth.setTypeDesc(type.getTypeDesc());
					DiscoverConfig.addResourceType(moth);
				}
			}
		}
		DeviceInfo device = new DeviceInfo();
		device.setDeviceIP(node.getIpAddress());
		device.setDeviceProtocol(node.getManagerProtocol());
		// The SNMP connection settings are derived from the node by SNMPTargetTool rather than
		// copied field by field.
		device.setSnmpTarget(SNMPTargetTool.nodeToSNMPConnInfo(node));
		return DiscoverAPI.getDiscoverAPI().searchDeviceResource(device);
	}
}
