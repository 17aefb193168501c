package com.zallelix.common.snmp.trap;

import com.zallelix.common.base.MyException;
import com.zallelix.common.base.MyLog;
import com.zallelix.common.snmp.SNMPSysConfig;

import java.util.LinkedList;

import org.snmp4j.Snmp;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * 启动SNMP Trap Listener (A SNMP Trap Receiver) SNMP TRAP接收（udp）服务器,监听来自代理的trap消息.
 * Note that SNMP Trap from Agent default UDP 162
 */
public class TrapReceiverServer  {
	/**
	 * Shared between the receiver thread and readers, and guarded by its own monitor. It has no
	 * size limit, so traps pile up if nobody calls getTrap.
	 */
	static final LinkedList<TrapMessageInfo> eventQueue = new LinkedList<TrapMessageInfo>();// 内部数据缓存
	
	
	/**
	 * Description:Start SNMPTrap Receiver Server.
	 * Receive the msg when trap arrived.
	 * 
	 * @throws MyException
	 */
	public static void startTrapServer() throws MyException {
		// The Snmp session is not kept. Calling this again tries to bind the same trap port a
		// second time.
		try { 
			System.out.println("Starting SNMP Trap Receiver......");
			// Bind Address.
			UdpAddress localAddress = new UdpAddress(SNMPSysConfig.SnmpTrapPort);
			DefaultUdpTransportMapping trp = new DefaultUdpTransportMapping(localAddress);
			Snmp snmp = new Snmp(trp);

			// 启动接收目标trap数据
			snmp.addCommandResponder(new TrapReceiverImpl());
			//start by listen IP!
			snmp.listen();
			System.out.println("Started SNMP TRAP Receiver OK!");
		} catch (Exception e) {
			throw new MyException("Staring SNMP TRAP Erro:"+ e.getMessage());
		}
	}

	/**
	 * DEscription: call by application to get a trap.
	 * Blocks until a trap is available in the queue.
	 * @return a TrapMessageInfo .
	 */
	public static TrapMessageInfo getTrap( ) {

		synchronized (eventQueue) {
			//Blocking wait until it is no null.
			while (eventQueue.isEmpty()) {
				// An interrupt is logged and waiting resumes, so this method returns only with a
				// trap.
				try {
					eventQueue.wait();
				}catch (Exception e) {
					MyLog.err("Get Trap message from queue erro:"+e.getMessage() );
					MyLog.debug(e);
				}
			}
			// First in, first out.
			return eventQueue.removeFirst();
		}
	}


}
