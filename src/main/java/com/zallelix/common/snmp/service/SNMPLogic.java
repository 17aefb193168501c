/*
 * Queries a switch over SNMP through SNMPFactory's API for two jobs. One matches
 * forwarding-database entries to IP-to-media entries to list the hosts behind each bridge port.
 * The other turns a port up or down by writing ifAdminStatus, after getIndexofPort maps the bridge
 * port number to an interface index or falls back to the port number itself. The public methods
 * print failures and rethrow them as MyException; main runs the read-only listing against the
 * target given on the command line.
 */
package com.zallelix.common.snmp.service;

import com.zallelix.common.base.MyException;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.impl.SNMPUtils;
import com.zallelix.common.snmp.mib.Dot1dBasePortEntry;
import com.zallelix.common.snmp.mib.Dot1dTpFdbEntry;
import com.zallelix.common.snmp.mib.MibIfEntry;
import com.zallelix.common.snmp.mib.MibMacIP;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * 交换机为代理进行的一些业务查询
 */
public class SNMPLogic {

	/**
	 * Get PCs of a switch agent by ip mac. 获取交换机下的PC信息.
	 * 
	 * @param node
	 *            : switch agent target.
	 * @throws MyException
	 */
	public static Vector<PCInfoOfSwitch> getPCInfoOfSwitch(SNMPTarget node)
			throws MyException {
		PCInfoOfSwitch pcInfo = null;
		Vector<PCInfoOfSwitch> v = new Vector<PCInfoOfSwitch>();
        
		try {
			// Both tables are fetched once, before the loop; the IP table is then scanned again
			// for every forwarding entry.
			List list = SNMPFactory.getSNMPAPI().getAllTableData(Dot1dTpFdbEntry.class, node);
			List ipTables = SNMPFactory.getSNMPAPI().getAllTableData(MibMacIP.class, node);

			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				Dot1dTpFdbEntry object = (Dot1dTpFdbEntry) iterator.next();
				pcInfo = new PCInfoOfSwitch();
				pcInfo.setSwitchip(node.nodeIP);
				pcInfo.setSwitchPortNum(object.getDot1dTpFdbPort());
				// The MAC goes through the same SNMPUtils formatter as the IP-table MAC below, so
				// the case-insensitive compare weighs like against like.
				pcInfo.setPcMac(SNMPUtils.formatDispayMacAddress(object
						.getDot1dTpFdbAddress()));
				System.out.println("New PC INFO,SwitchIP:" + node.nodeIP
						+ ",PortNum:" + pcInfo.getSwitchPortNum() + ",MAC:"
						+ pcInfo.getPcMac());
				//find ip address
				String openThisIP = "";
				for (Iterator iterator2 = ipTables.iterator(); iterator2
						.hasNext();) {
					MibMacIP ipTable = (MibMacIP) iterator2.next();
					String ipMAC = SNMPUtils.formatDispayMacAddress(ipTable
							.getIpNetToMediaPhysAddress());
      
					// Only the first matching IP entry is used because of the break, and a
					// forwarding entry with no match is never added to v, so the result lists only
					// hosts whose IP is known.
					if (pcInfo.getPcMac().equalsIgnoreCase(ipMAC)) {
						pcInfo.setPcIP(ipTable.getIpNetToMediaNetAddress());
						// A failed name lookup is ignored: pcName stays "" and the entry is still
						// added.
						try {
							openThisIP = pcInfo.getPcIP();
							InetAddress thisDevice = InetAddress
									.getByName(openThisIP);
							pcInfo.setPcName(thisDevice.getHostName());
						} catch (Exception e2) {
						}

						System.out.println("Fined MAC-IP,PCMAC:"
								+ pcInfo.getPcMac() + ",PCIP:"
								+ pcInfo.getPcIP());
						v.add(pcInfo);
						break;
					}
				}
				
			}

		} catch (Exception e) {
			System.err.println("Get PC Of Switch err,IP:" + node.nodeIP
					+ ",err:" + e.getMessage());
			e.printStackTrace();
			// Only the message survives into MyException; the stack trace is printed here and not
			// carried on.
			throw new MyException(e.getMessage());
		}

