/*
 * Times 10,000 reads of a single MibSystem object from the local machine through the API that the
 * factory returns after local-mode initialisation, then prints the elapsed time in whole seconds.
 */
package calromex.gateway;

import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibSystem;

public class PerformanceTest {

    /**
     * <p>函数名: main</p>
     * <p>传 入: [args String[]]</p>
     * <p>返 回 值: void</p>
     */
    public static void main(String[] args) {
        try{
            // Only the IP is set here, so every other target setting keeps the SNMPTarget default.
            SNMPTarget target = new SNMPTarget();
            target.nodeIP = "127.0.0.1";
            // The factory must be initialised before getSNMPAPI is called.
            SNMPFactory.init(SNMPFactory.Mode_Local, null, 8088);
            SNMPAPI snmpapi = SNMPFactory.getSNMPAPI();
            MibSystem mibsystem = new MibSystem();
            System.out.println("开始获取数据");
            long timeStart = System.currentTimeMillis();
            for(int i=0;i<10000;i++){
                snmpapi.getMibObject(mibsystem, target);
            }
            long timeEnd = System.currentTimeMillis();
            // Integer division truncates, so 2,500 ms prints as 2 seconds.
            System.out.println("获取1万个MIBSystem的时间:" +(timeEnd-timeStart)/1000 + "秒");
        }
        catch(Exception ex){
            ex.printStackTrace();
        }



    }
}
