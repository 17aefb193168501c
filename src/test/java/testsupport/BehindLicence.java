package testsupport;

import com.zallelix.common.snmp.impl.SNMPComunication;
import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.impl.GPCellViewFactory;
import com.zallelix.gui.graph.GraphLayoutCache;

import java.lang.reflect.Field;
import java.util.Vector;

import org.jgraph.graph.DefaultGraphModel;
import org.snmp4j.Snmp;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Supplies what the licensed code (delete.ClientAll) would have supplied, and nothing more.
 * The test JVM runs with its clock before the program's end date (see pom.xml).
 */
public final class BehindLicence {
    private BehindLicence() {
    }

    /** A TopoDataSource as its constructor and initTopo leave it, without running the constructor. */
    public static TopoDataSource dataSource() throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        TopoDataSource source = (TopoDataSource) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, TopoDataSource.class);
        set(source, "topoTreeviewList", new Vector<Object>());
        GraphLayoutCache cache = new GraphLayoutCache(new DefaultGraphModel(), new GPCellViewFactory(), true);
        source.cache = cache;
        return source;
    }

    /** Live SNMP sessions where the licensed code would put them. */
    public static void snmpSessions() throws Exception {
        if (SNMPComunication.singleSnmp == null) {
            SNMPComunication.singleSnmp = new Snmp(new DefaultUdpTransportMapping());
            SNMPComunication.singleSnmp.listen();
            SNMPComunication.getOIDSnmp = new Snmp(new DefaultUdpTransportMapping());
            SNMPComunication.getOIDSnmp.listen();
        }
    }

    static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
