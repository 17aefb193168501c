/*
 * Describes a device type and decides whether a device belongs to it. matches checks the system
 * OID against an exact list and the system description against substring patterns. Five built-in
 * instances cover the common logical types, and equalsLogicType compares only the logic type, so
 * any type with the same logic label counts as equal.
 */
package com.zallelix.nms.framework.discover;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * 设备类型: 按系统OID或系统描述的特征识别, 逻辑类型为交换机、路由器等
 */
public class DeviceTypeInfo implements Serializable {
  /**
   * Each built-in has its product type and logic type set to the same label and has no patterns,
   * so its matches always returns false.
   */
  public static final DeviceTypeInfo SwitchType = builtIn("交换机");
  public static final DeviceTypeInfo RouterType = builtIn("路由器");
  public static final DeviceTypeInfo RouterSwitchType = builtIn("路由交换机");
  public static final DeviceTypeInfo ComputerType = builtIn("计算机");
  public static final DeviceTypeInfo UnkownType = builtIn("其他设备类型");

  private String deviceProductType = "";
  private String logicType = "";
  private List<String> typeOIDCharacter = new Vector<String>();
  private List<String> typeDescCharacter = new Vector<String>();

  private static DeviceTypeInfo builtIn(String type) {
    DeviceTypeInfo info = new DeviceTypeInfo();
    info.setDeviceProductType(type);
    info.setLogicType(type);
    return info;
  }

  public String getDeviceProductType() { return deviceProductType; }
  public void setDeviceProductType(String deviceProductType) { this.deviceProductType = deviceProductType; }
  public String getLogicType() { return logicType; }
  public void setLogicType(String logicType) { this.logicType = logicType; }
  /**
   * These setters replace the list reference rather than copy it, so a null list makes matches
   * throw.
   */
  public void setTypeOIDCharacter(List<String> typeOIDCharacter) { this.typeOIDCharacter = typeOIDCharacter; }
  public void setTypeDescCharacter(List<String> typeDescCharacter) { this.typeDescCharacter = typeDescCharacter; }

  /** 系统OID是特征之一, 或系统描述含有某个描述特征(不分大小写) */
  public boolean matches(String sysOID, String sysDesc) {
    // The system OID must equal a listed string exactly. Prefixes are not matched.
    if (typeOIDCharacter.contains(sysOID))
      return true;
    // Both sides are lower-cased, so the pattern "switch" matches the description "Cisco IOS
    // SWITCH". A null description skips this check.
    for (String desc : typeDescCharacter)
      if (sysDesc != null && sysDesc.toLowerCase().contains(desc.toLowerCase()))
        return true;
    return false;
  }

  public boolean equalsLogicType(DeviceTypeInfo type) {
    // Only the logic type is compared, so a custom type whose logic type is "路由器" counts as
    // RouterType.
    return type != null && logicType.equals(type.getLogicType());
  }

  @Override
  public String toString() {
    return deviceProductType;
  }
}
