/*
 * Sets one OID value on the local agent at port 161, using the write community, and prints any
 * error message and trace.
 */
package calromex.gateway;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;

public class Test {

    /**
     * <p>函数名: main</p>
     * <p>传 入: [args String[]]</p>
     * <p>返 回 值: void</p>
     */
    public static void main(String[] args) {
        try{
            SNMPTarget node = new SNMPTarget();
            node.nodeIP = "127.0.0.1";
            node.readCommunity = "public";
            node.writeCommunity = "private";
            node.port = 161;

            // Initialisation must come before getSNMPAPI, or the set call below has no API to run
            // on.
            SNMPFactory.init(SNMPFactory.Mode_Local,"",0);
            SNMPFactory.getSNMPAPI().setOIDValue("1.3.6.1.2.1.1.4","0","jdoe",node);

        }
        catch (Exception ex){
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }

    }
}
