/*
 * Stand-in for the distributed SNMP gateway that SNMPFactory mode 3 and proxied targets call at
 * http://<gateway>/snmpapi.invok (nothing in the project serves it): SNMPAPIImpl served through
 * Hessian's own HessianSkeleton on the JDK's HTTP server, on a loopback address. A request has reached
 * its gateway, so the gateway asks the device itself.
 * Usage: HessianGatewayStandIn [host [port]]   (default ::1 8088; an IPv6 loopback address is not 127.*)
 */
package calromex.gateway;

import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;
import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.impl.SNMPAPIImpl;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;

public class HessianGatewayStandIn {

    public static HttpServer start(String host, int port) throws Exception {
        SNMPAPI gateway = (SNMPAPI) Proxy.newProxyInstance(SNMPAPI.class.getClassLoader(),
                new Class[] {SNMPAPI.class}, (proxy, method, args) -> {
                    for (Object arg : args)
                        if (arg instanceof SNMPTarget)
                            ((SNMPTarget) arg).proxySNMPGateIP = "";
                    try {
                        return method.invoke(SNMPAPIImpl.getInstance(), args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        final HessianSkeleton skeleton = new HessianSkeleton(gateway, SNMPAPI.class);
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/snmpapi.invok", exchange -> {
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try {
                skeleton.invoke(exchange.getRequestBody(), reply);
                exchange.getResponseHeaders().set("Content-Type", "application/x-hessian");
                exchange.sendResponseHeaders(200, reply.size());
            } catch (Exception e) {
                reply.reset();
                reply.write(String.valueOf(e).getBytes("UTF-8"));
                exchange.sendResponseHeaders(500, reply.size());
            }
            try (OutputStream out = exchange.getResponseBody()) {
                reply.writeTo(out);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "::1", args.length > 1 ? Integer.parseInt(args[1]) : 8088);
        System.out.println("SNMP gateway stand-in: http://[" + (args.length > 0 ? args[0] : "::1") + "]/snmpapi.invok");
    }
}
