/*
 * A link between two discovered devices, or between a device and a host found in its ARP table,
 * with the port at each end and the link type.
 */
package com.zallelix.nms.framework.discover;

import java.io.Serializable;

/**
 * 搜索到的一条链路: 两个设备及其端口
 */
public class LinkInfo implements Serializable {
  public static final String LinkTypeInbound = "内部链路";
  public static final String LinkTypeOutbound = "下挂链路";

  public String linkType = LinkTypeInbound;
  public DeviceInfo startDevice;
  public DeviceInfo endDevice;
  /**
   * -1 means the port is not known. The link search sets only startPort.
   */
  public int startPort = -1;
  public int endPort = -1;

  @Override
  public String toString() {
    // Both devices must be set, or this throws NullPointerException.
    return linkType + ": " + startDevice.getDeviceIP() + "[" + startPort + "] - " + endDevice.getDeviceIP() + "["
        + endPort + "] " + endDevice.getDeviceMAC();
  }
}
