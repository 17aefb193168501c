/*
 * Holds one resource found on a device: the device it belongs to, its type name, RSID value,
 * display name, parameter, description, remarks and an attached object of any type. Equality uses
 * only the device, the type name and the RSID value. Two entries for the same resource therefore
 * match even when their names, parameters or descriptions differ.
 */
package com.zallelix.nms.framework.discover;

import java.io.Serializable;

public class ResourceInfo implements Serializable {
 
  private DeviceInfo localDevice = null;
 
  private String resourceTypeName = "";
 
  private String resourceRSIDValue = "";
 
  private String resourceName = "";
 
  private String resourceParam = "";
 
  private String resourceDesc = "";
  
  /**
   * Stored and returned exactly as set, with no type check; its meaning depends on whoever set it.
   */
  private Object resourceObjectInfo = null;
  
  private String resrouceRemarks = "";   

  public ResourceInfo() {
  }
  
  /**
   * Compares the owning device through the device's own equals, then the type name and RSID value;
   * an argument of any other class, or null, gives false.
   */
  public boolean equals(Object obj){
    if(obj instanceof ResourceInfo){
      ResourceInfo aim = (ResourceInfo)obj;
      if(this.localDevice.equals(aim.getLocalDevice())
         &&this.resourceTypeName.equals(aim.getResourceTypeName())
         &&this.resourceRSIDValue.equals(aim.getResourceRSIDValue()))
        return true;
      else
        return false;
    }else{
      return false;
    }
  }  

  /**
   * Leaves out the device but uses the same two strings as equals, so equal objects always get
   * equal hashes; for example, type "a" (97) and RSID "b" (98) give 97*31+98 = 3105.
   */
  public int hashCode(){
    return resourceTypeName.hashCode() * 31 + resourceRSIDValue.hashCode();
  }

  public DeviceInfo getLocalDevice(){
    return localDevice;
  }
  
  public void setLocalDevice(DeviceInfo deviceInfo){
    localDevice = deviceInfo;
  }
   
  public String getResourceTypeName() {
    return resourceTypeName;
  }

  public void setResourceTypeName(String resourceTypeName) {
    this.resourceTypeName = resourceTypeName;
  }

  public String getResourceDesc() {
    return resourceDesc;
  }

  public void setResourceDesc(String resourceDesc) {
    this.resourceDesc = resourceDesc;
  }

  public String getResourceParam() {
    return resourceParam;
  }

  public void setResourceParam(String resourceParam) {
    this.resourceParam = resourceParam;
  }
  
  public void setResourceRSIDValue(String rsidValue){
    this.resourceRSIDValue = rsidValue;
  }
  
  public String getResourceRSIDValue(){
    return this.resourceRSIDValue;
  }
  
  public void setResourceName(String name){
    this.resourceName = name;
  }
  
  public String getResourceName(){
    return this.resourceName;
  }

  public void setResourceObjectInfo(Object resourceInfo){
    resourceObjectInfo = resourceInfo;
  }  
  
  public Object getResourceObjectInfo(){
    return resourceObjectInfo;
  }
  
  /**
   * @return the resrouceRemarks
   */
  public String getResrouceRemarks() {
    return resrouceRemarks;
  }

  /**
   * @param resrouceRemarks the resrouceRemarks to set
   */
  public void setResrouceRemarks(String resrouceRemarks) {
    this.resrouceRemarks = resrouceRemarks;
  }
}
