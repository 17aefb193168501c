/*
 * Global, static discovery settings shared by all callers: the roaming switch, plus registries of
 * device types and resource types. The getters return the live Vector lists.
 */
package com.zallelix.nms.framework.discover;

import java.util.List;
import java.util.Vector;

/**
 * 搜索配置: 设备类型库和资源类型库
 */
public class DiscoverConfig {
  /** 漫游搜索时, 是否搜索所有设备ARP表中的地址(否则只用路由器和路由交换机的ARP表) */
  public static boolean isIPRoamingAll = false;

  /**
   * Device types are appended without any duplicate check. Resource types are de-duplicated by
   * equals inside a synchronized method.
   */
  private static final List<DeviceTypeInfo> deviceTypes = new Vector<DeviceTypeInfo>();
  private static final List<ResourceSearchMothType> resourceTypes = new Vector<ResourceSearchMothType>();

  public static void addDeviceType(DeviceTypeInfo type) {
    deviceTypes.add(type);
  }

  public static List<DeviceTypeInfo> getAllDeviceType() {
    return deviceTypes;
  }

  public static synchronized void addResourceType(ResourceSearchMothType type) {
    // The synchronized method keeps the contains-then-add pair from letting two threads insert the
    // same type.
    if (!resourceTypes.contains(type))
      resourceTypes.add(type);
  }

  public static List<ResourceSearchMothType> getAllResourceType() {
    return resourceTypes;
  }
}
