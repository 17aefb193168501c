/*
 * Maps one row of the host device table to an object whose fields mirror the MIB columns by name;
 * getMappingOID gives the table entry OID, and the inherited fields identify the row and device.
 */
package com.zallelix.common.snmp.mib ;
//GenJavaCodeTool自动生成的OM对象代码！
public class MibDeviceEntry extends  com.zallelix.common.snmp.OMMappingInfo
{
    private int hrDeviceIndex ;

    private String hrDeviceType ;

    private String hrDeviceDescr ;

    /**
     * An object identifier column, held as its dotted text form.
     */
    private String hrDeviceID ;

    private int hrDeviceStatus ;

    /**
     * Held as long because the column is an unsigned 32-bit counter that can exceed int's
     * 2147483647.
     */
    private long hrDeviceErrors ;

    /**
     * Renders every column as name=value followed by a pipe, the last one included; identity
     * fields are left out.
     */
    public String toString()
    {
        return "hrDeviceIndex="+hrDeviceIndex+"|"+"hrDeviceType="+hrDeviceType+"|"+"hrDeviceDescr="+hrDeviceDescr+"|"+"hrDeviceID="+hrDeviceID+"|"+"hrDeviceStatus="+hrDeviceStatus+"|"+"hrDeviceErrors="+hrDeviceErrors+"|" ;
    }

    public String getMappingOID()
    {
        return "1.3.6.1.2.1.25.3.2.1";
    }
    public int getHrDeviceIndex()
    {
        return hrDeviceIndex ;
    }
    public void setHrDeviceIndex(int value)
    {
        hrDeviceIndex=value ;
    }
    public String getHrDeviceType()
    {
        return hrDeviceType ;
    }
    public void setHrDeviceType(String value)
    {
        hrDeviceType=value ;
    }
    public String getHrDeviceDescr()
    {
        return hrDeviceDescr ;
    }
    public void setHrDeviceDescr(String value)
    {
        hrDeviceDescr=value ;
    }
    public String getHrDeviceID()
    {
        return hrDeviceID ;
    }
    public void setHrDeviceID(String value)
    {
        hrDeviceID=value ;
    }
    public int getHrDeviceStatus()
    {
        return hrDeviceStatus ;
    }
    public void setHrDeviceStatus(int value)
    {
        hrDeviceStatus=value ;
    }
    public long getHrDeviceErrors()
    {
        return hrDeviceErrors ;
    }
    public void setHrDeviceErrors(long value)
    {
        hrDeviceErrors=value ;
    }
}
