/*
 * Performs a single snmp4j GET for one OID and returns the agent's variable, turning "no such"
 * answers and any other failure into a MyException that names the OID.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;
import com.zallelix.common.snmp.SNMPAPI;

import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

public class GetOIDValueAction
{
	public static Variable getValue(String oid, Snmp snmp, Target target) throws MyException
	{
		try
		{
			PDU pdu = new PDU();
			pdu.add(new VariableBinding(new OID(oid)));
			ResponseEvent respEvent = snmp.get(pdu, target);
			SNMPUtils.checkSNMPErro(respEvent);
			Variable v = respEvent.getResponse().get(0).getVariable();
			String vStr = v.toString();
			// An agent can report a missing object as a special value rather than an error, so the
			// value's text is compared case-insensitively against these three names.
			if (vStr.equalsIgnoreCase("noSuchInstance") || vStr.equalsIgnoreCase("No such name") || vStr.equalsIgnoreCase("noSuchObject"))
			{
				throw new MyException(SNMPAPI.MessageNoSuchOID);
			}
			return v;
		}
		catch (Exception ex)
		{
			// Every exception, including the MyException thrown just above, is rewrapped here with
			// the OID in the text, so callers cannot tell a missing OID from another failure by
			// exception type.
			String msg = Messages.getString("GetNextOIDValueAction.3") + oid + Messages.getString("GetNextOIDValueAction.4") + ex.getMessage();
			throw new MyException(msg);
		}
	}
}
