/*
 * Maps one row of the IP-to-physical address table, the ARP cache: the IP address, the MAC address
 * it resolves to and the interface it was seen on. Fields mirror the MIB columns by name.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibMacIP extends  com.zallelix.common.snmp.OMMappingInfo
{
    private int ipNetToMediaIfIndex ;

    private String ipNetToMediaPhysAddress ;

    private String ipNetToMediaNetAddress ;

    /**
     * Raw MIB code: 1 other, 2 invalid, 3 dynamic, 4 static. Writing 2 to an agent invalidates the
     * entry.
     */
    private int ipNetToMediaType ;

    public String toString()
    {
        return "ipNetToMediaIfIndex="+ipNetToMediaIfIndex+"|"+"ipNetToMediaPhysAddress="+ipNetToMediaPhysAddress+"|"+"ipNetToMediaNetAddress="+ipNetToMediaNetAddress+"|"+"ipNetToMediaType="+ipNetToMediaType+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.4.22.1";
    }
    public int getIpNetToMediaIfIndex()
    {
        return ipNetToMediaIfIndex ;
    }
    public void setIpNetToMediaIfIndex(int value)
    {
        ipNetToMediaIfIndex=value ;
    }
    public String getIpNetToMediaPhysAddress()
    {
        return ipNetToMediaPhysAddress ;
    }
    public void setIpNetToMediaPhysAddress(String value)
    {
        ipNetToMediaPhysAddress=value ;
    }
    public String getIpNetToMediaNetAddress()
    {
        return ipNetToMediaNetAddress ;
    }
    public void setIpNetToMediaNetAddress(String value)
    {
        ipNetToMediaNetAddress=value ;
    }
    public int getIpNetToMediaType()
    {
        return ipNetToMediaType ;
    }
    public void setIpNetToMediaType(int value)
    {
        ipNetToMediaType=value ;
    }
}
