/*
 * Loads device-type and resource-type entries into the shared DiscoverConfig from a static
 * initializer, then drives DiscoverAPI searches and prints what they return to standard output.
 * main sets up the SNMP layer with initSNMP and then runs one scenario, testPhysicsLink. The other
 * static test methods are further scenarios built the same way: build a list of SNMPTarget
 * credentials, ask DiscoverAPI for devices, then for the links between them or the resources on
 * them, and print each field. All scenarios share the static state in DiscoverConfig, so a setting
 * one of them changes, such as isIPRoamingAll, stays in force for later calls in the same JVM.
 * Each scenario catches every Exception itself and only prints the stack trace.
 */
package calromex.discover;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.Dot1dTpFdbEntry;
import com.zallelix.common.snmp.mib.MibIPAddrEntry;
import com.zallelix.common.snmp.mib.MibIfEntry;
import com.zallelix.common.snmp.mib.MibMacIP;
import com.zallelix.nms.framework.discover.DeviceInfo;
import com.zallelix.nms.framework.discover.DeviceTypeInfo;
import com.zallelix.nms.framework.discover.DiscoverAPI;
import com.zallelix.nms.framework.discover.DiscoverConfig;
import com.zallelix.nms.framework.discover.LinkInfo;
import com.zallelix.nms.framework.discover.ResourceInfo;
import com.zallelix.nms.framework.discover.ResourceSearchMothType;
import com.zallelix.nms.framework.discover.rstype.CPUType;
import com.zallelix.nms.framework.discover.rstype.GernalGroupSearchType;
import com.zallelix.nms.framework.discover.rstype.GernalTableSearchType;
import com.zallelix.nms.framework.discover.rstype.InterfaceType;
import com.zallelix.nms.framework.discover.rstype.MemoryType;
import com.zallelix.nms.framework.discover.rstype.SoftwareRunType;

import java.sql.Timestamp;
import java.util.List;
import java.util.Vector;

/**
 * Extends Thread only to supply run(), which reads three SNMP tables from one node in a loop. main
 * never creates or starts an instance, so run() takes effect only if something else starts it.
 * initSNMP is the only code here that calls SNMPFactory.init.
 */
public class DiscoverTest extends Thread {

