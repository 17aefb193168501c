package com.zallelix.common.snmp;

import static org.junit.Assert.*;

import com.zallelix.common.base.MyException;
import com.zallelix.common.snmp.mib.Dot1dBasePortEntry;
import com.zallelix.common.snmp.mib.Dot1dTpFdbEntry;
import com.zallelix.common.snmp.mib.MibIfEntry;
import com.zallelix.common.snmp.mib.MibSoftwareRunEntry;
import com.zallelix.common.snmp.mib.MibSystem;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.BehindLicence;

/** The SNMP library in local mode against the stand-in agent on 127.0.0.1 (stubs/snmpd). */
public class SNMPAPITest {
    static SNMPAPI api;
    static SNMPTarget target = new SNMPTarget();

    @BeforeClass
    public static void init() throws Exception {
        BehindLicence.snmpSessions();
        SNMPFactory.init(SNMPFactory.Mode_Local, null, 0);
        api = SNMPFactory.getSNMPAPI();
    }

    @Test
    public void readsScalarsAndTheSystemGroup() throws Exception {
        // Throws if the agent does not answer, failing the test early.
        api.checkSnmpAgentActive(target);
        String descr = api.getOIDValue("1.3.6.1.2.1.1.1.0", target);
        assertTrue(descr, descr.startsWith("Linux"));
        // GETNEXT on the column OID must return the .0 instance, the same value as the GET above.
        assertEquals(descr, api.getNextOIDValue("1.3.6.1.2.1.1.1", target));
        assertTrue(api.getOIDLongValue("1.3.6.1.2.1.1.3.0", target) > 0);

        MibSystem system = (MibSystem) api.getMibObject(new MibSystem(), target);
        assertEquals(descr, system.getSysDescr());
        assertEquals("1.3.6.1.4.1.8072.3.2.10", system.getSysObjectID());
        assertTrue(system.getSysUpTime() > 0);
    }

    @Test
    public void setOIDValueOfGatewayTestReadsBack() throws Exception {
        // calromex.gateway.Test.main writes sysContact.0, which is read back here through the
        // shared API.
        calromex.gateway.Test.main(new String[0]);
        assertEquals("jdoe", api.getOIDValue("1.3.6.1.2.1.1.4.0", target));
    }

    @Test
    public void tablesFillTheirBeans() throws Exception {
        List<MibIfEntry> ifs = api.getAllTableData(MibIfEntry.class, target);
        MibIfEntry lo = ifs.get(0);
        assertEquals(1, lo.getIfIndex());
        assertEquals("lo", lo.getIfDescr());
        assertEquals(24, lo.getIfType());
        // The row index comes from the instance OID, so interface 1 gives "1".
        assertEquals("1", lo.getTableIndexOID());

        List<MibSoftwareRunEntry> processes = api.getAllTableData(MibSoftwareRunEntry.class, target);
        assertEquals(1, processes.get(0).getHrSWRunIndex());
        assertFalse(processes.get(0).getHrSWRunName().isEmpty());

        List<Dot1dTpFdbEntry> fdb = api.getAllTableData(Dot1dTpFdbEntry.class, target);
        assertEquals(3, fdb.size());
        assertEquals("02:00:00:00:00:03", fdb.get(1).getDot1dTpFdbAddress());
        assertEquals(2, fdb.get(1).getDot1dTpFdbPort());
        // A MAC-indexed row's index is the address as dotted decimal bytes.
        assertEquals("2.0.0.0.0.3", fdb.get(1).getTableIndexOID());
        List<Dot1dBasePortEntry> ports = api.getAllTableData(Dot1dBasePortEntry.class, target);
        assertEquals(2, ports.get(1).getDot1dBasePortIfIndex());

        List<List<String>> rows = api.getAllOIDTableData(target,
                Arrays.asList("1.3.6.1.2.1.2.2.1.2", "1.3.6.1.2.1.2.2.1.3"));
        // Each raw row starts with the index, followed by one value per column in request order.
        assertEquals(Arrays.asList("1", "lo", "24"), rows.get(0));
    }

    @Test
    public void updateWritesTheWritableColumnsOfARow() throws Exception {
        // The second interface row is written three ways, each read back by its instance OID.
        // update writes all writable columns, addTableRow writes the row again, and updatePart
        // writes only the listed column.
        MibIfEntry row = (MibIfEntry) api.getAllTableData(MibIfEntry.class, target).get(1);
        row.setIfAdminStatus(2);
        api.update(row, target);
        assertEquals("2", api.getOIDValue("1.3.6.1.2.1.2.2.1.7." + row.getTableIndexOID(), target));
        row.setIfAdminStatus(3);
        api.addTableRow(row, target);
        assertEquals("3", api.getOIDValue("1.3.6.1.2.1.2.2.1.7." + row.getTableIndexOID(), target));
        row.setIfAdminStatus(1);
        api.updatePart(row, Arrays.asList("ifAdminStatus"), target);
        assertEquals("1", api.getOIDValue("1.3.6.1.2.1.2.2.1.7." + row.getTableIndexOID(), target));
        api.delTableRow(row, target);
    }

    @Test
    public void noAgentGivesTheCodesErrorAfterTheTimeout() throws Exception {
        SNMPTarget none = new SNMPTarget();
        // No agent answers on this address.
        none.nodeIP = "127.0.0.9";
        int timeout = SNMPSysConfig.SnmpTimeout;
        // SnmpTimeout is static and global, so it is lowered only here and restored in finally for
        // the other tests.
        SNMPSysConfig.SnmpTimeout = 500;
        try {
            api.getOIDValue("1.3.6.1.2.1.1.1.0", none);
            fail();
        } catch (MyException e) {
            // The timeout surfaces as MyException whose message starts with the OID that failed.
            assertTrue(e.getMessage(), e.getMessage().startsWith("读取OID 1.3.6.1.2.1.1.1.0 失败"));
        } finally {
            SNMPSysConfig.SnmpTimeout = timeout;
        }
    }
}
