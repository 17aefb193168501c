/*
 * Holds the connection settings for one SNMP agent in public mutable fields, defaulting to the
 * local host on port 161 with the public and private communities.
 */
package com.zallelix.common.snmp;

import java.io.Serializable;

/**
 * 一个SNMP设备的连接参数
 */
public class SNMPTarget implements Serializable
{
	public String nodeIP = "127.0.0.1";

	public int port = 161;

	public String readCommunity = "public";

	public String writeCommunity = "private";

	// 0 = V1, 1 = V2C
	public int snmpVersion = 1;

	// 分布式代理网关 host[:port], 为空表示不用代理
	public String proxySNMPGateIP = "";

	public String toString()
	{
		return nodeIP + ":" + port;
	}
}
