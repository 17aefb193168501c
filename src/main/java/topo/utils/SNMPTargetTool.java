/*
 * Turns a NodeDevice's address, communities, port, version and optional proxy into an SNMPTarget.
 * That target is then used for get, get-next and agent-liveness requests through the API from
 * SNMPFactory. The value queries wrap any failure in MyException, while the liveness check reports
 * failure as returned text.
 */
package topo.utils;

import com.zallelix.common.base.MyException;
import com.zallelix.common.base.MyLog;
import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;

import topo.data.NodeDevice;

/**
 * <p>Title: Nms系统应用</p>
 *
 */

public class SNMPTargetTool {
	public static SNMPTarget nodeToSNMPConnInfo(NodeDevice node) {
		SNMPTarget snmpConninfo = new SNMPTarget();
		snmpConninfo.nodeIP = node.getIpAddress();
		snmpConninfo.readCommunity = node.getReadCommit();
		snmpConninfo.writeCommunity = node.getWriteCommit();
		snmpConninfo.port = node.getSnmpPort();
		snmpConninfo.snmpVersion = node.getSnmpVersion();
		// The proxy address is copied only when the flag equals IsEnableSNMPProxy_Yes; any other
		// value leaves the target's proxy field as SNMPTarget sets it.
		if (node.getIsEnableSNMPProxy() == ConstantDefine.IsEnableSNMPProxy_Yes) {
			snmpConninfo.proxySNMPGateIP = node.getSnmpProxyIP();
		}
		return snmpConninfo;
	}

	/**
	 * 获取指定设备上的OID值
	 *
	 * @param node
	 *            NodeDevice
	 * @param oid
	 *            String
	 * @return String
	 * @throws MyException
	 */
	public static String getSNMPOIDValue(NodeDevice node, String oid) throws MyException {
		SNMPTarget snmpConninfo = null;
		// Any exception, including one raised while building the target, is rethrown wrapped in
		// MyException.
		try {
			snmpConninfo = nodeToSNMPConnInfo(node);
			return SNMPFactory.getSNMPAPI().getOIDValue(oid, snmpConninfo);
		} catch (Exception ex) {
			throw new MyException(ex);
		}
	}

	public static String getSNMPNextOIDValue(NodeDevice node, String oid) throws MyException {
		SNMPTarget snmpConninfo = null;
		try {
			snmpConninfo = nodeToSNMPConnInfo(node);
			return SNMPFactory.getSNMPAPI().getNextOIDValue(oid, snmpConninfo);
		} catch (Exception ex) {
			throw new MyException(ex);
		}
	}

	/**
	 * Returns null when the agent responds; otherwise it returns the error text, falling back to
	 * toString when the message is null, so a failure never yields null.
	 */
	public static String checkAgentErroMsg(NodeDevice node) {
		try {
			SNMPTarget snmpConninfo = nodeToSNMPConnInfo(node);
			SNMPAPI snmpAPI = SNMPFactory.getSNMPAPI();
			snmpAPI.checkSnmpAgentActive(snmpConninfo);
			return null;
		} catch (Exception ex) {
			MyLog.err("检查SNMPAgent是否活动，发生错误，设备ID:" + node.getNodeName() + ",错误:"
					+ ex.getMessage());
			String msg = ex.getMessage();
			if (msg == null) {
				msg = ex.toString();
			}
			return msg;
		}
	}

}
