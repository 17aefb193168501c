package com.zallelix.nms.framework.discover;

import static org.junit.Assert.*;

import com.zallelix.common.snmp.SNMPSysConfig;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.mib.MibIfEntry;
import com.zallelix.nms.framework.discover.rstype.CPUType;
import com.zallelix.nms.framework.discover.rstype.DisckType;
import com.zallelix.nms.framework.discover.rstype.InterfaceType;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.BehindLicence;

/** Discovery on the stand-in agents (127.0.0.1-127.0.0.5 and 127.0.1.1 answer SNMP, the rest of 127/8 answers ping only). */
public class DiscoverAPITest {
    static DiscoverAPI api;
    static List<SNMPTarget> targets = Arrays.asList(new SNMPTarget());

    @BeforeClass
    public static void init() throws Exception {
        BehindLicence.snmpSessions();
        SNMPSysConfig.SnmpTimeout = 2000;
        api = DiscoverAPI.getDiscoverAPI();
    }

    @Test
    public void anIpRangeFindsTheAgentsAndWithPingAlsoThePingOnlyHosts() throws Exception {
        List<DeviceInfo> snmpOnly = api.searchDevice("127.0.0.1", "127.0.0.6", targets, false);
        assertEquals(5, snmpOnly.size());
        DeviceInfo first = snmpOnly.get(0);
        assertEquals("127.0.0.1", first.getDeviceIP());
        assertEquals("SNMP", first.getDeviceProtocol());
        assertEquals("02:00:00:00:00:01", first.getDeviceMAC());
        assertFalse(first.getDeviceName().isEmpty());
        assertTrue(first.getDeviceType().equalsLogicType(DeviceTypeInfo.SwitchType)
                || first.getDeviceType().equalsLogicType(DeviceTypeInfo.RouterSwitchType));
        assertEquals("127.0.0.2", first.getMibMacIPList().get(0).getIpNetToMediaNetAddress());
        assertEquals("127.0.0.1", first.getSnmpTarget().nodeIP);

        List<DeviceInfo> withPing = api.searchDevice("127.0.0.1", "127.0.0.6", targets, true);
        assertEquals(6, withPing.size());
        assertEquals("非SNMP", withPing.get(5).getDeviceProtocol());
        assertEquals(DeviceTypeInfo.UnkownType, withPing.get(5).getDeviceType());
    }

    @Test
    public void aSwitchsForwardingTableGivesTheHostsOnItsPorts() throws Exception {
        DeviceInfo sw = api.getDeviceBasicInfo("127.0.0.1", targets, false);
        List<LinkInfo> links = api.searchLinkInfo(Arrays.asList(sw, null));
        assertEquals(3, links.size());
        LinkInfo link = links.get(1);
        assertEquals(LinkInfo.LinkTypeOutbound, link.linkType);
        assertEquals(2, link.startPort);
        assertEquals("127.0.0.3", link.endDevice.getDeviceIP());
        assertEquals("02:00:00:00:00:03", link.endDevice.getDeviceMAC());
        assertNull(api.getDeviceBasicInfo("127.0.0.9", targets, false));
    }

    @Test
    public void resourceTypesFindTheAgentsResources() throws Exception {
        DiscoverConfig.addResourceType(new CPUType());
        DiscoverConfig.addResourceType(new DisckType());
        DiscoverConfig.addResourceType(new InterfaceType());
        DiscoverConfig.addResourceType(new CPUType());
        assertEquals(3, DiscoverConfig.getAllResourceType().size());
        DeviceInfo device = api.getDeviceBasicInfo("127.0.0.1", targets, false);
        List<ResourceInfo> resources = api.searchDeviceResource(device);
        boolean cpu = false;
        ResourceInfo lo = null;
        for (ResourceInfo r : resources) {
            cpu |= r.getResourceTypeName().equals("处理器");
            if (r.getResourceTypeName().equals("网络接口") && r.getResourceName().equals("lo"))
                lo = r;
        }
        assertTrue(resources.toString(), cpu && lo != null);
        assertEquals("lo", ((MibIfEntry) lo.getResourceObjectInfo()).getIfDescr());
        ResourceInfo sameInterface = new ResourceInfo();
        sameInterface.setLocalDevice(device);
        sameInterface.setResourceTypeName("网络接口");
        sameInterface.setResourceRSIDValue(lo.getResourceRSIDValue());
        assertEquals(resources.indexOf(lo), resources.indexOf(sameInterface));
    }
}
