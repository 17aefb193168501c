/*
 * Maps one row of the interface table: identity, type, speed and status of a network interface
 * plus its traffic and error counters. Fields mirror the MIB columns by name, getMappingOID gives
 * the table entry OID, and the inherited fields identify the row and device.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibIfEntry extends  com.zallelix.common.snmp.OMMappingInfo
{
    /**
     * Row key of the table, matching MibIPAddrEntry.ipAdEntIfIndex, MibMacIP.ipNetToMediaIfIndex
     * and Dot1dBasePortEntry.dot1dBasePortIfIndex, so rows of those tables can be joined to an
     * interface.
     */
    private int ifIndex ;

    private String ifDescr ;

    /**
     * Raw interface type code from the MIB, e.g. 6 for Ethernet and 24 for software loopback.
     */
    private int ifType ;

    private int ifMtu ;

    /**
     * Bits per second. The MIB column is an unsigned 32-bit gauge, so it tops out at 4294967295
     * and cannot tell links faster than about 4.29 Gbit/s apart.
     */
    private long ifSpeed ;

    private String ifPhysAddress ;

    /**
     * Admin and oper status codes: 1 up, 2 down, 3 testing. Comparing the two tells a disabled
     * port (admin 2) from a failed one (admin 1, oper 2).
     */
    private int ifAdminStatus ;

    private int ifOperStatus ;

    /**
     * Timeticks: the sysUpTime value, in hundredths of a second, at the last status change; e.g.
     * 360000 is one hour after the agent started.
     */
    private long ifLastChange ;

    /**
     * The in and out counters are long because they are unsigned 32-bit values that wrap after
     * 4294967295. At 1 Gbit/s an octet counter wraps in about 34 seconds, so deltas must allow for
     * wrap and polls must come more often than that.
     */
    private long ifInOctets ;

    private long ifInUcastPkts ;

    private long ifInNUcastPkts ;

    private long ifInDiscards ;

    private long ifInErrors ;

    private long ifInUnknownProtos ;

    private long ifOutOctets ;

    private long ifOutUcastPkts ;

    private long ifOutNUcastPkts ;

    private long ifOutDiscards ;

    private long ifOutErrors ;

    /**
     * A gauge of queued packets, not a counter, so it can fall as well as rise.
     */
    private long ifOutQLen ;

    /**
     * An object identifier held as its dotted text form.
     */
    private String ifSpecific ;

    /**
     * Renders every column as name=value followed by a pipe, the last one included; identity
     * fields are left out.
     */
    public String toString()
    {
        return "ifIndex="+ifIndex+"|"+"ifDescr="+ifDescr+"|"+"ifType="+ifType+"|"+"ifMtu="+ifMtu+"|"+"ifSpeed="+ifSpeed+"|"+"ifPhysAddress="+ifPhysAddress+"|"+"ifAdminStatus="+ifAdminStatus+"|"+"ifOperStatus="+ifOperStatus+"|"+"ifLastChange="+ifLastChange+"|"+"ifInOctets="+ifInOctets+"|"+"ifInUcastPkts="+ifInUcastPkts+"|"+"ifInNUcastPkts="+ifInNUcastPkts+"|"+"ifInDiscards="+ifInDiscards+"|"+"ifInErrors="+ifInErrors+"|"+"ifInUnknownProtos="+ifInUnknownProtos+"|"+"ifOutOctets="+ifOutOctets+"|"+"ifOutUcastPkts="+ifOutUcastPkts+"|"+"ifOutNUcastPkts="+ifOutNUcastPkts+"|"+"ifOutDiscards="+ifOutDiscards+"|"+"ifOutErrors="+ifOutErrors+"|"+"ifOutQLen="+ifOutQLen+"|"+"ifSpecific="+ifSpecific+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.2.2.1";
    }
    public int getIfIndex()
    {
        return ifIndex ;
    }
    public void setIfIndex(int value)
    {
        ifIndex=value ;
    }
    public String getIfDescr()
    {
        return ifDescr ;
    }
    public void setIfDescr(String value)
    {
        ifDescr=value ;
    }
    public int getIfType()
    {
        return ifType ;
    }
    public void setIfType(int value)
    {
        ifType=value ;
    }
    public int getIfMtu()
    {
        return ifMtu ;
    }
    public void setIfMtu(int value)
    {
        ifMtu=value ;
    }
    public long getIfSpeed()
    {
        return ifSpeed ;
    }
    public void setIfSpeed(long value)
    {
        ifSpeed=value ;
    }
    public String getIfPhysAddress()
    {
        return ifPhysAddress ;
    }
    public void setIfPhysAddress(String value)
    {
        ifPhysAddress=value ;
    }
    public int getIfAdminStatus()
    {
        return ifAdminStatus ;
    }
    public void setIfAdminStatus(int value)
    {
        ifAdminStatus=value ;
    }
    public int getIfOperStatus()
    {
        return ifOperStatus ;
    }
    public void setIfOperStatus(int value)
    {
        ifOperStatus=value ;
    }
    public long getIfLastChange()
    {
        return ifLastChange ;
    }
    public void setIfLastChange(long value)
    {
        ifLastChange=value ;
    }
    public long getIfInOctets()
    {
        return ifInOctets ;
    }
    public void setIfInOctets(long value)
    {
        ifInOctets=value ;
    }
    public long getIfInUcastPkts()
    {
        return ifInUcastPkts ;
    }
    public void setIfInUcastPkts(long value)
    {
        ifInUcastPkts=value ;
    }
    public long getIfInNUcastPkts()
    {
        return ifInNUcastPkts ;
    }
    public void setIfInNUcastPkts(long value)
    {
        ifInNUcastPkts=value ;
    }
    public long getIfInDiscards()
    {
        return ifInDiscards ;
    }
    public void setIfInDiscards(long value)
    {
        ifInDiscards=value ;
    }
    public long getIfInErrors()
    {
        return ifInErrors ;
    }
    public void setIfInErrors(long value)
    {
        ifInErrors=value ;
    }
    public long getIfInUnknownProtos()
    {
        return ifInUnknownProtos ;
    }
    public void setIfInUnknownProtos(long value)
    {
        ifInUnknownProtos=value ;
    }
    public long getIfOutOctets()
    {
        return ifOutOctets ;
    }
    public void setIfOutOctets(long value)
    {
        ifOutOctets=value ;
    }
    public long getIfOutUcastPkts()
    {
        return ifOutUcastPkts ;
    }
    public void setIfOutUcastPkts(long value)
    {
        ifOutUcastPkts=value ;
    }
    public long getIfOutNUcastPkts()
    {
        return ifOutNUcastPkts ;
    }
    public void setIfOutNUcastPkts(long value)
    {
        ifOutNUcastPkts=value ;
    }
    public long getIfOutDiscards()
    {
        return ifOutDiscards ;
    }
    public void setIfOutDiscards(long value)
    {
        ifOutDiscards=value ;
    }
    public long getIfOutErrors()
    {
        return ifOutErrors ;
    }
    public void setIfOutErrors(long value)
    {
        ifOutErrors=value ;
    }
    public long getIfOutQLen()
    {
        return ifOutQLen ;
    }
    public void setIfOutQLen(long value)
    {
        ifOutQLen=value ;
    }
    public String getIfSpecific()
    {
        return ifSpecific ;
    }
    public void setIfSpecific(String value)
    {
        ifSpecific=value ;
    }
}
