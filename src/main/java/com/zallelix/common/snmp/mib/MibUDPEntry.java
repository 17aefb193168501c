/*
 * Holds one row of the SNMP UDP listener table, a local address and port, and names the entry OID
 * it maps to.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibUDPEntry extends  com.zallelix.common.snmp.OMMappingInfo
{
    private String udpLocalAddress ;

    private int udpLocalPort ;

    public String toString()
    {
        // Prints "udpLocalAddress=...|udpLocalPort=...|" with a trailing "|", and an unset address
        // prints as "null".
        return "udpLocalAddress="+udpLocalAddress+"|"+"udpLocalPort="+udpLocalPort+"|" ;
    }

    public String getMappingOID()
    {
        // This is the udpEntry OID under the MIB-II udp group (1.3.6.1.2.1.7).
        return "1.3.6.1.2.1.7.5.1";
    }
    public String getUdpLocalAddress()
    {
        return udpLocalAddress ;
    }
    public void setUdpLocalAddress(String value)
    {
        udpLocalAddress=value ;
    }
    public int getUdpLocalPort()
    {
        return udpLocalPort ;
    }
    public void setUdpLocalPort(int value)
    {
        udpLocalPort=value ;
    }
}
