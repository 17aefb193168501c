/*
 * Runs PerformanceTest.main with standard output and error captured as UTF-8. It then checks that
 * the timing line was printed and that no MyException reached the error stream.
 */
package calromex.gateway;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import testsupport.BehindLicence;

public class PerformanceTestTest {

    @Test
    public void tenThousandReadsOfTheSystemGroupPrintTheirTime() throws Exception {
        BehindLicence.snmpSessions();
        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setErr(new PrintStream(err, true, "UTF-8"));
        try {
            PerformanceTest.main(new String[0]);
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        // (?s) lets .* span lines; the captured text serves as the failure message.
        assertTrue(out.toString("UTF-8"), out.toString("UTF-8").matches("(?s).*获取1万个MIBSystem的时间:\\d+秒.*"));
        assertFalse(err.toString("UTF-8"), err.toString("UTF-8").contains("MyException"));
    }
}
