/*
 * Starts the RMI gateway in this JVM and turns the factory into an RMI client of it. It then
 * checks that system group and forwarding table reads through the client match the agent.
 */
package calromex.gateway;

import static org.junit.Assert.*;

import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.impl.SNMPAPIImpl;
import com.zallelix.common.snmp.mib.Dot1dTpFdbEntry;
import com.zallelix.common.snmp.mib.MibSystem;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

import testsupport.BehindLicence;

/** The RMI gateway on port 10999, and a client in mode 6 through it. */
public class RMISNMPServerTest {

    @Test
    public void aClientInMode6GetsTheGatewaysAnswers() throws Exception {
        // Set before the server starts so that its exported objects advertise the loopback
        // address.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        BehindLicence.snmpSessions();
        RMISNMPServer.main(new String[0]);

        Field api = SNMPFactory.class.getDeclaredField("snmpapi");  // this JVM becomes the client
        api.setAccessible(true);
        // Clears the cached snmpapi so that init can set up the client.
        api.set(null, null);
        SNMPFactory.init(SNMPFactory.Mode_Client_RMI, "127.0.0.1", 0);
        SNMPAPI client = SNMPFactory.getSNMPAPI();
        // Calls must go through the RMI client, not the local implementation.
        assertFalse(client instanceof SNMPAPIImpl);

        SNMPTarget target = new SNMPTarget();
        MibSystem system = (MibSystem) client.getMibObject(new MibSystem(), target);
        // The expected sysDescr comes from a direct SNMPAPIImpl read of the same target.
        assertEquals(SNMPAPIImpl.getInstance().getOIDValue("1.3.6.1.2.1.1.1.0", target), system.getSysDescr());
        List<Dot1dTpFdbEntry> fdb = client.getAllTableData(Dot1dTpFdbEntry.class, target);
        assertEquals("02:00:00:00:00:02", fdb.get(0).getDot1dTpFdbAddress());
    }
}
