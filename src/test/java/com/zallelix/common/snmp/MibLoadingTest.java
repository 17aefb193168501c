/*
 * Exercises MIB loading and Java bean generation. The first test loads BRIDGE-MIB and looks
 * symbols up by name, by OID with a leading dot, and by instance OID. It then checks which ifEntry
 * columns SNMPUtils maps onto MibIfEntry, which of them are writable, and that an unknown module
 * fails. The second test runs GenJavaCode for the system group and ifEntry into a temp directory,
 * compiles the output with the system compiler and inspects the loaded classes.
 */
package com.zallelix.common.snmp;

import static org.junit.Assert.*;

import calromex.gateway.GenJavaCode;

import com.zallelix.common.base.MyException;
import com.zallelix.common.snmp.impl.SNMPAPIImpl;
import com.zallelix.common.snmp.impl.SNMPUtils;
import com.zallelix.common.snmp.mib.MibIfEntry;
import com.zallelix.mib.MibValueSymbol;
import com.zallelix.mib.snmp.SnmpObjectType;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Vector;

import javax.tools.ToolProvider;

import org.junit.Test;

public class MibLoadingTest {

    @Test
    public void theThreeModulesGiveSymbolsByNameOidAndInstanceOid() throws Exception {
        // Loading this module must leave the interface and host-resources symbols resolvable too,
        // as the lookups below expect.
        SNMPFactory.loadMib("BRIDGE-MIB");
        SNMPAPIImpl api = SNMPAPIImpl.getInstance();
        MibValueSymbol ifEntry = api.getMibSymbol("ifEntry");
        assertEquals("1.3.6.1.2.1.2.2.1", ifEntry.getValue().toString());
        assertTrue(ifEntry.isTableRow());
        assertTrue(api.getMibSymbol("ifTable").isTable());
        assertEquals("hrSWRunStatus", api.getMibSymbolByOid(".1.3.6.1.2.1.25.4.2.1.7").getName());
        // An instance OID resolves to its column: the trailing .7 is the row, so ifDescr is found.
        assertEquals("ifDescr", ifEntry.getMib().getSymbolByOid("1.3.6.1.2.1.2.2.1.2.7").getName());
        assertEquals("dot1dTpFdbAddress", api.getMibSymbolByOid("1.3.6.1.2.1.17.4.3.1.1").getName());

        Vector columns = SNMPUtils.getFieldsInMibNode(MibIfEntry.class, ifEntry);
        // All 22 ifEntry columns have setters on MibIfEntry; only one of them, an INTEGER
        // read-write column, is writable.
        assertEquals(22, columns.size());
        Vector writable = SNMPUtils.getWritedFieldsInMibNode(MibIfEntry.class, ifEntry);
        assertEquals(1, writable.size());
        SnmpObjectType admin = (SnmpObjectType) ((MibValueSymbol) writable.get(0)).getType();
        assertTrue(admin.getSyntax().hasTag(0, 2));
        assertEquals("read-write", admin.getAccess());
        SnmpObjectType mac = (SnmpObjectType) api.getMibSymbol("dot1dTpFdbAddress").getType();
        assertTrue(mac.getSyntax().hasTag(0, 4)); // MacAddress, a textual convention of SNMPv2-TC

        try {
            SNMPFactory.loadMib("NO-SUCH-MIB");
            fail();
        } catch (MyException e) {
            // The failure surfaces as MyException carrying the parser's message.
            assertTrue(e.getMessage(), e.getMessage().contains("couldn't find referenced MIB 'NO-SUCH-MIB'"));
        }
    }

    @Test
    public void genJavaCodeWritesBeansThatCompileAndMatchTheMib() throws Exception {
        File dir = Files.createTempDirectory("genjava").toFile();
        File pkg = new File(dir, "gen");
        pkg.mkdirs();
        // Arguments: output directory ending in a slash, package, MIB module, class name and OID
        // of the node.
        GenJavaCode.main(new String[] {pkg.getPath() + "/", "gen", "RFC1213-MIB", "GenSystem", "1.3.6.1.2.1.1"});
        GenJavaCode.main(new String[] {pkg.getPath() + "/", "gen", "RFC1213-MIB", "GenIfEntry", "1.3.6.1.2.1.2.2.1"});
        // Compiler exit code 0 means both files compiled against the test classpath;
        // getSystemJavaCompiler returns null on a runtime without a compiler.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp",
                System.getProperty("java.class.path"), "-encoding", "UTF-8",
                new File(pkg, "GenSystem.java").getPath(), new File(pkg, "GenIfEntry.java").getPath()));

        // The loader's root is the temp directory because the classes live in package gen. Using
        // the test's loader as parent makes the cast to OMMappingInfo use the same interface
        // class.
        try (URLClassLoader loader = new URLClassLoader(new java.net.URL[] {dir.toURI().toURL()},
                getClass().getClassLoader())) {
            Class system = loader.loadClass("gen.GenSystem");
            assertEquals(String.class, system.getDeclaredField("sysDescr").getType());
            // Expected syntax mapping: text to String, time ticks and counters to long, INTEGER to
            // int.
            assertEquals(long.class, system.getDeclaredField("sysUpTime").getType());
            assertEquals(int.class, system.getDeclaredField("sysServices").getType());
            Object bean = system.getDeclaredConstructor().newInstance();
            // The generated bean reports the OID it was generated for.
            assertEquals("1.3.6.1.2.1.1", ((OMMappingInfo) bean).getMappingOID());
            Class ifEntry = loader.loadClass("gen.GenIfEntry");
            assertEquals(22, ifEntry.getDeclaredFields().length);
            assertEquals(long.class, ifEntry.getDeclaredField("ifInOctets").getType());
            // getMethod throws if the int setter is missing, so this line also proves its
            // parameter type.
            Method set = ifEntry.getMethod("setIfAdminStatus", int.class);
            assertNotNull(set);
        }
    }
}
