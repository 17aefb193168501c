package com.zallelix.common.snmp.service;

import static org.junit.Assert.*;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.snmp.SNMPTarget;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.BehindLicence;

/** The stand-in switch at 127.0.0.1: its forwarding table joined with its ARP table, and a port set down/up. */
public class SNMPLogicTest {
    static SNMPTarget sw = new SNMPTarget();

    @BeforeClass
    public static void init() throws Exception {
        BehindLicence.snmpSessions();
        SNMPFactory.init(SNMPFactory.Mode_Local, null, 0);
    }

    @Test
    public void pcsOfTheSwitchJoinForwardingAndArpTables() throws Exception {
        Vector<PCInfoOfSwitch> pcs = SNMPLogic.getPCInfoOfSwitch(sw);
        assertEquals(3, pcs.size());
        PCInfoOfSwitch pc = pcs.get(1);
        assertEquals("02:00:00:00:00:03", pc.getPcMac());
        assertEquals("127.0.0.3", pc.getPcIP());
        assertEquals(2, pc.getSwitchPortNum());
        assertEquals("standin-0.3", pc.getPcName());
    }

    @Test
    public void portStatsSetTheInterfaceOfTheBridgePort() throws Exception {
        SNMPLogic.setSwitchPortStats(sw, 2, false);
        assertEquals("2", SNMPFactory.getSNMPAPI().getOIDValue("1.3.6.1.2.1.2.2.1.7.2", sw));
        SNMPLogic.setSwitchPortStats(sw, 2, true);
        assertEquals("1", SNMPFactory.getSNMPAPI().getOIDValue("1.3.6.1.2.1.2.2.1.7.2", sw));

        SNMPTarget refused = new SNMPTarget();
        refused.writeCommunity = "wrong";
        SNMPSysConfig.SnmpTimeout = 1000;
        try {
            SNMPLogic.setSwitchPortStats(refused, 2, false);
            fail("a set the agent refused looks done");
        } catch (Exception expected) {
        }
    }
}
