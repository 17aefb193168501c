/*
 * Maps one row of the IP routing table: destination, mask and next hop as text, and outgoing
 * interface, metrics, type, protocol and age as ints. Fields mirror the MIB columns by name, and
 * getMappingOID gives the table entry OID.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibIPRouterEntry extends  com.zallelix.common.snmp.OMMappingInfo
{
    private String ipRouteDest ;

    private int ipRouteIfIndex ;

    /**
     * In the MIB an unused metric is reported as -1, so a metric field holding -1 means no value
     * rather than a cost.
     */
    private int ipRouteMetric1 ;

    private int ipRouteMetric2 ;

    private int ipRouteMetric3 ;

    private int ipRouteMetric4 ;

    private String ipRouteNextHop ;

    /**
     * Raw MIB enumeration code, e.g. 3 is a direct route and 4 an indirect one through
     * ipRouteNextHop.
     */
    private int ipRouteType ;

    private int ipRouteProto ;

    /**
     * Seconds since the route was last updated or confirmed.
     */
    private int ipRouteAge ;

    private String ipRouteMask ;

    private int ipRouteMetric5 ;

    /**
     * An object identifier held as its dotted text form.
     */
    private String ipRouteInfo ;

    /**
     * Renders every column as name=value followed by a pipe, the last one included.
     */
    public String toString()
    {
        return "ipRouteDest="+ipRouteDest+"|"+"ipRouteIfIndex="+ipRouteIfIndex+"|"+"ipRouteMetric1="+ipRouteMetric1+"|"+"ipRouteMetric2="+ipRouteMetric2+"|"+"ipRouteMetric3="+ipRouteMetric3+"|"+"ipRouteMetric4="+ipRouteMetric4+"|"+"ipRouteNextHop="+ipRouteNextHop+"|"+"ipRouteType="+ipRouteType+"|"+"ipRouteProto="+ipRouteProto+"|"+"ipRouteAge="+ipRouteAge+"|"+"ipRouteMask="+ipRouteMask+"|"+"ipRouteMetric5="+ipRouteMetric5+"|"+"ipRouteInfo="+ipRouteInfo+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.4.21.1";
    }
    public String getIpRouteDest()
    {
        return ipRouteDest ;
    }
    public void setIpRouteDest(String value)
    {
        ipRouteDest=value ;
    }
    public int getIpRouteIfIndex()
    {
        return ipRouteIfIndex ;
    }
    public void setIpRouteIfIndex(int value)
    {
        ipRouteIfIndex=value ;
    }
    public int getIpRouteMetric1()
    {
        return ipRouteMetric1 ;
    }
    public void setIpRouteMetric1(int value)
    {
        ipRouteMetric1=value ;
    }
    public int getIpRouteMetric2()
    {
        return ipRouteMetric2 ;
    }
    public void setIpRouteMetric2(int value)
    {
        ipRouteMetric2=value ;
    }
    public int getIpRouteMetric3()
    {
        return ipRouteMetric3 ;
    }
    public void setIpRouteMetric3(int value)
    {
        ipRouteMetric3=value ;
    }
    public int getIpRouteMetric4()
    {
        return ipRouteMetric4 ;
    }
    public void setIpRouteMetric4(int value)
    {
        ipRouteMetric4=value ;
    }
    public String getIpRouteNextHop()
    {
        return ipRouteNextHop ;
    }
    public void setIpRouteNextHop(String value)
    {
        ipRouteNextHop=value ;
    }
    public int getIpRouteType()
    {
        return ipRouteType ;
    }
    public void setIpRouteType(int value)
    {
        ipRouteType=value ;
    }
    public int getIpRouteProto()
    {
        return ipRouteProto ;
    }
    public void setIpRouteProto(int value)
    {
        ipRouteProto=value ;
    }
    public int getIpRouteAge()
    {
        return ipRouteAge ;
    }
    public void setIpRouteAge(int value)
    {
        ipRouteAge=value ;
    }
    public String getIpRouteMask()
    {
        return ipRouteMask ;
    }
    public void setIpRouteMask(String value)
    {
        ipRouteMask=value ;
    }
    public int getIpRouteMetric5()
    {
        return ipRouteMetric5 ;
    }
    public void setIpRouteMetric5(int value)
    {
        ipRouteMetric5=value ;
    }
    public String getIpRouteInfo()
    {
        return ipRouteInfo ;
    }
    public void setIpRouteInfo(String value)
    {
        ipRouteInfo=value ;
    }
}