  /**
   * Runs once, when the class is initialized, and so before main's first statement. DiscoverConfig
   * therefore already holds every device type and resource type below when any search starts. A
   * new DeviceTypeInfo or search-type object, and a new list, is made before each add call, so no
   * registered entry shares an object or a list with another.
   */
  static
  {
    //1.配置设备类型库
    //1.1)按OID标识配置
    DeviceTypeInfo type = new DeviceTypeInfo();
    // Entries in this first group are characterized by a list of OID strings passed to
    // setTypeOIDCharacter, with one string per list here. The product type and logic type set on
    // each entry are the two labels the tests later read back through DeviceInfo.getDeviceType().
    type.setDeviceProductType("Windows 2003");
    type.setLogicType("计算机");
    List<String> oids = new Vector<String>();
    oids.add("1.3.6.1.4.1.311.1.1.3.1.3.1.2");
    type.setTypeOIDCharacter(oids);
    DiscoverConfig.addDeviceType(type);

    type = new DeviceTypeInfo();
    type.setDeviceProductType("HP服务器");
    type.setLogicType("计算机");
    oids = new Vector<String>();
    oids.add("1.3.6.1.4.1.11.2.3.2.3");
    type.setTypeOIDCharacter(oids);
    DiscoverConfig.addDeviceType(type);

    type = new DeviceTypeInfo();
    type.setDeviceProductType("Cisco C2600");
    type.setLogicType("路由交换机");
    oids = new Vector<String>();
    oids.add("192.168.174.12");
    type.setTypeOIDCharacter(oids);
    DiscoverConfig.addDeviceType(type);

    //1.2)按设备类型描述配置
    type = new DeviceTypeInfo();
    // These entries leave the OID list unset and instead pass a list of description strings to
    // setTypeDescCharacter. Each list here holds a single string, and its letter case is kept
    // exactly as written.
    type.setDeviceProductType("Windows计算机");
    type.setLogicType("计算机");
    List<String> descs=new Vector<String>();
    descs.add("windows");
    type.setTypeDescCharacter(descs);
    DiscoverConfig.addDeviceType(type);

    type = new DeviceTypeInfo();
    type.setDeviceProductType("IBM AIX服务器");
    type.setLogicType("计算机");
    descs=new Vector<String>();
    descs.add("AIX");
    type.setTypeDescCharacter(descs);
    DiscoverConfig.addDeviceType(type);

    type = new DeviceTypeInfo();
    type.setDeviceProductType("H3C路由器");
    type.setLogicType("路由器");
    descs=new Vector<String>();
    descs.add("H3C Series Router");
    type.setTypeDescCharacter(descs);
    DiscoverConfig.addDeviceType(type);

    //2.配置资源搜索类型
    //可预定义一些搜索的资源类型，如SNMP接口描述，SNMP系统信息，CPU信息……………………
    ResourceSearchMothType rstype = new CPUType();
    DiscoverConfig.addResourceType(rstype);
    rstype = new InterfaceType();
    DiscoverConfig.addResourceType(rstype);
    rstype = new MemoryType();
    DiscoverConfig.addResourceType(rstype);
    rstype = new SoftwareRunType();
    DiscoverConfig.addResourceType(rstype);
    //GernalGroupSearchType
    rstype = new GernalGroupSearchType();
    // rstype is declared as ResourceSearchMothType, so every setter used on it must exist on that
    // base type. The group entry uses the SNMPGroup base type, and its RSID and both codes end in
    // .0. The table entry below uses the SNMPTable base type, and all three of its OIDs lack that
    // suffix.
    rstype.setResouceBaseType(ResourceSearchMothType.ResouceBaseTypeSNMPGroup);
    //rsid的值,定这个表的唯一查找标识
    rstype.setResourceRSID("1.3.6.1.2.1.1.1.0");
    //资源类型描述名称
    rstype.setResoureTypeName("SNMPSystem");
    //名称编码<OID>标识,如name的值就是<1.3.6.1.2.1.1.5.0>,snmp取oid值,name就是该oid的值
    rstype.setDisplayNameCode("系统名:<1.3.6.1.2.1.1.5.0>");
    //参数编码<OID>,例如:该接口所在的位置属性的OID值为<1.2.3.6.0>
    rstype.setParamCode("位置名:<1.3.6.1.2.1.1.6.0>");
    //资源类型描述
    rstype.setTypeDesc("类型描述");
    DiscoverConfig.addResourceType(rstype);
    //GernalTableSearchType
    rstype = new GernalTableSearchType();
    // For the table entry, the RSID and the display-name code name the same OID, while the
    // parameter code names a different OID under the same prefix.
    rstype.setResouceBaseType(ResourceSearchMothType.ResouceBaseTypeSNMPTable);
    //rsid的值,定这个表的唯一查找标识
    rstype.setResourceRSID("1.3.6.1.2.1.2.2.1.2");
    //资源类型描述名称
    rstype.setResoureTypeName("SNMP接口");
    //名称编码<OID>标识,如name的值就是<1.3.6.1.2.1.1.5.0>,snmp取oid值,name就是该oid的值
    rstype.setDisplayNameCode("接口desc:<1.3.6.1.2.1.2.2.1.2>");
    //参数编码<OID>,例如:该接口所在的位置属性的OID值为<1.2.3.6.0>
    rstype.setParamCode("接口编号:<1.3.6.1.2.1.2.2.1.1>");
    //资源类型描述
    rstype.setTypeDesc("接口类型描述");
    DiscoverConfig.addResourceType(rstype);


  }

  public DiscoverTest() {
  }

