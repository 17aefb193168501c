/*
 * Base for objects that mirror one SNMP MIB table row or scalar group: subclasses supply the OID
 * and the column fields, and the shared identity fields here feed genKey.
 */
package com.zallelix.common.snmp;

import java.io.Serializable;

/**
 * SNMP对象映射的基类: 子类的字段名即MIB对象名, getMappingOID()为表的Entry或标量组的OID
 */
public abstract class OMMappingInfo implements Serializable
{
	private String tableIndexOID;

	private String nodeName;

	private String dbKey;

	public abstract String getMappingOID();

	public String getTableIndexOID()
	{
		return tableIndexOID;
	}

	public void setTableIndexOID(String tableIndexOID)
	{
		this.tableIndexOID = tableIndexOID;
	}

	public String getNodeName()
	{
		return nodeName;
	}

	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}

	public String getDbKey()
	{
		return dbKey;
	}

	public void setDbKey(String dbKey)
	{
		this.dbKey = dbKey;
	}

	/**
	 * Joins node name, mapping OID and row index with colons, e.g. nodeName "sw1" on an interface
	 * row with index "3" gives sw1:1.3.6.1.2.1.2.2.1:3, and unset fields print as null.
	 */
	public String genKey()
	{
		return nodeName + ":" + getMappingOID() + ":" + tableIndexOID;
	}
}
