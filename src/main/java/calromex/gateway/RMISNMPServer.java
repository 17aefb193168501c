package calromex.gateway;

import com.zallelix.common.snmp.SNMPFactory;

public class RMISNMPServer {

    /**
     * <p>函数名: main</p>
     * <p>传 入: [args String[]]</p>
     * <p>返 回 值: void</p>
     */
    public static void main(String[] args) {
        try{
            // Runs in server mode with the same 8088 argument PerformanceTest passes; a failure is
            // only printed.
            SNMPFactory.init(SNMPFactory.Mode_Server_Local,null,8088);
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