  /**
   * The two timestamps bracket testPhysicsLink, so their difference is the wall-clock time of the
   * whole scan and link search. System.exit(0) ends the JVM at once, including any DiscoverTest
   * thread that might still be running.
   */
  public static void main(String[] args) {
    initSNMP();
    System.out.println("开始时间："+new Timestamp(System.currentTimeMillis()).toString());
    testPhysicsLink();
    System.out.println("本搜索全部结束!!!!!!结束时间："+new Timestamp(System.currentTimeMillis()).toString());
    System.exit(0);



  }

  /**
   * Sets up SNMPFactory in local mode. If anything is thrown, it prints the trace and exits with
   * status 1, so main never goes on to a search after a failed init.
   */
  static void initSNMP(){
    try {
      SNMPFactory.init(SNMPFactory.Mode_Local, null, 8088);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      System.exit(1);
    }
  }

  /**
   * Scans the network list from getLargTestNet first, then switches to repeated single-host
   * searches, using the same two targets for both kinds of call.
   */
  public static void testSearchDeviceByNet()
  {
    try{
      //1.配置SNMPTarget
      List<SNMPTarget> snmpTargetList = new Vector<SNMPTarget>();
      SNMPTarget target = null;
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      snmpTargetList.add(target);
      // Both targets use port 161 and the same read community. The first leaves snmpVersion at
      // SNMPTarget's default, and the second sets it to 0.
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 0;
      snmpTargetList.add(target);

      //2.开始搜索
      List<DeviceInfo> deviceList = DiscoverAPI.getDiscoverAPI().
          searchDeviceByNetList(getLargTestNet(),snmpTargetList, false);
      // i runs from 1 to 9999, so searchDevice is called 9,999 times. Each call replaces
      // deviceList, so the printout below shows only the result of the last call. The network-list
      // result is replaced by the first pass.
      for (int i = 1; i < 10000; i++) {
        deviceList = DiscoverAPI.getDiscoverAPI().
            searchDevice("127.0.0.1", snmpTargetList, false);
      }
      //3.打印结果
      System.out.println("搜索到设备的个数:" + deviceList.size());
      for (DeviceInfo tmp : deviceList) {
        System.out.println(tmp.getDeviceName());
        System.out.println(tmp.getDeviceDesc());
        System.out.println(tmp.getDeviceIP());
        System.out.println(tmp.getDeviceMAC());
        System.out.println(tmp.getDeviceProtocol());
        System.out.println(tmp.getDeviceSysOID());
        // If getDeviceType() returns null, this line throws NullPointerException. Control then
        // jumps to the catch, and the remaining devices are not printed.
        System.out.println(tmp.getDeviceType().getDeviceProductType());
        System.out.println("-----------------");
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public static void testSearchDeviceByIP()
  {
    try
    {
      //1.配置SNMPTarget
      List<SNMPTarget> snmpTargetList = new Vector<SNMPTarget>();
      SNMPTarget target = null;
      target = new SNMPTarget();
      target.port = 161;
      // Both targets use port 161 and snmpVersion 1 and differ only in their read community
      // string.
      target.readCommunity = "<read-community>";
      target.snmpVersion = 1;
      snmpTargetList.add(target);
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 1;
      snmpTargetList.add(target);

      //2.开始搜索
      List<DeviceInfo> deviceList = DiscoverAPI.getDiscoverAPI().searchDevice("192.168.174.1",
          "192.168.174.90", snmpTargetList, false);

      //3.打印结果
      System.out.println("搜索到设备的个数:" + deviceList.size());
      for (DeviceInfo tmp : deviceList) {
        System.out.println(tmp.getDeviceName());
        System.out.println(tmp.getDeviceDesc());
        System.out.println(tmp.getDeviceIP());
        // Unlike the other scenarios, this one labels the MAC line. The other fields print bare,
        // one per line, in the same order as the other device printouts.
        System.out.println("MAC:" + tmp.getDeviceMAC());
        System.out.println(tmp.getDeviceProtocol());
        System.out.println(tmp.getDeviceSysOID());
        System.out.println(tmp.getDeviceType().getDeviceProductType());
        System.out.println("-----------------");
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * 测试从本网络和漫游网络搜索设备
   */
  public static void testSeachByIPRoaming()
  {
    try
    {
      //1.配置SNMPTarget
      List<SNMPTarget> snmpTargetList = new Vector<SNMPTarget>();
      SNMPTarget target = null;
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      snmpTargetList.add(target);
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 0;
      snmpTargetList.add(target);

      // nets holds the seed networks passed to searchDeviceByIPRoaming, here just one. The boolean
      // and the two numbers after it are passed through unchanged.
      List<String> nets = new Vector<String>();
      nets.add("192.168.1.0");

      //2.开始搜索
      List<DeviceInfo> deviceList = DiscoverAPI.getDiscoverAPI().
          searchDeviceByIPRoaming(nets, snmpTargetList, true, 6, 800);

      //3.打印结果
      System.out.println(
          "从本网络和漫游网络搜索到的设备个数:" + deviceList.size());
      for (DeviceInfo tmp : deviceList) {
        System.out.println(tmp.getDeviceName());
        System.out.println(tmp.getDeviceDesc());
        System.out.println(tmp.getDeviceIP());
        System.out.println(tmp.getDeviceMAC());
        System.out.println(tmp.getDeviceProtocol());
        System.out.println(tmp.getDeviceSysOID());
        System.out.println(tmp.getDeviceType().getDeviceProductType());
        System.out.println("-----------------");
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * 测试漫游搜索其他网络的设备,并生成网络拓扑连接
   */
  public static void testSeachByRoamingLink()
  {
    // isIPRoamingAll is a static DiscoverConfig field. This method sets it to true and never
    // resets it, so any search run later in the same JVM also sees it set.
    try
    {
      //从路由器搜所有的地址
      DiscoverConfig.isIPRoamingAll = true;
      //1.配置SNMPTarget
      List<SNMPTarget> snmpTargetList = new Vector<SNMPTarget>();
      SNMPTarget target = null;
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      snmpTargetList.add(target);
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 0;
      snmpTargetList.add(target);

      // Eleven seed networks. Compared with testSeachByIPRoaming, this call passes false instead
      // of true for the boolean and 1024 instead of 800 for the last argument.
      List<String> nets = new Vector<String>();
      nets.add("10.14.1.0");
      nets.add("192.168.11.0");
      nets.add("192.168.1.0");
      nets.add("10.201.3.0");
      nets.add("10.2.1.0");
      nets.add("10.1.1.0");
      nets.add("10.2.10.0");
      nets.add("10.14.5.0");
      nets.add("203.0.113.0");
      nets.add("203.0.113.64");
      nets.add("203.0.113.128");

      //2.开始搜索
      List<DeviceInfo> deviceList = DiscoverAPI.getDiscoverAPI().
          searchDeviceByIPRoaming(nets, snmpTargetList, false, 6,1024);

      //3.打印设备结果
      System.out.println(
          "漫游搜索设备个数:" + deviceList.size());
      for (DeviceInfo tmp : deviceList) {
        System.out.println(tmp.getDeviceName());
        System.out.println(tmp.getDeviceDesc());
        System.out.println(tmp.getDeviceIP());
        System.out.println(tmp.getDeviceMAC());
        System.out.println(tmp.getDeviceProtocol());
        System.out.println(tmp.getDeviceSysOID());
        System.out.println(tmp.getDeviceType().getDeviceProductType());
        System.out.println("------------------------------------");
      }
      List<LinkInfo> linkList = null;
      //4.打印链路结果
      linkList = DiscoverAPI.getDiscoverAPI().
                         searchLinkInfo(deviceList);
      // A null link list is checked before use, and so is each end of a link. A link with one
      // missing end prints only the end that is present, and a link with neither end prints just
      // the separator line.
      if (linkList != null) {
        System.out.println("发现的设备连接数：" + linkList.size());
        for (LinkInfo tmp : linkList) {
          System.out.println("************************");
          DeviceInfo startDevice = tmp.startDevice;
          DeviceInfo endDevice = tmp.endDevice;
          if (startDevice != null) {
            // The logic type printed here is the label set through setLogicType in the static
            // device-type table.
            System.out.println("连接起点:" + startDevice.getDeviceIP() + "名称:" +
                               startDevice.getDeviceName() + "类型:" +
                               startDevice.getDeviceType().getLogicType() +
                               ",端口：" + tmp.startPort);
          }
          if (endDevice != null) {
            System.out.println("连接终点:" + endDevice.getDeviceIP() + "名称:" +
                               endDevice.getDeviceName() + "类型:" +
                               endDevice.getDeviceType().getLogicType() +
                               ",端口: " + tmp.endPort);
          }

        }
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * 从路由器搜索到同一网段,其他网段
   */
  public static void testSearchNetByRouter()
  {
    // Uses the searchDevice overload that takes one network address instead of a start and an end
    // address, with its boolean argument set to true.
    try
    {
      //1.配置SNMPTarget
      List<SNMPTarget> snmpTargetList = new Vector<SNMPTarget>();
      SNMPTarget target = null;
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      snmpTargetList.add(target);
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 0;
      snmpTargetList.add(target);

      //2.开始搜索
      List<DeviceInfo> deviceList = DiscoverAPI.getDiscoverAPI().searchDevice("192.168.174.0",
          snmpTargetList, true);

      //3.打印结果
      System.out.println(
          "搜索到本网络和路由网络的设备个数:" + deviceList.size());
      for (DeviceInfo tmp : deviceList) {
        System.out.println(tmp.getDeviceName());
        System.out.println(tmp.getDeviceDesc());
        System.out.println(tmp.getDeviceIP());
        System.out.println(tmp.getDeviceMAC());
        System.out.println(tmp.getDeviceProtocol());
        System.out.println(tmp.getDeviceSysOID());
        System.out.println(tmp.getDeviceType().getDeviceProductType());
        System.out.println("-----------------");
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  /**
   * 搜索一个地址段内的设备，打印设备信息，并检测发现
   * 设备之间的连接
   */
  public static void testPhysicsLink()
  {
    try
    {
      //1.配置SNMPTarget
      List<SNMPTarget> snmpTargetList = new Vector<SNMPTarget>();
      // The two targets differ only in snmpVersion, 1 for the first and 0 for the second; port and
      // community are the same.
      SNMPTarget target = null;
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 1;
      snmpTargetList.add(target);
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 0;
      snmpTargetList.add(target);
      List<DeviceInfo> deviceList = DiscoverAPI.getDiscoverAPI().
                   searchDevice("127.0.0.1",
                                "127.0.0.254", snmpTargetList, true);

        // Each device header uses DeviceInfo.toString(). The header is followed by the device's
        // MAC list, its interface entries and its ARP entries. Each ARP line includes
        // getIpNetToMediaIfIndex, so it can be matched to an interface entry printed just above
        // it.
        for (DeviceInfo tmp : deviceList) {
          System.out.println("设备：" + tmp);
          System.out.println("描述:" + tmp.getDeviceDesc());
          System.out.println("主MAC地址:" + tmp.getDeviceMAC());
          System.out.println("网管协议:" + tmp.getDeviceProtocol());
          System.out.println("设备OID标识：" + tmp.getDeviceSysOID());
          System.out.println("此设备具有的MAC地址:");
          // The three inner loops iterate the returned lists directly. A null list from any of
          // these getters throws, and the catch then skips every remaining device and the link
          // search too.
          for (String mac : tmp.getDeviceMacList()) {
            System.out.println("Mac:" + mac);
          }
          System.out.println("此设备的网络接口信息:");
          for (MibIfEntry ifentry : tmp.getIfTableList()) {
            System.out.println(ifentry);
          }
          System.out.println("此设备的ARP信息(MAC与IP学习表):");
          for (MibMacIP macip : tmp.getMibMacIPList()) {
            System.out.println("ARP——"  + macip + ",所在接口:" +macip.getIpNetToMediaIfIndex());
          }
          System.out.println("------------------");
        }
        // searchLinkInfo gets the whole device list in one call, after the print loop. Every
        // device found in the range is therefore passed to link discovery together, not one at a
        // time.
        List<LinkInfo> linkList = DiscoverAPI.getDiscoverAPI().searchLinkInfo(
            deviceList);
        for (LinkInfo tmp : linkList) {
          System.out.println(tmp);
        }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  /**
   * 模拟内网地址连接进行发现链路，
   */
  public static void testLinkBySimulation()
  {
    try
    {
      //1.配置SNMPTarget
      List<SNMPTarget> snmpTargetList = new Vector<SNMPTarget>();
      // Both targets here are set to identical values: port 161, community public, version 1.
      SNMPTarget target = null;
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 1;
      snmpTargetList.add(target);
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 1;
      snmpTargetList.add(target);

      List<DeviceInfo> deviceList = DiscoverAPI.getDiscoverAPI().
          searchDevice("8.8.8.1",
                       "8.8.8.16", snmpTargetList, false);


      // Prints the same device fields as testPhysicsLink, but without interface or ARP detail,
      // then passes the list to searchLinkInfo.
      for (DeviceInfo tmp : deviceList) {
        System.out.println(tmp);
        System.out.println(tmp.getDeviceDesc());
        System.out.println(tmp.getDeviceMAC());
        System.out.println(tmp.getDeviceProtocol());
        System.out.println(tmp.getDeviceSysOID());
        System.out.println("此设备具有的MAC地址:");
        for(String mac:tmp.getDeviceMacList())
        {
          System.out.println("Mac:"+mac);
        }
        System.out.println("------------------");
      }
      List<LinkInfo> linkList = DiscoverAPI.getDiscoverAPI().searchLinkInfo(
          deviceList);
      for (LinkInfo tmp : linkList) {
        System.out.println(tmp);
      }

    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * 测试资源发现
   */
  public static void testSearchResource()
  {
    try
    {
      // No device search runs first. The DeviceInfo is filled in by hand with an IP, the protocol
      // string SNMP and a target whose only field set is nodeIP. Port, community and version
      // therefore keep SNMPTarget's defaults.
      DeviceInfo device=new DeviceInfo();
      device.setDeviceIP("127.0.0.1");
      device.setDeviceProtocol("SNMP");
      SNMPTarget target=new SNMPTarget();
      target.nodeIP="127.0.0.1";
      device.setSnmpTarget(target);
      List<ResourceInfo> rsList=
          DiscoverAPI.getDiscoverAPI().
          searchDeviceResource(device);
      // rsList is used without a null check, so a null result from searchDeviceResource ends the
      // method in the catch before anything is printed.
      System.out.println("发现资源个数:"+rsList.size());
      for(ResourceInfo info:rsList)
      {
        System.out.println("资源名："+info.getResourceName());
        System.out.println("rsidvalue:"+info.getResourceRSIDValue());
        System.out.println("资源类型："+info.getResourceTypeName());
        System.out.println("资源参数："+info.getResourceParam());
        System.out.println("资源描述:"+info.getResourceDesc());
        System.out.println("资源备注:"+info.getResrouceRemarks());
        System.out.println("---------------------------------");
      }
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * 测试：同时发现设备和资源，先发现设备然后根据发现的设备反复发现资源
   */
  public static void testSearchDeviceAndResource(){
    try
    {
      //1.配置SNMPTarget
      List<SNMPTarget> snmpTargetList = new Vector<SNMPTarget>();
      SNMPTarget target = null;
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      snmpTargetList.add(target);
      target = new SNMPTarget();
      target.port = 161;
      target.readCommunity = "public";
      target.snmpVersion = 0;
      snmpTargetList.add(target);


      // Devices are found once, from a single network address, and only the resource search is
      // repeated afterwards.
      List<DeviceInfo> deviceList = DiscoverAPI.getDiscoverAPI().searchDevice(
          "127.0.0.0",
          snmpTargetList, false);
      //3.打印结果
      System.out.println(
          "搜索到本网络和路由网络的设备个数:" + deviceList.size());
      // while (true) has no break or return, so this method never returns normally. It keeps
      // querying resources for each device in turn until an exception reaches the catch below.
      while (true) {
        for (DeviceInfo tmp : deviceList) {
          List<ResourceInfo> rsList=
            DiscoverAPI.getDiscoverAPI().
            searchDeviceResource(tmp);
          System.out.println("发现资源个数:"+rsList.size());
          for(ResourceInfo info:rsList)
          {
          }
          System.out.println("=================================================");
        }
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void run() {
    try
    {
      // Only nodeIP is set on the target; every other field keeps SNMPTarget's defaults.
      SNMPTarget target = new SNMPTarget();
      target.nodeIP="192.168.13.100";
      List list;
      // Ten passes each read three whole tables through getAllTableData, which is keyed by the MIB
      // entry class, and print one row count per table. That makes 30 counts in total, in a
      // repeating order: forwarding table, interface table, then IP address table.
      for(int i=1;i<=10;i++){
        list = SNMPFactory.getSNMPAPI().getAllTableData(Dot1dTpFdbEntry.
            class, target);
        System.out.println(list.size());
        list = SNMPFactory.getSNMPAPI().getAllTableData(MibIfEntry.
            class, target);
        System.out.println(list.size());
        list = SNMPFactory.getSNMPAPI().getAllTableData(MibIPAddrEntry.class, target);
        System.out.println(list.size());
      }

    }
    catch (Exception ex) {
      ex.printStackTrace();
    }


  }

  /**
   * Builds the network list that testSearchDeviceByNet scans: 51 add calls, kept in insertion
   * order because Vector is a List. A new Vector is returned on each call, so callers may change
   * it freely.
   */
  private static List<String> getLargTestNet(){
    List<String> netList = new Vector<String>();
    netList.add("192.168.8.0");
    netList.add("192.168.1.0");
    netList.add("192.168.2.0");
    netList.add("192.168.3.0");
    netList.add("192.168.4.0");
    netList.add("192.168.5.0");
    netList.add("192.168.6.0");
    netList.add("192.168.7.0");
    netList.add("192.168.8.0");
    netList.add("192.168.9.0");
    netList.add("192.168.10.0");
    netList.add("192.168.11.0");
    netList.add("192.168.12.0");
    netList.add("192.168.13.0");
    netList.add("192.168.14.0");
    netList.add("192.168.15.0");
    netList.add("192.168.16.0");
    netList.add("192.168.17.0");
    netList.add("192.168.18.0");
    netList.add("192.168.19.0");
    netList.add("192.168.20.0");
    netList.add("192.168.21.0");
    netList.add("192.168.22.0");
    netList.add("192.168.23.0");
    netList.add("192.168.24.0");
    netList.add("192.168.25.0");
    netList.add("192.168.26.0");
    netList.add("192.168.27.0");
    netList.add("192.168.28.0");
    netList.add("192.168.29.0");
    netList.add("192.168.30.0");
    netList.add("192.168.31.0");
    netList.add("192.168.32.0");
    netList.add("192.168.33.0");
    netList.add("192.168.34.0");
    netList.add("192.168.35.0");
    netList.add("192.168.36.0");
    netList.add("192.168.37.0");
    netList.add("192.168.38.0");
    netList.add("192.168.39.0");
    netList.add("192.168.40.0");
    netList.add("192.168.41.0");
    netList.add("192.168.42.0");
    netList.add("192.168.43.0");
    netList.add("192.168.44.0");
    netList.add("192.168.45.0");
    netList.add("192.168.46.0");
    netList.add("192.168.47.0");
    netList.add("192.168.48.0");
    netList.add("192.168.49.0");
    netList.add("192.168.50.0");
    return netList;
  }
}
