/*
 * Starts TrapRecieverTest.main on a background thread, sends one v1 and one v2c trap with the
 * snmptrap command, and checks the text printed for each. Output is read from a captured stdout
 * buffer, which both waits poll.
 */
package calromex.gateway;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import testsupport.BehindLicence;

/** TrapRecieverTest prints the v1 and v2c traps that Debian's snmptrap sends to it. */
public class TrapRecieverTestTest {

    /**
     * Prepends the command name, shares this process's console, and fails unless the command exits
     * with 0.
     */
    static void snmptrap(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = "snmptrap";
        System.arraycopy(args, 0, command, 1, args.length);
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    @Test
    public void printsTheFieldsOfV1AndV2cTraps() throws Exception {
        BehindLicence.snmpSessions();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Thread receiver = new Thread(() -> TrapRecieverTest.main(new String[0]));
            // Daemon, so the receiver left running cannot keep the JVM alive after the test.
            receiver.setDaemon(true);
            receiver.start();
            // Polls up to 100 times at 100 ms, about 10 seconds, for the start banner before
            // sending.
            for (int i = 0; i < 100 && !out.toString("UTF-8").contains("Started SNMP TRAP Receiver OK!"); i++)
                Thread.sleep(100);
            snmptrap("-v", "1", "-c", "public", "127.0.0.1:162", "1.3.6.1.4.1.8072", "127.0.0.5", "2", "0", "");
            // v2c arguments: empty uptime, the trap OID, then one string varbind for
            // 1.3.6.1.2.1.1.5.0.
            snmptrap("-v", "2c", "-c", "public", "127.0.0.1:162", "", "1.3.6.1.6.3.1.1.5.1",
                    "1.3.6.1.2.1.1.5.0", "s", "standin");
            // Waits the same way for the v2c trap's name to appear.
            for (int i = 0; i < 100 && !out.toString("UTF-8").contains("冷启动"); i++)
                Thread.sleep(100);
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString("UTF-8");
        // The agent address comes from the body of the v1 trap, while the sender address checked
        // below is where the packets came from.
        assertTrue(printed, printed.contains("TRAP中指明的设备IP: 127.0.0.5"));
        assertTrue(printed, printed.contains("解析出的TRAP名称: 链路断开(linkDown)"));
        assertTrue(printed, printed.contains("TRAP V1版本中标准Trap类型（0-5标准类型，6-私有类型）: 2"));
        assertTrue(printed, printed.contains("解析出的TRAP名称: 冷启动(coldStart)"));
        assertTrue(printed, printed.contains("OID: 1.3.6.1.2.1.1.5.0 , 值: standin"));
        assertTrue(printed, printed.contains("发送Trap的设备IP: 127.0.0.1"));
    }
}
