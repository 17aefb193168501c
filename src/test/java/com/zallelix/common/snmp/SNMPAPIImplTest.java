/*
 * Starts eight threads that call SNMPAPIImpl.getInstance at the same moment. It checks that all of
 * them get the same object and can already resolve an OID to sysName.
 */
package com.zallelix.common.snmp;

import static org.junit.Assert.*;

import com.zallelix.common.snmp.impl.SNMPAPIImpl;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

/** The SNMP library's first calls, made at once from several threads of a fresh JVM. */
public class SNMPAPIImplTest {

    @Test
    public void concurrentFirstCallsShareOneInstanceWithItsMibsLoaded() throws Exception {
        // Each thread waits on this latch, so all calls begin together after countDown.
        final CountDownLatch start = new CountDownLatch(1);
        final Object[] instances = new Object[8];
        final Object[] names = new Object[8];
        Thread[] threads = new Thread[8];
        for (int i = 0; i < threads.length; i++) {
            final int n = i;
            threads[i] = new Thread(() -> {
                try {
                    start.await();
                    SNMPAPIImpl api = SNMPAPIImpl.getInstance();
                    instances[n] = api;
                    names[n] = api.getMibSymbolByOid("1.3.6.1.2.1.1.5").getName();
                } catch (Exception e) {
                    // An exception is stored in place of the name, so the equality check below
                    // fails and shows it.
                    names[n] = e;
                }
            });
            threads[i].start();
        }
        start.countDown();
        for (Thread t : threads)
            t.join();
        for (int i = 0; i < threads.length; i++) {
            // The whole array is the failure message, showing which threads differed.
            assertSame(Arrays.toString(instances), instances[0], instances[i]);
            assertEquals(Arrays.toString(names), "sysName", names[i]);
        }
    }
}
