/*
 * Maps the system group scalars: description, object ID, uptime, contact, name, location and
 * services of the device. There is one instance per device, so getMappingOID returns the group
 * OID.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibSystem extends  com.zallelix.common.snmp.OMMappingInfo
{
    private String sysDescr ;

    private String sysObjectID ;

    /**
     * Timeticks in hundredths of a second since the agent started, so 8640000 is one day. A value
     * lower than at the last poll means a restart or wrap, which invalidates counter deltas.
     */
    private long sysUpTime ;

    private String sysContact ;

    private String sysName ;

    private String sysLocation ;

    /**
     * A sum of layer bits, 2 to the power of (layer − 1); e.g. 72 = 8 + 64 means layers 4 and 7.
     */
    private int sysServices ;

    public String toString()
    {
        return "sysDescr="+sysDescr+"|"+"sysObjectID="+sysObjectID+"|"+"sysUpTime="+sysUpTime+"|"+"sysContact="+sysContact+"|"+"sysName="+sysName+"|"+"sysLocation="+sysLocation+"|"+"sysServices="+sysServices+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.1";
    }
    public String getSysDescr()
    {
        return sysDescr ;
    }
    public void setSysDescr(String value)
    {
        sysDescr=value ;
    }
    public String getSysObjectID()
    {
        return sysObjectID ;
    }
    public void setSysObjectID(String value)
    {
        sysObjectID=value ;
    }
    public long getSysUpTime()
    {
        return sysUpTime ;
    }
    public void setSysUpTime(long value)
    {
        sysUpTime=value ;
    }
    public String getSysContact()
    {
        return sysContact ;
    }
    public void setSysContact(String value)
    {
        sysContact=value ;
    }
    public String getSysName()
    {
        return sysName ;
    }
    public void setSysName(String value)
    {
        sysName=value ;
    }
    public String getSysLocation()
    {
        return sysLocation ;
    }
    public void setSysLocation(String value)
    {
        sysLocation=value ;
    }
    public int getSysServices()
    {
        return sysServices ;
    }
    public void setSysServices(int value)
    {
        sysServices=value ;
    }
}
