/*
 * Maps one row of the bridge port table to an object: each private field mirrors a MIB column by
 * name, getMappingOID gives the table entry OID the row is read under, and the inherited
 * tableIndexOID, nodeName and dbKey tell which row on which device it is.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class Dot1dBasePortEntry extends  com.zallelix.common.snmp.OMMappingInfo
{
    private int dot1dBasePort ;

    private int dot1dBasePortIfIndex ;

    private String dot1dBasePortCircuit ;

    /**
     * The discard counters are long because an unsigned 32-bit counter can reach 4294967295,
     * beyond int's maximum of 2147483647.
     */
    private long dot1dBasePortDelayExceededDiscards ;

    private long dot1dBasePortMtuExceededDiscards ;

    /**
     * Renders every column as name=value followed by a pipe, including after the last, e.g.
     * dot1dBasePort=1|dot1dBasePortIfIndex=3|...; the inherited identity fields are left out.
     */
    public String toString()
    {
        return "dot1dBasePort="+dot1dBasePort+"|"+"dot1dBasePortIfIndex="+dot1dBasePortIfIndex+"|"+"dot1dBasePortCircuit="+dot1dBasePortCircuit+"|"+"dot1dBasePortDelayExceededDiscards="+dot1dBasePortDelayExceededDiscards+"|"+"dot1dBasePortMtuExceededDiscards="+dot1dBasePortMtuExceededDiscards+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.17.1.4.1";
    }
    public int getDot1dBasePort()
    {
        return dot1dBasePort ;
    }
    public void setDot1dBasePort(int value)
    {
        dot1dBasePort=value ;
    }
    public int getDot1dBasePortIfIndex()
    {
        return dot1dBasePortIfIndex ;
    }
    public void setDot1dBasePortIfIndex(int value)
    {
        dot1dBasePortIfIndex=value ;
    }
    public String getDot1dBasePortCircuit()
    {
        return dot1dBasePortCircuit ;
    }
    public void setDot1dBasePortCircuit(String value)
    {
        dot1dBasePortCircuit=value ;
    }
    public long getDot1dBasePortDelayExceededDiscards()
    {
        return dot1dBasePortDelayExceededDiscards ;
    }
    public void setDot1dBasePortDelayExceededDiscards(long value)
    {
        dot1dBasePortDelayExceededDiscards=value ;
    }
    public long getDot1dBasePortMtuExceededDiscards()
    {
        return dot1dBasePortMtuExceededDiscards ;
    }
    public void setDot1dBasePortMtuExceededDiscards(long value)
    {
        dot1dBasePortMtuExceededDiscards=value ;
    }
}
