/*
 * Stand-in for the SNMPv3 device that SNMPV3Check reads (udp:127.0.0.1/8001, user authUser, MD5 and
 * 3DES, context auth), which Debian's snmpd cannot serve (no 3DES): an snmp4j responder with its own
 * USM that answers GET and GET-NEXT with what the stand-in agent on 127.0.0.1:161 answers (v2c).
 * Usage: SNMPV3AgentStandIn [port]   (default 8001)
 */
package calromex.gateway;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.Priv3DES;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SNMPV3AgentStandIn implements CommandResponder {
    private final Snmp device;

    private SNMPV3AgentStandIn(Snmp device) {
        this.device = device;
    }

    public static Snmp start(int port) throws Exception {
        SecurityProtocols.getInstance().addDefaultProtocols();
        SecurityProtocols.getInstance().addPrivacyProtocol(new Priv3DES());
        USM usm = new USM(SecurityProtocols.getInstance(), new OctetString(MPv3.createLocalEngineID()), 0);
        usm.addUser(new OctetString("authUser"), new UsmUser(new OctetString("authUser"), AuthMD5.ID,
                new OctetString("authUser"), Priv3DES.ID, new OctetString("privUser")));
        MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
        dispatcher.addMessageProcessingModel(new MPv3(usm));
        Snmp agent = new Snmp(dispatcher, new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + port)));
        Snmp device = new Snmp(new DefaultUdpTransportMapping());
        device.listen();
        agent.addCommandResponder(new SNMPV3AgentStandIn(device));
        agent.listen();
        return agent;
    }

    public void processPdu(CommandResponderEvent event) {
        PDU request = event.getPDU();
        // Requests other than GET and GET-NEXT, such as SET or GETBULK, get no reply at all here.
        // An SNMPv3 agent answers each request it accepts with a Response PDU, so a manager sees
        // only a timeout.
        if (request == null || (request.getType() != PDU.GET && request.getType() != PDU.GETNEXT))
            return;
        try {
            CommunityTarget target = new CommunityTarget(GenericAddress.parse("udp:127.0.0.1/161"),
                    new OctetString("public"));
            target.setVersion(SnmpConstants.version2c);
            PDU asked = new PDU();
            asked.setType(request.getType());
            asked.addAll(request.toArray());
            ResponseEvent answer = device.send(asked, target);
            ScopedPDU response = (ScopedPDU) request.clone();
            response.setType(PDU.RESPONSE);
            if (answer.getResponse() == null) {
                response.setErrorStatus(PDU.genErr);
            } else {
                response.clear();
                response.addAll(answer.getResponse().toArray());
                response.setErrorStatus(answer.getResponse().getErrorStatus());
                response.setErrorIndex(answer.getResponse().getErrorIndex());
            }
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
                    event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
                    event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
            event.setProcessed(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8001);
        System.out.println("SNMPv3 stand-in agent on udp:127.0.0.1/" + (args.length > 0 ? args[0] : "8001"));
        Thread.currentThread().join(); // the transport's threads are daemons
    }
}
