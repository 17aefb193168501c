package com.zallelix.common.snmp;

import static org.junit.Assert.*;

import calromex.gateway.SNMPV3AgentStandIn;

import com.zallelix.common.snmp.impl.SNMPV3Check;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SNMPV3CheckTest {

    @Test
    public void readsSysDescrWithAuthPriv() throws Exception {
        SNMPV3AgentStandIn.start(8001);
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            SNMPV3Check.test("1.3.6.1.2.1.1.1.0");
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString("UTF-8"), out.toString("UTF-8").startsWith("结果:Linux"));
    }
}
