/*
 * Serializable record of a subnet: its identifier, its mask and the router IP through which it is
 * reached.
 */
package com.zallelix.nms.framework.discover;

import java.io.Serializable;

/**
 * 系统组件
 * 子网的基础信息
 */

 

public class SubNetInfo implements Serializable{
 
  /**子网标识
   * 
   */
  private String netInfo = "";
 
  /**子网掩码
   * 
   */
  private String netMask = "" ;

 
  /**通过此路由器连接到此子网上
   * 
   */
  private String netRouterIP = "";

  public SubNetInfo() {
  }

  public void setNetInfo(String netId) {
      netInfo = netId;
      
  }

  public String getNetInfo() {
      return netInfo;
  }


  /**
   * The address is stored as given, with no format check.
   */
  public void setNetRouterIP(String routerIP) {
    netRouterIP = routerIP;
  }

  public String getNetRouterIP() {
    return netRouterIP;
  }
}
