/*
 * Maps one row of the bridge forwarding database to an object whose three fields mirror the MIB
 * columns by name, with the table entry OID from getMappingOID and row identity inherited from
 * OMMappingInfo.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class Dot1dTpFdbEntry extends  com.zallelix.common.snmp.OMMappingInfo
{
    /**
     * Kept as a String, so the MAC address holds whatever text form the reading code produces
     * rather than raw bytes.
     */
    private String dot1dTpFdbAddress ;

    private int dot1dTpFdbPort ;

    private int dot1dTpFdbStatus ;

    public String toString()
    {
        return "dot1dTpFdbAddress="+dot1dTpFdbAddress+"|"+"dot1dTpFdbPort="+dot1dTpFdbPort+"|"+"dot1dTpFdbStatus="+dot1dTpFdbStatus+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.17.4.3.1";
    }
    public String getDot1dTpFdbAddress()
    {
        return dot1dTpFdbAddress ;
    }
    public void setDot1dTpFdbAddress(String value)
    {
        dot1dTpFdbAddress=value ;
    }
    public int getDot1dTpFdbPort()
    {
        return dot1dTpFdbPort ;
    }
    public void setDot1dTpFdbPort(int value)
    {
        dot1dTpFdbPort=value ;
    }
    public int getDot1dTpFdbStatus()
    {
        return dot1dTpFdbStatus ;
    }
    public void setDot1dTpFdbStatus(int value)
    {
        dot1dTpFdbStatus=value ;
    }
}
