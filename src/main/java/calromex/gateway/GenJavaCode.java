/*
 * Generates Java source for one MIB object from positional arguments: args[0] is the output
 * directory, args[1] the package, args[2] the MIB file, args[3] the class name and args[4] the
 * OID. Any argument that is missing falls back to a built-in default. The generator's directory
 * and package are set and the MIB is loaded before genJavaCode runs. If loading fails, the stack
 * trace is printed and nothing is generated.
 */
package calromex.gateway;

import com.zallelix.common.snmp.GenJavaCodeTool;
import com.zallelix.common.snmp.SNMPFactory;

public class GenJavaCode {
    public GenJavaCode() {
    }

    public static void main(String[] args) {
        // Arguments are positional, so giving a package also requires giving a directory; with one
        // argument only the directory is overridden.
        String packageName = args.length > 1 ? args[1] : "com.zallelix.common.snmp.mib";
        //java源代码的存放目录
        String srcCodeDirectory = args.length > 0 ? args[0] : "E:/networkmanager/svnroot/common/trunk/src_common/com/zallelix/common/snmp/mib/";
        GenJavaCodeTool.setJavaCodeDirectory(srcCodeDirectory,packageName);
        String mibFileName = args.length > 2 ? args[2] : "HUAWEI-ENTITY-EXTENT-MIB.mib";
        try {
            SNMPFactory.loadMib(mibFileName);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        //生成Java文件
        String className = args.length > 3 ? args[3] : "Entity";
        String oidString = args.length > 4 ? args[4] : "1.3.6.1.4.1.2011.5.25.31.1.1.1.1";
        GenJavaCodeTool.genJavaCode(className, oidString);

    }
}
