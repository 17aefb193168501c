/*
 * Initialises the factory in local mode, then loops without end, taking each trap from
 * TrapReceiverServer and printing its sender, version, name, time, OID and bound values. Any
 * exception leaves the loop and ends main after printing the trace.
 */
package calromex.gateway;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.trap.TrapMessageInfo;
import com.zallelix.common.snmp.trap.TrapReceiverServer;

import org.snmp4j.PDUv1;

public class TrapRecieverTest {

    /**
     * <p>函数名: main</p>
     * <p>传 入: [args String[]]</p>
     * <p>返 回 值: void</p>
     */
    public static void main(String[] args) {
        // Declared outside the loop and replaced on every pass.
        TrapMessageInfo trap;
        try{
            SNMPFactory.init(SNMPFactory.Mode_Local,"",0);
            while(true){
                trap = TrapReceiverServer.getTrap();
                System.out.println("\n\n收到一个TRAP!!");
                System.out.println("发送Trap的设备IP: " + trap.getAgentSendIP());
                System.out.println("TRAP中指明的设备IP: " + trap.getPduAgentIP());
                System.out.println("TRAP版本（1-V1,2-V2）: " + trap.getTrapVersion());
                System.out.println("解析出的TRAP名称: " + trap.getTrapName());
                System.out.println("TRAP接收时间: " + trap.getReceiverTime());
                System.out.println("TRAP的OID（V2）或EnterpriseOID（V1）: " + trap.getTrapOID());

                // Generic and specific trap types are printed only for version 1 traps, because
                // the other branch has no such fields to show.
                if(trap.getTrapVersion() == 1){
                    System.out.println("TRAP V1版本中标准Trap类型（0-5标准类型，6-私有类型）: " + trap.getTrapV1GenericType());
                    // The specific type matters only when the generic type is
                    // PDUv1.ENTERPRISE_SPECIFIC, which is 6; types 0 to 5 are standard and carry
                    // no specific code.
                    if(trap.getTrapV1GenericType() == PDUv1.ENTERPRISE_SPECIFIC){
                        System.out.println("TRAP V1版本中私有Trap类型: " + trap.getTrapV1SpecificType());
                    }
                }

                System.out.println("Trap中绑定的OID和OID值如下：");
                // Each OID bound in the trap is printed next to the value that getOIDValue looks
                // up for it.
                for(String oid: trap.getTrapPDUOIDs()){
                    System.out.println("OID: " + oid + " , 值: " + trap.getOIDValue(oid));
                }
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
