/*
 * A mapping object holding three values, each with a getter and a setter, tied to the fixed OID
 * returned by getMappingOID.
 */
package topo.mibobject ;
//GenJavaCodeTool自动生成的OM对象代码！
public class FirstMAC extends  com.zallelix.common.snmp.OMMappingInfo
{
    private String dot1dBaseBridgeAddress ;

    private int dot1dBaseNumPorts ;

    private int dot1dBaseType ;

    public String toString()
    {
        // Each field is written as name=value followed by |, so with 24 ports the middle part
        // reads dot1dBaseNumPorts=24|.
        return "dot1dBaseBridgeAddress="+dot1dBaseBridgeAddress+"|"+"dot1dBaseNumPorts="+dot1dBaseNumPorts+"|"+"dot1dBaseType="+dot1dBaseType+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.17.1";
    }
    public String getDot1dBaseBridgeAddress()
    {
        return dot1dBaseBridgeAddress ;
    }
    public void setDot1dBaseBridgeAddress(String value)
    {
        dot1dBaseBridgeAddress=value ;
    }
    public int getDot1dBaseNumPorts()
    {
        return dot1dBaseNumPorts ;
    }
    public void setDot1dBaseNumPorts(int value)
    {
        dot1dBaseNumPorts=value ;
    }
    public int getDot1dBaseType()
    {
        return dot1dBaseType ;
    }
    public void setDot1dBaseType(int value)
    {
        dot1dBaseType=value ;
    }
}
