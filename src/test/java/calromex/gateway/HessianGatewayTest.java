/*
 * Checks that reads through the gateway started by HessianGatewayStandIn.start on [::1]:18088 give
 * the same sysDescr as a direct local read. The check is made first through a proxied target, then
 * with the whole factory in client mode.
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

/** A proxied target and a mode 3 client reach the device through the Hessian gateway on [::1]. */
public class HessianGatewayTest {

    @Test
    public void proxiedTargetAndMode3ClientGetTheDevicesAnswers() throws Exception {
        BehindLicence.snmpSessions();
        HessianGatewayStandIn.start("::1", 18088);
        SNMPFactory.init(SNMPFactory.Mode_Local, null, 0);
        // This direct local read is the reference value for both later checks.
        String descr = SNMPFactory.getSNMPAPI().getOIDValue("1.3.6.1.2.1.1.1.0", new SNMPTarget());

        SNMPTarget proxied = new SNMPTarget();
        proxied.proxySNMPGateIP = "[::1]:18088";
        MibSystem system = (MibSystem) SNMPFactory.getSNMPAPI().getMibObject(new MibSystem(), proxied);
        assertEquals(descr, system.getSysDescr());
        // The proxied call must leave the target's gateway address as it was.
        assertEquals("[::1]:18088", proxied.proxySNMPGateIP);

        Field api = SNMPFactory.class.getDeclaredField("snmpapi");  // this JVM becomes a mode 3 client
        api.setAccessible(true);
        // Clears the factory's cached snmpapi before init is called again in client mode.
        api.set(null, null);
        SNMPFactory.init(SNMPFactory.Mode_Client, "[::1]", 18088);
        SNMPAPI client = SNMPFactory.getSNMPAPI();
        // Calls must now go through the client, not the local SNMPAPIImpl.
        assertFalse(client instanceof SNMPAPIImpl);
        assertEquals(descr, client.getOIDValue("1.3.6.1.2.1.1.1.0", new SNMPTarget()));
        List<Dot1dTpFdbEntry> fdb = client.getAllTableData(Dot1dTpFdbEntry.class, new SNMPTarget());
        // Table reads pass through as well: the third forwarding-table row reports port 2.
        assertEquals(2, fdb.get(2).getDot1dTpFdbPort());
    }
}
