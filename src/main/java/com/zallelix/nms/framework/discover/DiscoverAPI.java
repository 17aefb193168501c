package com.zallelix.nms.framework.discover;

import com.zallelix.common.base.MyException;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.nms.framework.discover.service.SearchBasicDeviceInfoService;
import com.zallelix.nms.framework.discover.service.SearchDeviceByIPRoaming;
import com.zallelix.nms.framework.discover.service.SearchNodeService;
import com.zallelix.nms.framework.discover.service.SearchResourceService;
import com.zallelix.nms.framework.discover.service.SearchRouterInfoService;
import com.zallelix.nms.framework.discover.service.SearchTopoRelationService;

import java.util.List;
import java.util.Vector;

/**
 * 发现、搜索、探测、系统组件
 */

public class DiscoverAPI {
  
  /**
   * Single shared instance, created on the first call to getDiscoverAPI and returned unchanged
   * after that.
   */
  private static DiscoverAPI discoverServiceAPI = null;
  
  private DiscoverAPI(){
    try{
      // A failed SNMP init is only printed; the instance is still created and returned, so later
      // searches run against whatever state SNMPFactory was left in.
      SNMPFactory.init(SNMPFactory.Mode_Local,null,8088 );
    }catch(Exception e){
      System.out.println("init snmpService erro:"+e.getMessage());
      e.printStackTrace();
    }
  }
  
  public static DiscoverAPI getDiscoverAPI(){
    if(discoverServiceAPI == null){
      discoverServiceAPI = new DiscoverAPI();
    }
    
    return discoverServiceAPI;
  }
  
  /**
   * 搜索网络设备
   * @param ipOrNet String 设备的IP地址，或以.0结尾的网络号
   * @param snmpTargets 依次尝试的SNMP参数（团体名、端口、版本）
   * @param isUsePing 是否用ping发现非SNMP设备
   * @return 网络设备的信息列表，出错时为空列表
   */
  public List<DeviceInfo> searchDevice(String ipOrNet,List<SNMPTarget> snmpTargets,boolean isUsePing){
    // SnmpRetry is a static setting seen by every caller. Each search raises it for its own run,
    // and the finally block sets it back to 0 whether the search returns or throws.
    SNMPSysConfig.SnmpRetry = 2;
    try{
      return new SearchNodeService().searchDevice(ipOrNet, snmpTargets, isUsePing);
    }catch(Exception e){
      // Any exception becomes an empty list, so a caller cannot tell a failed search from one that
      // found no devices.
      return new Vector<DeviceInfo>();
    }finally{
      SNMPSysConfig.SnmpRetry = 0;
    }
  }
  
  /**
   * 根据用户定义的子网地址列表搜索设备
   * @param netMaskList 子网地址列表
   * @param snmpTargets 依次尝试的SNMP参数（团体名、端口、版本）
   * @param isUsePing 是否用ping发现非SNMP设备
   * @return 网络设备的信息列表，出错时为空列表
   */
  public List<DeviceInfo> searchDeviceByNetList(List<String> netMaskList,List<SNMPTarget> snmpTargets,boolean isUsePing){
    SNMPSysConfig.SnmpRetry = 2;
    try{
      return new SearchNodeService().searchDeviceByNetList(netMaskList, snmpTargets, isUsePing);
    }catch(Exception e){
      return new Vector<DeviceInfo>();
    }finally{
      SNMPSysConfig.SnmpRetry = 0;
    }
  }  
  
  /**
   * 搜索网络设备
   * @param startIP String 查找范围的起始地址
   * @param endIP String 查找范围的结束地址
   * @param snmpTargets 依次尝试的SNMP参数（团体名、端口、版本）
   * @param isUsePing 是否用ping发现非SNMP设备
   * @return 返回网络设备的信息列表
   */
  public List<DeviceInfo> searchDevice(String startIP,String endIP,
      List<SNMPTarget> snmpTargets,boolean isUsePing){
    SNMPSysConfig.SnmpRetry = 2;
    try{
      return new SearchNodeService().searchDevice(startIP, endIP, snmpTargets, isUsePing);
    }catch(Exception e){
      return new Vector<DeviceInfo>();
    }finally{
      SNMPSysConfig.SnmpRetry = 0;
    }
  }
  
