/*
 * Holds one host seen behind a switch: the switch address, the bridge port number, and the host's
 * MAC, IP and resolved name. Every accessor synchronizes on the instance, and the setters are
 * protected, so in this package SNMPLogic fills the values while outside callers only read them.
 */
package com.zallelix.common.snmp.service;

public class PCInfoOfSwitch {
	/**
	 * PC of switch portNum.
	 * 交换机端口号
	 */
	private  int    switchPortNum;
	
	/**
	 * PC of switch ip.
	 */
	private  String    switchip;

	/**
	 * PC ip addr.
	 */
	private  String    pcIP;
	
	/**
	 * PC mac address.
	 */
	private  String    pcMac;
	
	
	/**
	 * DNS name ,maybe blank "".
	 */
   
	   private	String pcName;
	 /**
	  * Every string starts as "" rather than null, so callers can compare or print them before a
	  * setter runs; switchPortNum keeps its default of 0.
	  */
	 public PCInfoOfSwitch(){
		   switchip="";
		   pcIP="";
		   pcMac="";
		   pcName="";
	   }

	protected final synchronized String getSwitchip() {
		return switchip;
	}

	protected final synchronized void setSwitchip(String switchip) {
		this.switchip = switchip;
	}

	public final  synchronized int getSwitchPortNum() {
		return switchPortNum;
	}

	protected final synchronized void setSwitchPortNum(int switchPortNum) {
		this.switchPortNum = switchPortNum;
	}

	public final  synchronized String getPcIP() {
		return pcIP;
	}

	protected final synchronized void setPcIP(String pcIP) {
		this.pcIP = pcIP;
	}

	public final  synchronized String getPcMac() {
		return pcMac;
	}

	protected final synchronized void setPcMac(String pcMac) {
		this.pcMac = pcMac;
	}

	public final  synchronized String getPcName() {
		return pcName;
	}

	protected final synchronized void setPcName(String pcName) {
		this.pcName = pcName;
	}
}