		return v;
	}

	/**
	 * Description:set port stats
	 * 
	 * @param node
	 *            SNMPTarget .
	 * @param portNum
	 *            port no.
	 * @param stats
	 *            [true|false];
	 */
	public static void setSwitchPortStats(SNMPTarget node, int portNum,
			boolean stats) throws MyException {
		//find out InterFace unm

		int interfaceNum = getIndexofPort(node,portNum);
		
		try {

			// Only ifIndex and ifAdminStatus are set on a fresh entry before it is passed to
			// update.
			MibIfEntry ifEntry = new MibIfEntry();
			ifEntry.setIfIndex(interfaceNum);
			// ifAdminStatus: 1 = up, 2 = down
			if (stats) {
				ifEntry.setIfAdminStatus(1);

			} else {
				ifEntry.setIfAdminStatus(2);
			}

			SNMPFactory.getSNMPAPI().update(ifEntry, node);
			System.out.println("Set Port stats OK.IP:" + node.nodeIP
					+ ",portNum:" + portNum + ",InterFace Num:" + interfaceNum
					+ ",stats:" + stats);

		} catch (Exception e) {
			System.err.println("Set Port stats Erro!IP:"
					+ node.nodeIP + ",portNum:" + portNum
					+ ",InterFace Num:" + interfaceNum + ",stats:" + stats);
			System.err.println("set port stats err:" + e.getMessage());
			e.printStackTrace();
			throw new MyException(e.getMessage());
		}

	}

	/**
	 * Description: Give a switch port name.Get a interface num .
	 * 
	 * @param node
	 * @param portNum
	 * @return the interface index, or portNum if it can't be found.
	 */
	private static int getIndexofPort(SNMPTarget node, int portNum) {
		// Returns the interface index from the first base-port row whose port equals portNum. If
		// an exception occurs or no row matches, it returns portNum unchanged. setSwitchPortStats
		// then uses the bridge port number as the ifIndex, which assumes the two numberings
		// coincide.
		try {
			List list = SNMPFactory.getSNMPAPI().getAllTableData(Dot1dBasePortEntry.class,node);

			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				Dot1dBasePortEntry object = (Dot1dBasePortEntry) iterator
						.next();
				if (object.getDot1dBasePort() == portNum) {

					System.out.println("Find InterFace Port,IP: "
							+ node.nodeIP + " ,Port:" + portNum
							+ " ,InterfaceNum:" + object.getDot1dBasePortIfIndex());
					return object.getDot1dBasePortIfIndex();
				}
			}

		} catch (Exception e) {
			System.err.println("Find InterFace Port Num of " + node.nodeIP
					+ " Port:" + portNum +  " ;Erro:"
					+ e.getMessage());
			e.printStackTrace();
			return portNum;
		}
		System.err.println("Can't Find InterFace Port Num of " + node.nodeIP
				+ " Port:" + portNum +" ");
		return portNum;

	}

	public static void main(String[] argv) {
		try {
			// The factory must be initialised in local mode before any query; the built-in address
			// applies only when no argument is given.
			SNMPFactory.init(SNMPFactory.Mode_Local, null, 0);

		    SNMPTarget agentTarget = new SNMPTarget();
		    agentTarget.nodeIP=argv.length > 0 ? argv[0] : "192.168.0.102";
		    agentTarget.readCommunity="public";
			// get pc ip mac
			Vector<PCInfoOfSwitch> v = getPCInfoOfSwitch(agentTarget);
			for (Iterator iterator = v.iterator(); iterator.hasNext();) {
				PCInfoOfSwitch pcInfo = (PCInfoOfSwitch) iterator.next();
				System.out.println(pcInfo.getPcMac() + ","
						+ pcInfo.getSwitchPortNum() + "," + pcInfo.getPcIP());
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
