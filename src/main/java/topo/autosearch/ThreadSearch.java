/*
 * Base class for discovery threads. Its run method lets the subclass find devices, asks
 * DiscoverAPI for the links between them, then hands both to addToTopo on the Swing event thread
 * before printing a summary. addToTopo adds each device whose IP TopoDataManager does not yet know
 * and places it on a grid after the existing nodes. It adds each link whose two ends resolve to
 * different nodes and that MainFrame.source does not already hold.
 */
package topo.autosearch;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DiscoverAPI;
import com.zallelix.nms.framework.discover.LinkInfo;

import java.util.List;

import javax.swing.SwingUtilities;

import topo.MainFrame;
import topo.data.NodeDevice;
import topo.data.NodeLink;
import topo.service.TopoDataManager;

/**
 * 自动搜索线程：搜索设备和链接，把拓扑图中还没有的一次加入拓扑图。
 */
abstract class ThreadSearch extends Thread {

	protected List<SNMPTarget> snmpTargetList;

	protected boolean isUsePing;

	ThreadSearch(List<SNMPTarget> snmpTargetList, boolean isUsePing) {
		this.snmpTargetList = snmpTargetList;
		this.isUsePing = isUsePing;
	}

	/** 按各自的方式搜索设备 */
	protected abstract List<DeviceInfo> search();

	public void run() {
		final List<DeviceInfo> devices = search();
		final List<LinkInfo> links = DiscoverAPI.getDiscoverAPI().searchLinkInfo(devices);
		try {
			// invokeAndWait blocks this thread until the topology update finishes, so the summary
			// prints afterwards. An interrupt or an exception thrown by the update is only
			// printed.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					addToTopo(devices, links);
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		System.out.println("自动搜索结束: 发现" + devices.size() + "个设备, " + links.size() + "条链接");
	}

	void addToTopo(List<DeviceInfo> devices, List<LinkInfo> links) {
		TopoDataManager manager = TopoDataManager.getInstance();
		// commitChange sits in finally, so the change opened here is closed even when adding a
		// node or link throws.
		MainFrame.source.beginChange();
		try {
			int count = MainFrame.source.getAllTopoNode().size();
			for (DeviceInfo device : devices) {
				if (manager.checkExistDeviceByIP(device.getDeviceIP())) {
					continue;
				}
				NodeDevice node = new NodeDevice();
				node.setIpAddress(device.getDeviceIP());
				node.setDisplayName(device.getDeviceName());
				node.setNodeType(device.getDeviceType().getDeviceProductType());
				node.setDeviceLogicType(device.getDeviceType().getLogicType());
				node.setManagerProtocol(device.getDeviceProtocol());
				node.setDeviceMainMAC(device.getDeviceMAC());
				node.setDeviceSystemOID(device.getDeviceSysOID());
				node.setDeviceSystemDesc(device.getDeviceDesc());
				SNMPTarget target = device.getSnmpTarget();
				if (target != null) {
					node.setReadCommit(target.readCommunity);
					node.setSnmpPort(target.port);
					node.setSnmpVersion(target.snmpVersion);
				}
				// Nodes are placed eight per row, 120 pixels apart, with rows 100 pixels apart.
				// With count 10, the node goes to x 290, y 250. Devices that are skipped do not
				// advance count.
				node.setPoseX(50 + count % 8 * 120);
				node.setPoseY(150 + count / 8 * 100);
				node.setNodeName(node.genKey());
				manager.addNode(node);
				count++;
			}
			for (LinkInfo link : links) {
				NodeDevice from = manager.getNodeByNodeName(link.startDevice.getDeviceIP());
				NodeDevice to = manager.getNodeByNodeName(link.endDevice.getDeviceIP());
				// A link is skipped when either end is not a known node or both ends are the same
				// node.
				if (from == null || to == null || from == to) {
					continue;
				}
				NodeLink nodeLink = new NodeLink();
				nodeLink.setFromNode(from.getNodeName());
				nodeLink.setToNode(to.getNodeName());
				nodeLink.setFromPhysicalPort(link.startPort);
				nodeLink.setToPhysicalPort(link.endPort);
				nodeLink.setLinkType(link.linkType);
				nodeLink.setLinkName(nodeLink.genKey());
				if (MainFrame.source.getTopoObject(nodeLink) == null) {
					manager.addLink(nodeLink);
				}
			}
		} finally {
			MainFrame.source.commitChange();
		}
	}
}
