/*
 * Defines the descriptor for a kind of monitored resource, plus a fixed catalogue of descriptors
 * built once when the class loads. The static initializer turns each row of rsTypeArray into one
 * ResourceType through the six-argument constructor. It appends them to the shared rsTypeList in
 * row order, and getRsTypeList hands that list out. Equality and hashing look only at the type
 * name, so descriptors behave as keys by name.
 */
package topo.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import topo.utils.ConstantDefine;

public class ResourceType implements Serializable
{

    /**
     * Each row holds six strings, passed by position to the constructor: type name, base technique
     * type, RSID, search class name, description and parameter; the inline header names only the
     * first three. For example, the second row yields a type whose RSID is "80" and whose
     * description and parameter are empty.
     */
    public static final String rsTypeArray[][] = {
                          //  RSType  RSBaseType  RSID


        {"System","系统",""   , "系统发现方法","default system",""},
        {"Web服务","TCP服务","80" , "TCP服务发现方法","",""},
        {"处理器","SNMP表", "", "CPU发现方法","",""},
        {"磁盘","SNMP表", "", "磁盘发现方法","",""},
        {"内存","SNMP表", "", "内存发现方法","",""},
        {"网络接口","SNMP表", "", "网络接口发现方法","",""}


    };

    /**
     * Public, static and mutable: getRsTypeList returns this same list object, so any entry a
     * caller adds or removes is seen by every other user.
     */
    public static List<ResourceType> rsTypeList = new ArrayList<>();
    static
    {
      // Runs once at class load; rsTypeArray is declared earlier in the class, so its static
      // initializer has already filled it when this loop reads it.
      for(int i=0;i< rsTypeArray.length; i++)
      {
         ResourceType  rsType = new ResourceType( rsTypeArray[i][0],
                                                  rsTypeArray[i][1],
                                                  rsTypeArray[i][2],
                                                  rsTypeArray[i][3],
                                                  rsTypeArray[i][4],
                                                  rsTypeArray[i][5]
                                                  );
         rsTypeList.add( rsType );
      }
    }

    public ResourceType( String resoureTypeName,
                         String resouceBaseTechType,
                         String resourceRSID,
                         String searchResourceClassName,
                         String typeDesc,
                         String typeParam
        )
    {
      this.resoureTypeName = resoureTypeName;
      this.resouceBaseTechType = resouceBaseTechType;
      this.resourceRSID = resourceRSID;
      this.searchResourceClassName = searchResourceClassName;
      this.typeDesc = typeDesc;
      this.typeParam = typeParam;
    }

    public String toString()
    {
      return "资源类型[" + getResoureTypeName()+ "]";
    }

    /**
     * Hashes only the name, which keeps it consistent with equals; a null name set through the
     * setter makes this throw NullPointerException.
     */
    public int hashCode()
    {
      return getResoureTypeName().hashCode();
    }

    /**
     * Two descriptors with the same name are equal even when every other field differs; a null or
     * non-ResourceType argument gives false.
     */
    public boolean equals(Object  obj)
    {
        if(obj instanceof ResourceType )
        {
          ResourceType theDBkey = (ResourceType)obj;
          if(getResoureTypeName().equals(theDBkey.getResoureTypeName()))
          {
            return true;
          }
        }

      return false;
    }

    private String resoureTypeName = "";
    /**
     * The constructor always overwrites this default with its second argument.
     */
    private String resouceBaseTechType = ConstantDefine.ResouceBaseTechType_System;
    private String resourceRSID = "";
    private String searchResourceClassName = "";
    /**
     * Image name, default flag and sort index are not constructor arguments, so catalogue entries
     * keep these initial values (1 and 0 for the ints) until a setter changes them.
     */
    private String typeImageName = "";
    private int isDefaultType = 1;
    private int typeViewSorteIndex = 0;
    private String typeDesc = "";
    private String typeParam = "";

    public String getResoureTypeName()
    {
      return resoureTypeName;
    }
    public void setResoureTypeName(String resoureTypeName)
    {
      this.resoureTypeName = resoureTypeName;
    }
    public String getResouceBaseTechType()
    {
      return resouceBaseTechType;
    }
    public void setResouceBaseTechType(String resouceBaseTechType)
    {
      this.resouceBaseTechType = resouceBaseTechType;
    }
    public String getResourceRSID()
    {
      return resourceRSID;
    }
    public void setResourceRSID(String resourceRSID)
    {
      this.resourceRSID = resourceRSID;
    }
    public String getSearchResourceClassName()
    {
      return searchResourceClassName;
    }
    public void setSearchResourceClassName(String searchResourceClassName)
    {
      this.searchResourceClassName = searchResourceClassName;
    }
    public String getTypeImageName()
    {
      return typeImageName;
    }
    public void setTypeImageName(String typeImageName)
    {
      this.typeImageName = typeImageName;
    }
    public int getIsDefaultType()
    {
      return isDefaultType;
    }
    public void setIsDefaultType(int isDefaultType)
    {
      this.isDefaultType = isDefaultType;
    }
    public int getTypeViewSorteIndex()
    {
      return typeViewSorteIndex;
    }
    public void setTypeViewSorteIndex(int typeViewSorteIndex)
    {
      this.typeViewSorteIndex = typeViewSorteIndex;
    }
    public String getTypeDesc()
    {
        return typeDesc;
    }
    public void setTypeDesc(String typeDesc)
    {
        this.typeDesc = typeDesc;
    }
    public String getTypeParam()
    {
        return typeParam;
    }
    public void setTypeParam(String typeParam)
    {
        this.typeParam = typeParam;
    }

    public static List<ResourceType> getRsTypeList()
    {
        return rsTypeList;
    }

}
