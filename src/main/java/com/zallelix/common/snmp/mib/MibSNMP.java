/*
 * Maps the SNMP group scalars, the agent's statistics about its own SNMP traffic. There is one
 * instance per device, so getMappingOID returns the group OID and not a table entry.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibSNMP extends  com.zallelix.common.snmp.OMMappingInfo
{
    /**
     * Every field is long because each is an unsigned 32-bit counter reaching 4294967295; deltas
     * between polls must allow for wrap to zero.
     */
    private long snmpInPkts ;

    private long snmpOutPkts ;

    /**
     * Rises when requests arrive with a community the agent rejects, so growth here points at a
     * wrong readCommunity or writeCommunity in SNMPTarget.
     */
    private long snmpInBadCommunityNames ;

    private long snmpInASNParseErrs ;

    private long snmpInTooBigs ;

    private long snmpInNoSuchNames ;

    private long snmpInBadValues ;

    private long snmpOutTraps ;

    /**
     * Renders every counter as name=value followed by a pipe, the last one included.
     */
    public String toString()
    {
        return "snmpInPkts="+snmpInPkts+"|"+"snmpOutPkts="+snmpOutPkts+"|"+"snmpInBadCommunityNames="+snmpInBadCommunityNames+"|"+"snmpInASNParseErrs="+snmpInASNParseErrs+"|"+"snmpInTooBigs="+snmpInTooBigs+"|"+"snmpInNoSuchNames="+snmpInNoSuchNames+"|"+"snmpInBadValues="+snmpInBadValues+"|"+"snmpOutTraps="+snmpOutTraps+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.11";
    }
    public long getSnmpInPkts()
    {
        return snmpInPkts ;
    }
    public void setSnmpInPkts(long value)
    {
        snmpInPkts=value ;
    }
    public long getSnmpOutPkts()
    {
        return snmpOutPkts ;
    }
    public void setSnmpOutPkts(long value)
    {
        snmpOutPkts=value ;
    }
    public long getSnmpInBadCommunityNames()
    {
        return snmpInBadCommunityNames ;
    }
    public void setSnmpInBadCommunityNames(long value)
    {
        snmpInBadCommunityNames=value ;
    }
    public long getSnmpInASNParseErrs()
    {
        return snmpInASNParseErrs ;
    }
    public void setSnmpInASNParseErrs(long value)
    {
        snmpInASNParseErrs=value ;
    }
    public long getSnmpInTooBigs()
    {
        return snmpInTooBigs ;
    }
    public void setSnmpInTooBigs(long value)
    {
        snmpInTooBigs=value ;
    }
    public long getSnmpInNoSuchNames()
    {
        return snmpInNoSuchNames ;
    }
    public void setSnmpInNoSuchNames(long value)
    {
        snmpInNoSuchNames=value ;
    }
    public long getSnmpInBadValues()
    {
        return snmpInBadValues ;
    }
    public void setSnmpInBadValues(long value)
    {
        snmpInBadValues=value ;
    }
    public long getSnmpOutTraps()
    {
        return snmpOutTraps ;
    }
    public void setSnmpOutTraps(long value)
    {
        snmpOutTraps=value ;
    }
}
