/*
 * Turns each incoming SNMP trap into a TrapMessageInfo and appends it to TrapReceiverServer's
 * shared queue, where getTrap callers wait. processPdu records the sender address and copies every
 * varbind's OID and value in order. It then fills in the version, trap OID, agent IP and a
 * readable name, taken from the v1 header fields or from the v2 varbinds. Any exception while
 * parsing is logged and the trap is dropped instead of being queued.
 */
package com.zallelix.common.snmp.trap;

import com.zallelix.common.base.MyException;
import com.zallelix.common.base.MyLog;

import java.util.Iterator;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

/**
 * Description: This class implements the SNMP4J CommandResponder.
 * 
 * 
 */

public class TrapReceiverImpl implements CommandResponder {

	// receive agnent trap message.

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.snmp4j.CommandResponder#processPdu(org.snmp4j.CommandResponderEvent)
	 */
	public void processPdu(CommandResponderEvent event) {
		try {
			// show receieved PDU
			System.out.println("Reciever SNMP TRAP PDU：" + event.getPDU());

			// parser Trap.
			String beginSendIP = ((UdpAddress) event.getPeerAddress()).getInetAddress().getHostAddress();
			PDU pdu = event.getPDU();
			TrapMessageInfo trapMessageInfo = new TrapMessageInfo();

			// set trap send IP
			trapMessageInfo.setAgentSendIP(beginSendIP);
			// set trapOID values and OIDs
			setOIDList(trapMessageInfo, pdu);
			// Both lists are filled in the same varbind order, so the OID list and the value list
			// pair up by index. The v2 branch below reads from them, so these calls must come
			// first.
			setValueList(trapMessageInfo, pdu);
			trapMessageInfo.setOriginalPDU(pdu);

			// Set SNMP version,OID,AgentIP,genericType,specifeType information
			if (pdu instanceof PDUv1) {
				PDUv1 v1Pdu = (PDUv1) pdu;
				trapMessageInfo.setTrapVersion(1);
				trapMessageInfo.setTrapOID(v1Pdu.getEnterprise().toString());
				trapMessageInfo.setPduAgentIP(v1Pdu.getAgentAddress().toString());
				trapMessageInfo.setTrapV1GenericType(v1Pdu.getGenericTrap());
				// The specific type is stored only for enterprise-specific traps; for other
				// generic types the field keeps TrapMessageInfo's default.
				if (v1Pdu.getGenericTrap() == PDUv1.ENTERPRISE_SPECIFIC)
					trapMessageInfo.setTrapV1SpecificType(v1Pdu.getSpecificTrap());
				// The enterprise OID is the fallback name. The switch below replaces it only for
				// generic types 0 to 5, so an enterprise-specific trap keeps its OID as its name.
				trapMessageInfo.setTrapName(trapMessageInfo.getTrapOID());
				switch (v1Pdu.getGenericTrap()) {
				case PDUv1.COLDSTART:
					// Names come from the messages bundle; a missing key comes back as "!key!"
					// rather than failing.
					trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.0")); //$NON-NLS-1$
					break;
				case PDUv1.WARMSTART:
					trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.1")); //$NON-NLS-1$
					break;
				case PDUv1.LINKDOWN:
					trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.2")); //$NON-NLS-1$
					break;
				case PDUv1.LINKUP:
					trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.3")); //$NON-NLS-1$
					break;
				case PDUv1.AUTHENTICATIONFAILURE:
					trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.4")); //$NON-NLS-1$
					break;
				// Generic type 5 is matched by its number rather than a named constant.
				case 5: // egpNeighborLoss
					trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.5")); //$NON-NLS-1$
					break;
				}
			} else {
				// Every PDU that is not a PDUv1 takes this branch and is marked version 2.
				trapMessageInfo.setTrapVersion(2);
				// For v2c PDU
				// The first and second field is sysuptime and SnmpTrapOID.
				// After the field entriprise's OID not included in PDU(v1).
				Variable agentAddress = trapMessageInfo.getOIDValue(SnmpConstants.snmpTrapAddress.toString());
				if (agentAddress != null)
					trapMessageInfo.setPduAgentIP(agentAddress.toString());
				Variable oid = trapMessageInfo.getOIDValue(SnmpConstants.snmpTrapOID.toString());
				if (oid != null)
					trapMessageInfo.setTrapOID(oid.toString());
				// If no snmpTrapOID varbind was found, the name falls back to whatever trap OID
				// TrapMessageInfo already holds.
				trapMessageInfo.setTrapName(trapMessageInfo.getTrapOID());
				if (oid != null) {
					if (oid.equals(SnmpConstants.coldStart)) {
						trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.6")); //$NON-NLS-1$
					} else if (oid.equals(SnmpConstants.warmStart)) {
						trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.7")); //$NON-NLS-1$
					} else if (oid.equals(SnmpConstants.linkDown)) {
						trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.8")); //$NON-NLS-1$
					} else if (oid.equals(SnmpConstants.linkUp)) {
						trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.9")); //$NON-NLS-1$
					} else if (oid.equals(SnmpConstants.authenticationFailure)) {
						trapMessageInfo.setTrapName(Messages.getString("TrapReceiverImpl.10")); //$NON-NLS-1$
					}
				}
			}
			// Queued last, so a waiting consumer only receives a fully populated object.
			sendTrap(trapMessageInfo);
		} catch (Exception e) {
			MyLog.err("Process TRAP PDU Erro:" + e.getMessage());
		}
	}

	

	/**
	 * put trap into the event queue and wake up waiting readers.
	 * @param s
	 * @throws MyException
	 */
	void sendTrap(TrapMessageInfo s) throws MyException {
		// Locking the queue itself pairs with getTrap's wait on the same monitor. notifyAll wakes
		// every waiting reader, and each one re-checks emptiness in its loop before removing.
		synchronized (TrapReceiverServer.eventQueue) {
			TrapReceiverServer.eventQueue.addLast(s);
			TrapReceiverServer.eventQueue.notifyAll();
		}
	}

	void setOIDList(TrapMessageInfo trapMessageInfo, PDU pdu) {
		for (Iterator it = pdu.getVariableBindings().iterator(); it.hasNext();) {
			String tempString = ((VariableBinding) it.next()).getOid().toString();
			trapMessageInfo.getTrapPDUOIDs().add(tempString);
		}
	}

	void setValueList(TrapMessageInfo trapMessageInfo, PDU pdu) {
		for (Iterator it = pdu.getVariableBindings().iterator(); it.hasNext();) {
			Variable tempVariable = ((VariableBinding) it.next()).getVariable();
			trapMessageInfo.getTrapPDUOIDValues().add(tempVariable);
		}
	}

}
