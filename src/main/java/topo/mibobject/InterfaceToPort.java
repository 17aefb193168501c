package topo.mibobject;

import com.zallelix.common.snmp.mib.Dot1dBasePortEntry;

/**
 * 端口与网络接口的对应(BRIDGE-MIB dot1dBasePortTable)
 */
public class InterfaceToPort extends Dot1dBasePortEntry {
}
