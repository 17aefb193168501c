/*
 * Maps one row of the host processor table, one row per processor, with its firmware identifier
 * and recent load.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibProcessorEntry extends  com.zallelix.common.snmp.OMMappingInfo
{
    private String hrProcessorFrwID ;

    /**
     * Average percentage of time busy over the last minute, from 0 to 100.
     */
    private int hrProcessorLoad ;

    public String toString()
    {
        return "hrProcessorFrwID="+hrProcessorFrwID+"|"+"hrProcessorLoad="+hrProcessorLoad+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.25.3.3.1";
    }
    public String getHrProcessorFrwID()
    {
        return hrProcessorFrwID ;
    }
    public void setHrProcessorFrwID(String value)
    {
        hrProcessorFrwID=value ;
    }
    public int getHrProcessorLoad()
    {
        return hrProcessorLoad ;
    }
    public void setHrProcessorLoad(int value)
    {
        hrProcessorLoad=value ;
    }
}
