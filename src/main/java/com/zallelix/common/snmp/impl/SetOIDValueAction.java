/*
 * Writes one MIB object value to an SNMP agent with a SET request. The public setValue finds the
 * OID's symbol in the MIB held by the SNMPAPIImpl singleton, converts the string value using that
 * object's syntax, and appends the index to form the instance OID. The package-level variant takes
 * a full instance OID and an already typed Variable. Both wrap any failure, including a missing
 * MIB symbol, in a MyException whose message contains the OID.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;
import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.mib.MibValueSymbol;
import com.zallelix.mib.snmp.SnmpObjectType;

import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

public class SetOIDValueAction {
	/** 
	 * 设置某个字段的值
	 * @param oid 字段的oid
	 * @param index 索引
	 * @param value 值
	 * @throws MyException
	 */
	public static void setValue(String oid, String index, String value, Snmp snmp, Target target)
			throws MyException {
		try {
			// 先得到字段的类型
			MibValueSymbol symbol = SNMPAPIImpl.getInstance().getMibSymbolByOid(
					oid);
			SnmpObjectType objectType = (SnmpObjectType)symbol.getType();
			// 得到值
			Variable var = SNMPUtils.getVariable(objectType.getSyntax(), value);

			// 设置字段的值
			PDU pdu = new PDU();
			// For example, oid 1.3.6.1.2.1.2.2.1.7 with index 3 gives instance OID
			// 1.3.6.1.2.1.2.2.1.7.3.
			VariableBinding vb = new VariableBinding(new OID(oid + '.'+index),
					var);
			pdu.add(vb);
			ResponseEvent response = snmp.set(pdu, target);
			SNMPUtils.checkSNMPErro(response);
			
			String rst = response.getResponse().get(0).getVariable().toString();
			// The reply variable is compared by its text form, so an agent that answers with a
			// no-such value becomes a MessageNoSuchOID error, which the catch below then wraps
			// again with the OID.
			if (rst.equalsIgnoreCase("noSuchInstance") || rst.equalsIgnoreCase("No such name") || rst.equalsIgnoreCase("noSuchObject")) {
				throw new MyException(SNMPAPI.MessageNoSuchOID);
			}
		} catch (Exception e) {
			String msg = Messages.getString("SetOIDValueAction.0")+oid+Messages.getString("SetOIDValueAction.1")+ e.getMessage();
			throw new MyException(msg);
		}
	}
	
	
	/** 
	 * 设置某个字段的值
	 * @param oid 字段的完整oid
	 * @param var 值
	 * @throws MyException
	 */
	static void setValue(String oid, Variable var, Snmp snmp, Target target)
			throws MyException {
		try {
			// 设置字段的值
			PDU pdu = new PDU();
			VariableBinding vb = new VariableBinding(new OID(oid), var);
			pdu.add(vb);
			ResponseEvent response = snmp.set(pdu, target);
			SNMPUtils.checkSNMPErro(response);
		} catch (Exception e) {
			String msg = Messages.getString("SetOIDValueAction.0")+oid+Messages.getString("SetOIDValueAction.1")+ e.getMessage();
			throw new MyException(msg);
		}
	}
}
