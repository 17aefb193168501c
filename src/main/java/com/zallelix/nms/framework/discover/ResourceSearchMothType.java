/*
 * Abstract description of one kind of resource and how to find it on a device. Subclasses supply
 * the per-device lookup and a text that describes the search method. The public fields carry the
 * type name, base type, RSID, descriptions and display and parameter codes. Two instances are
 * equal when their type names match, so the type name identifies a resource kind in hash-based
 * collections.
 */
package com.zallelix.nms.framework.discover;

import java.util.List;
import java.util.Vector;

public abstract class ResourceSearchMothType{
	
	public ResourceSearchMothType(){
		
	}
	
	/**
	 * Both equals and hashCode depend on this name, so changing it after the object is put in a
	 * hash set or used as a map key leaves that entry unreachable.
	 */
	public String resoureTypeName = "";	
	
	public String resouceBaseType = "";
	
	/**
	 * Starts as an empty list, so getTypeSoftDescList returns null only if a caller has set null.
	 */
	public List<String> typeSoftDescList = new Vector<String>();
	
	public String resourceRSID = "";
	
	public String typeDesc = "";
	
	public String displayNameCode = "";
	
	public String paramCode = "";
	
	/**
	 * 获得一个设备上此类资源的具体信息
	 * @param deviceInfo DeviceInfo
	 * @return List<ResourceInfo>
	 */
  public abstract List<ResourceInfo> getResoureInfo(DeviceInfo deviceInfo);
	
  
  /**
   * Resolved from the message bundle once, at class load; if a key is absent, the constant becomes
   * the key wrapped in exclamation marks, for example "!ResourceSearchMothType.6!".
   */
  public static final String ResouceBaseTypeSNMPTable = Messages.getString("ResourceSearchMothType.6"); //$NON-NLS-1$
  public static final String ResouceBaseTypeSNMPGroup = Messages.getString("ResourceSearchMothType.7"); //$NON-NLS-1$
  public static final String ResouceBaseTypeTCPServer = Messages.getString("ResourceSearchMothType.8"); //$NON-NLS-1$
  public static final String ResouceBaseTypeSystem = Messages.getString("ResourceSearchMothType.9"); //$NON-NLS-1$
  
  // 返回资源的搜索方法描述
  public abstract String getResourceSearchMoth();
  
  @Override
  public boolean equals(Object obj){
    // Only the type names are compared; an object of another class, or null, is never equal.
    if(obj instanceof ResourceSearchMothType){
      ResourceSearchMothType objType = (ResourceSearchMothType)obj;
      if(this.getResoureTypeName().equals(objType.getResoureTypeName()))
        return true;
    }
    
    return false;
  }
  
  @Override
  public int hashCode(){
    return resoureTypeName.hashCode();
  }  
	
  
  public String getResoureTypeName() {
    return resoureTypeName;
  }

  public void setResoureTypeName(String resoureTypeName) {
    this.resoureTypeName = resoureTypeName;
  }

  public String getResourceRSID() {
    return resourceRSID;
  }

  public void setResourceRSID(String resourceRSID) {
    this.resourceRSID = resourceRSID;
  }

  public String getResouceBaseType() {
    return resouceBaseType;
  }

  public void setResouceBaseType(String resouceBaseType) {
    this.resouceBaseType = resouceBaseType;
  }

  public String getTypeDesc() {
    return typeDesc;
  }

  public void setTypeDesc(String typeDesc) {
    this.typeDesc = typeDesc;
  }

  public List<String> getTypeSoftDescList() {
    return typeSoftDescList;
  }

  public void setTypeSoftDescList(List<String> typeSoftDescList) {
    this.typeSoftDescList = typeSoftDescList;
  }
  
  public String getDisplayNameCode() {
    return displayNameCode;
  }

  public void setDisplayNameCode(String displayNameCode) {
    this.displayNameCode = displayNameCode;
  }
  
  public String getParamCode() {
    return paramCode;
  }

  public void setParamCode(String paramCode) {
    this.paramCode = paramCode;
  }

  /**
   * These static accessors return the same bundle-resolved constants as the public fields above.
   */
  public static String getResoucebasetypesnmptable() {
    return ResouceBaseTypeSNMPTable;
  }

  public static String getResoucebasetypesnmpgroup() {
    return ResouceBaseTypeSNMPGroup;
  }

  public static String getResoucebasetypetcpserver() {
    return ResouceBaseTypeTCPServer;
  }

  public static String getResoucebasetypesystem() {
    return ResouceBaseTypeSystem;
  }
}
