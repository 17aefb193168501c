/*
 * Defines how bridge port rows appear in a table. It gives seven column headers, and for each Port
 * it builds a row of seven values in the same order. The bridge MAC address is formatted for
 * display by SNMPUtils.
 */
package topo.frame;

import com.zallelix.common.snmp.impl.SNMPUtils;

import topo.mibobject.Port;
import topo.table.ObjectTableDesc;

public class MACAndPortDesc implements ObjectTableDesc {

	@Override
	public Object[] getcolumnNames() {
		String[] cols = { 
				"该设备的主MAC地址",
				"端口号",
				"端口号对应的接口号", 
				"MTU",
				"接收到的帧数", 
				"发送的帧数",   
				"丢弃的帧数"};
		return cols;
	}
	
	@Override
	public Object[] getRowDatas(Object obj) {
		// Callers must pass a Port. Any other object fails this cast with a ClassCastException.
		Port table = (Port) obj;
		// Keep these values in the same order as the header array, or cells will land under the
		// wrong columns.
		Object[] viDatas = {
				SNMPUtils.formatDispayMacAddress(table.getDot1dBaseBridgeAddress()),
				table.getDot1dTpPort(),
				table.getDot1dBasePortIfIndex(),
				table.getDot1dTpPortMaxInfo(),
				table.getDot1dTpPortInFrames(),
				table.getDot1dTpPortOutFrames(),
				table.getDot1dTpPortInDiscards()
		};
		return viDatas;
	}

	@Override
	public Class getTableObjectClass() {
		return Port.class;
	}

}