  /**
   * 搜索网络设备
   * @param searchIPList 需要搜索的IP段
   * @param snmpTargets 依次尝试的SNMP参数（团体名、端口、版本）
   * @param isUsePing 是否用ping发现非SNMP设备
   * @return 网络设备的信息列表，出错时为空列表
   */
  public List<DeviceInfo> searchDeviceByIPList(List<String> searchIPList,
      List<SNMPTarget> snmpTargets,boolean isUsePing){
    SNMPSysConfig.SnmpRetry = 2;
    try{
      return new SearchNodeService().searchDeviceByIPList(searchIPList, snmpTargets, isUsePing);
    }catch(Exception e){
      return new Vector<DeviceInfo>();
    }finally{
      SNMPSysConfig.SnmpRetry = 0;
    }    
  }

  /**进行IP漫游搜索。
   * @param searchIPList List 待搜索的IP列表
   * @param snmpTargets List 依次尝试的SNMP参数（团体名、端口、版本）
   * @param isUsePing 是否用ping发现非SNMP设备
   * @param maxDepth int 漫游的层数
   * @param maxDevices int 最多搜索的设备数
   * @return 返回加入IP漫游搜索结果的网络设备的信息列表
   */
  public List<DeviceInfo> searchDeviceByIPRoaming(List<String> searchIPList,List<SNMPTarget> snmpTargets,
                                                  boolean isUsePing,int maxDepth, int maxDevices){

    // Same retry handling as the other searches; maxDepth and maxDevices are passed through
    // unchecked.
    SNMPSysConfig.SnmpRetry = 2;
    try{
      return new SearchDeviceByIPRoaming().searchDeviceByIPRoaming(searchIPList, snmpTargets, isUsePing, maxDepth, maxDevices);
    }catch(Exception e){
      return new Vector<DeviceInfo>();
    }finally{
      SNMPSysConfig.SnmpRetry = 0;
    }
    
  }
  
  /**
   * 根据一个路由器的子网地址，搜索相关所有的设备（含路由器）
   * @param routerIP String
   * @param snmpTargets 依次尝试的SNMP参数（团体名、端口、版本）
   * @param isUsePing 是否用ping发现非SNMP设备
   * @return List<DeviceInfo>
   */
  public List<DeviceInfo> searchDeviceByRouterNet(String routerIP,
      List<SNMPTarget> snmpTargets,boolean isUsePing){
    SNMPSysConfig.SnmpRetry = 2;
    try{
      return new SearchRouterInfoService().searchDeviceByRouterNet(routerIP, snmpTargets, isUsePing);
    }catch(Exception e){
      return new Vector<DeviceInfo>();      
    }finally{
      SNMPSysConfig.SnmpRetry = 0;
    }
  }  

  /**获得一个设备的基础信息（不包括设备的资源信息）
   * @param ip String 查找设备的IP地址
   * @param snmpTargets 依次尝试的SNMP参数（团体名、端口、版本）
   * @param isUsePing 是否用ping发现非SNMP设备
   * @return DeviceInfo 设备的相关信息，出错时为null
   */
  public DeviceInfo getDeviceBasicInfo(String ip,List<SNMPTarget> snmpTargets,boolean isUsePing){
    // This call does not touch SnmpRetry, so it runs with whatever value is current. Errors give
    // null, not an empty result.
    try{
      return new SearchBasicDeviceInfoService().getDeviceBasicInfo(ip, snmpTargets, isUsePing);
    }catch(Exception e){
      return null;      
    }
  }
    
  /**
   * 查询选择的设备上的资源信息；
   * @param deviceInfo DeviceInfo 为需要探测信息的设备
   * @return List<ResourceInfo> 探测到的所有资源信息
   */
  public List<ResourceInfo> searchDeviceResource(DeviceInfo deviceInfo)
      throws MyException{
    // Resource probing uses one retry rather than the two used by device searches.
    SNMPSysConfig.SnmpRetry = 1;
    try{
      return new SearchResourceService().searchDeviceResource(deviceInfo);
    }catch(Exception e){
      // Every exception from the service ends here, so this method returns an empty list instead
      // of throwing.
      return new Vector<ResourceInfo>();      
    }finally{
      SNMPSysConfig.SnmpRetry = 0;
    }
  }    
  
  /**搜索链接信息
   * @param deviceInfoList List<DeviceInfo> 设备的基础信息列表
   * @return List<LinkInfo> 链路信息的列表
   */
  public List<LinkInfo> searchLinkInfo(List<DeviceInfo> deviceInfoList){
    SNMPSysConfig.SnmpRetry = 2;
    List<LinkInfo> linkList = new Vector<LinkInfo>();
    try{
      // If createAllLinks throws, the empty Vector created above is returned. The reset below
      // still runs because the exception has already been caught.
      linkList = new SearchTopoRelationService().createAllLinks(deviceInfoList);
    }catch(Exception e){
      e.printStackTrace();
    }
    SNMPSysConfig.SnmpRetry = 0;
    return linkList;
  }      
}
