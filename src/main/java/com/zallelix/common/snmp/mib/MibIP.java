/*
 * Maps the IP group scalars, one instance per device, so getMappingOID returns the group OID
 * rather than a table entry. genKey still appends the inherited tableIndexOID, giving a key ending
 * in :null when that is unset.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibIP extends  com.zallelix.common.snmp.OMMappingInfo
{
    /**
     * All fields here are long because each is an unsigned 32-bit counter reaching 4294967295.
     * Counters wrap to zero, so a rate must come from a delta that allows for wrap: a reading of
     * 4294967290 followed by 5 is a rise of 11.
     */
    private long ipInReceives ;

    private long ipInHdrErrors ;

    private long ipInAddrErrors ;

    private long ipForwDatagrams ;

    private long ipInDiscards ;

    private long ipInDelivers ;

    private long ipOutRequests ;

    private long ipOutDiscards ;

    private long ipOutNoRoutes ;

    private long ipReasmReqds ;

    private long ipFragOKs ;

    /**
     * Renders every counter as name=value followed by a pipe, the last one included.
     */
    public String toString()
    {
        return "ipInReceives="+ipInReceives+"|"+"ipInHdrErrors="+ipInHdrErrors+"|"+"ipInAddrErrors="+ipInAddrErrors+"|"+"ipForwDatagrams="+ipForwDatagrams+"|"+"ipInDiscards="+ipInDiscards+"|"+"ipInDelivers="+ipInDelivers+"|"+"ipOutRequests="+ipOutRequests+"|"+"ipOutDiscards="+ipOutDiscards+"|"+"ipOutNoRoutes="+ipOutNoRoutes+"|"+"ipReasmReqds="+ipReasmReqds+"|"+"ipFragOKs="+ipFragOKs+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.4";
    }
    public long getIpInReceives()
    {
        return ipInReceives ;
    }
    public void setIpInReceives(long value)
    {
        ipInReceives=value ;
    }
    public long getIpInHdrErrors()
    {
        return ipInHdrErrors ;
    }
    public void setIpInHdrErrors(long value)
    {
        ipInHdrErrors=value ;
    }
    public long getIpInAddrErrors()
    {
        return ipInAddrErrors ;
    }
    public void setIpInAddrErrors(long value)
    {
        ipInAddrErrors=value ;
    }
    public long getIpForwDatagrams()
    {
        return ipForwDatagrams ;
    }
    public void setIpForwDatagrams(long value)
    {
        ipForwDatagrams=value ;
    }
    public long getIpInDiscards()
    {
        return ipInDiscards ;
    }
    public void setIpInDiscards(long value)
    {
        ipInDiscards=value ;
    }
    public long getIpInDelivers()
    {
        return ipInDelivers ;
    }
    public void setIpInDelivers(long value)
    {
        ipInDelivers=value ;
    }
    public long getIpOutRequests()
    {
        return ipOutRequests ;
    }
    public void setIpOutRequests(long value)
    {
        ipOutRequests=value ;
    }
    public long getIpOutDiscards()
    {
        return ipOutDiscards ;
    }
    public void setIpOutDiscards(long value)
    {
        ipOutDiscards=value ;
    }
    public long getIpOutNoRoutes()
    {
        return ipOutNoRoutes ;
    }
    public void setIpOutNoRoutes(long value)
    {
        ipOutNoRoutes=value ;
    }
    public long getIpReasmReqds()
    {
        return ipReasmReqds ;
    }
    public void setIpReasmReqds(long value)
    {
        ipReasmReqds=value ;
    }
    public long getIpFragOKs()
    {
        return ipFragOKs ;
    }
    public void setIpFragOKs(long value)
    {
        ipFragOKs=value ;
    }
}
