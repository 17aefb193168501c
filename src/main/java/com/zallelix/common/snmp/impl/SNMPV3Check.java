/*
 * Sends one SNMPv3 GET for an OID to an agent on the local host at UDP port 8001 and prints the
 * returned value. A USM holding a single user with MD5 authentication and 3DES privacy is
 * registered in the global SecurityModels before listen is called. The target's security name and
 * level must match that user for the agent to accept the request. Retries and timeout come from
 * SNMPSysConfig, and the Snmp session is closed in a finally block whether the request succeeds or
 * throws.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.snmp.SNMPSysConfig;

import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.UserTarget;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.Priv3DES;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SNMPV3Check {
	public static void main(String[] args) {
		try {
			test("1.3.6.1.2.1.1.1.0");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void test(String oid) throws Exception{
		// 配置安全信息 登录名，密码等
		OctetString contextName = new OctetString("auth");
		OctetString userName = new OctetString("authUser");
		OID authProtocol = AuthMD5.ID;
		String password = "authUser";
		OID privProtocol = Priv3DES.ID;
		String desEncryptionPassword = "privUser";

		// 准备传输基础及snmp管理对象
		TransportMapping transport = new DefaultUdpTransportMapping();
		Snmp snmp = new Snmp(transport);
		// 配置用户模型，（用户组，用户账号，用户密码）
		USM usm = new USM(SecurityProtocols.getInstance(), new OctetString(), 0);
		// snmp4j 2.x不缺省注册3DES加密协议
		SecurityProtocols.getInstance().addPrivacyProtocol(new Priv3DES());
		// 使用addUser方法来加入用户
		usm.addUser(
				userName
				,
				new UsmUser(userName, authProtocol, new OctetString(password),
						privProtocol, new OctetString(desEncryptionPassword)));
		// The USM goes into the process-wide SecurityModels singleton, so it applies to every Snmp
		// session in this JVM, not only this one.
		SecurityModels.getInstance().addSecurityModel(usm);

		// 启动监听
		snmp.listen();

		// set a snmp request
		UserTarget userTarget = new UserTarget();

		// 判断授权及加密标识
		if (password != null) {
			// The level follows which secrets are set: with both it is AUTH_PRIV, and without the
			// privacy one it is AUTH_NOPRIV.
			if (desEncryptionPassword != null) {
				userTarget.setSecurityLevel(SecurityLevel.AUTH_PRIV);
			} else {
				userTarget.setSecurityLevel(SecurityLevel.AUTH_NOPRIV);
			}
		} else {
			userTarget.setSecurityLevel(SecurityLevel.NOAUTH_NOPRIV);
		}
		userTarget.setSecurityName(userName);
		Address targetAddress = GenericAddress.parse("udp:127.0.0.1/8001");
		userTarget.setAddress(targetAddress);
		userTarget.setRetries(SNMPSysConfig.SnmpRetry);
		userTarget.setTimeout(SNMPSysConfig.SnmpTimeout);
		ScopedPDU pdu = new ScopedPDU();
		pdu.setContextName(contextName);
		VariableBinding vb = new VariableBinding(new OID(oid));
		pdu.add(vb);

		try {
			ResponseEvent response = snmp.get(pdu, userTarget);
			SNMPUtils.checkSNMPErro(response);
			// Only the first binding is read because the PDU carries exactly one OID.
			String result = response.getResponse().get(0).getVariable().toString();
			System.out.println("结果:"+result);
		} finally {
			// Closing releases the UDP transport that listen started.
			snmp.close();
		}
	}
}
