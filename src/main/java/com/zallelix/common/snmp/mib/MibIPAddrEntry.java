/*
 * Maps one row of the IP address table, linking a local address and net mask to the interface that
 * owns it through ipAdEntIfIndex; fields mirror the MIB columns by name.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibIPAddrEntry extends  com.zallelix.common.snmp.OMMappingInfo
{
    private String ipAdEntAddr ;

    private int ipAdEntIfIndex ;

    private String ipAdEntNetMask ;

    /**
     * An int while the net mask is text, because in the MIB this column is the least-significant
     * bit of the broadcast address, 0 or 1, not an address.
     */
    private int ipAdEntBcastAddr ;

    private int ipAdEntReasmMaxSize ;

    public String toString()
    {
        return "ipAdEntAddr="+ipAdEntAddr+"|"+"ipAdEntIfIndex="+ipAdEntIfIndex+"|"+"ipAdEntNetMask="+ipAdEntNetMask+"|"+"ipAdEntBcastAddr="+ipAdEntBcastAddr+"|"+"ipAdEntReasmMaxSize="+ipAdEntReasmMaxSize+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.4.20.1";
    }
    public String getIpAdEntAddr()
    {
        return ipAdEntAddr ;
    }
    public void setIpAdEntAddr(String value)
    {
        ipAdEntAddr=value ;
    }
    public int getIpAdEntIfIndex()
    {
        return ipAdEntIfIndex ;
    }
    public void setIpAdEntIfIndex(int value)
    {
        ipAdEntIfIndex=value ;
    }
    public String getIpAdEntNetMask()
    {
        return ipAdEntNetMask ;
    }
    public void setIpAdEntNetMask(String value)
    {
        ipAdEntNetMask=value ;
    }
    public int getIpAdEntBcastAddr()
    {
        return ipAdEntBcastAddr ;
    }
    public void setIpAdEntBcastAddr(int value)
    {
        ipAdEntBcastAddr=value ;
    }
    public int getIpAdEntReasmMaxSize()
    {
        return ipAdEntReasmMaxSize ;
    }
    public void setIpAdEntReasmMaxSize(int value)
    {
        ipAdEntReasmMaxSize=value ;
    }
}
