/*
 * Describes one device found by discovery: its IP, name, description, MAC, protocol, system OID,
 * type and SNMP target. It also holds lists gathered from the device (extra MACs, interface rows
 * and ARP rows), which callers fill through the getters. Identity depends only on the IP, which is
 * what the link search relies on when it matches devices with equals and indexOf.
 */
package com.zallelix.nms.framework.discover;

import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibIfEntry;
import com.zallelix.common.snmp.mib.MibMacIP;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * 搜索到的一个设备
 */
public class DeviceInfo implements Serializable {
  /**
   * The string fields start as "" rather than null, so toString works before they are set. equals
   * and hashCode need deviceIP to stay non-null.
   */
  private String deviceIP = "";
  private String deviceName = "";
  private String deviceDesc = "";
  private String deviceMAC = "";
  private String deviceProtocol = "";
  private String deviceSysOID = "";
  /**
   * A device whose type has not been recognised keeps the shared UnkownType instance.
   */
  private DeviceTypeInfo deviceType = DeviceTypeInfo.UnkownType;
  private SNMPTarget snmpTarget;
  /**
   * These lists are Vectors with no setters, and the getters return them directly for callers to
   * append to.
   */
  private List<String> deviceMacList = new Vector<String>();
  private List<MibIfEntry> ifTableList = new Vector<MibIfEntry>();
  private List<MibMacIP> mibMacIPList = new Vector<MibMacIP>();

  public String getDeviceIP() { return deviceIP; }
  public void setDeviceIP(String deviceIP) { this.deviceIP = deviceIP; }
  public String getDeviceName() { return deviceName; }
  public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
  public String getDeviceDesc() { return deviceDesc; }
  public void setDeviceDesc(String deviceDesc) { this.deviceDesc = deviceDesc; }
  public String getDeviceMAC() { return deviceMAC; }
  public void setDeviceMAC(String deviceMAC) { this.deviceMAC = deviceMAC; }
  public String getDeviceProtocol() { return deviceProtocol; }
  public void setDeviceProtocol(String deviceProtocol) { this.deviceProtocol = deviceProtocol; }
  public String getDeviceSysOID() { return deviceSysOID; }
  public void setDeviceSysOID(String deviceSysOID) { this.deviceSysOID = deviceSysOID; }
  public DeviceTypeInfo getDeviceType() { return deviceType; }
  public void setDeviceType(DeviceTypeInfo deviceType) { this.deviceType = deviceType; }
  public SNMPTarget getSnmpTarget() { return snmpTarget; }
  public void setSnmpTarget(SNMPTarget snmpTarget) { this.snmpTarget = snmpTarget; }
  public List<String> getDeviceMacList() { return deviceMacList; }
  public List<MibIfEntry> getIfTableList() { return ifTableList; }
  public List<MibMacIP> getMibMacIPList() { return mibMacIPList; }

  @Override
  public boolean equals(Object obj) {
    // Two objects with the same IP are equal even if every other field differs. This lets a bare
    // object built from an ARP entry match a discovered device.
    return obj instanceof DeviceInfo && deviceIP.equals(((DeviceInfo) obj).deviceIP);
  }

  @Override
  public int hashCode() {
    // Hashing uses the same field as equals, so hash-based collections agree with equals.
    return deviceIP.hashCode();
  }

  @Override
  public String toString() {
    return deviceIP + "|" + deviceName + "|" + deviceType.getDeviceProductType() + "|" + deviceMAC + "|" + deviceProtocol;
  }
}
