/*
 * Discovers devices behind routers: it finds devices at the given address with SearchNodeService
 * and keeps the router-type ones. For each router it reads the SNMP IP route table for subnet
 * routes, then runs a fresh device search on each subnet and gathers all results in one list.
 */
package com.zallelix.nms.framework.discover.service;

import com.zallelix.common.base.MyException;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibIPRouterEntry;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DeviceTypeInfo;
import com.zallelix.nms.framework.discover.SubNetInfo;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class SearchRouterInfoService {
	
	/**
	 * Any failure, including from the SNMP read, is printed, and whatever entries were collected
	 * so far are returned, possibly none.
	 */
	private List<SubNetInfo> searchSubNet(SNMPTarget snmpTarget) throws MyException{
		List<SubNetInfo> subNetInfoList = new Vector<SubNetInfo>();
		try {
			Collection<MibIPRouterEntry> rtList = SNMPFactory.getSNMPAPI().getAllTableData(MibIPRouterEntry.class, snmpTarget);
			for(MibIPRouterEntry routeEntry:rtList){
				String ipRouteDest = routeEntry.getIpRouteDest();
				if(ipRouteDest.endsWith(".0") 
						&& (!ipRouteDest.startsWith("127."))
						&& (!ipRouteDest.startsWith("224."))
						&& (!ipRouteDest.equalsIgnoreCase("0.0.0.0"))
						&& routeEntry.getIpRouteType()==3){
					SubNetInfo subNetInfo = new SubNetInfo();
					subNetInfo.setNetInfo(ipRouteDest);
					subNetInfo.setNetRouterIP(routeEntry.getIpRouteNextHop());
					subNetInfoList.add(subNetInfo);
				}
			}
			return subNetInfoList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return subNetInfoList;
	}
	
	public List<DeviceInfo> searchDeviceByRouterNet(String routerIP,List<SNMPTarget> defaultSNMPTargets,boolean isUsePing){
		List<DeviceInfo> deviceInfoList = new Vector<DeviceInfo>();
		List<DeviceInfo> routerInfoList = new SearchNodeService().searchDevice(routerIP, defaultSNMPTargets, isUsePing);
		for(DeviceInfo routerDeviceInfo:routerInfoList){
			// Only devices whose type matches the router logic type are queried for routes.
			if(routerDeviceInfo.getDeviceType().equalsLogicType(DeviceTypeInfo.RouterType)){
				SNMPTarget snmpTarget = routerDeviceInfo.getSnmpTarget();
				try {
					 List<SubNetInfo> subNetList = searchSubNet(snmpTarget);
					 for(SubNetInfo subNet:subNetList){
						 String subNetInfo = subNet.getNetInfo();
						 // The comparison is textual, so a subnet identical to the starting
						 // address is not searched a second time.
						 if(!subNetInfo.equalsIgnoreCase(routerIP)){
							 List<DeviceInfo> inTaskDevices = new SearchNodeService().searchDevice(subNetInfo, defaultSNMPTargets, isUsePing);
							 deviceInfoList.addAll(inTaskDevices);
						 }
					 }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return deviceInfoList;
	}
}
