/*
 * Pushes the writable fields of a Java object to an SNMP agent as one SET request. The object's
 * class is mapped to a MIB node. That node gives the table or group index suffix and the list of
 * writable column symbols. Each column's value is read from the object field named after the MIB
 * symbol and converted using its syntax. The first update sends every writable field, and the
 * second sends only those whose symbol names appear in fieldNames. Any failure is rethrown as a
 * MyException naming the class and the target address.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;
import com.zallelix.mib.MibValueSymbol;
import com.zallelix.mib.snmp.SnmpObjectType;

import java.util.List;
import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

public class UpdateAction {

	/** 用来设置对象到SNMP设备端。
	 * 根据对象的MIB类名，去设置这个对象中的所有可写字段。
	 * @param obj Object
	 * @throws MyException
	 */
	public static void update(Object obj, Snmp snmp, Target target) throws MyException{
		try {
			//得到MIB空间中的节点
			String mibOID = SNMPUtils.getMibOIDofClass(obj.getClass());
			MibValueSymbol symbol = SNMPAPIImpl.getInstance().getMibSymbolByOid(mibOID);
			//得到对象的索引号
			String iStr = SNMPUtils.getTableOrGroupIndexOID(obj, symbol);
			
			// 得到这个表格中的所有可写字段
			Vector fs = SNMPUtils.getWritedFieldsInMibNode(obj.getClass(), symbol);
			PDU pdu = new PDU();
			// Bindings are gathered into a single PDU, so the agent receives every field in one
			// SET rather than one request per field.
			for (int i=0; i<fs.size(); i++) {
				MibValueSymbol s = (MibValueSymbol)fs.get(i);
				String oid = s.getValue().toString();
				// The instance OID is the column OID plus the object's index; for example, column
				// 1.3.6.1.2.1.2.2.1.7 with index 2 gives 1.3.6.1.2.1.2.2.1.7.2.
				String index = oid +"."+iStr;
				// The object is read by the MIB symbol's name, so a Java field must carry exactly
				// that name to be found.
				String fName = symbol.getMib().getSymbolByOid(oid).getName();
				Variable var = SNMPUtils.getFieldValue(obj, fName, ((SnmpObjectType)s.getType()).getSyntax());
				VariableBinding vb = new VariableBinding(new OID(index), var);
				pdu.add(vb);
			} //end for. i
			// 设置字段的值
			ResponseEvent response = snmp.set(pdu, target);
			SNMPUtils.checkSNMPErro(response);
		} catch(Exception e) {
			String msg = Messages.getString("UpdateAction.1")+obj.getClass().getName()+
				Messages.getString("UpdateAction.2")+target.getAddress()+
				Messages.getString("UpdateAction.3") + e.getMessage();
			throw new MyException(msg);
		}
	}

	public static void update(Object obj, List<String> fieldNames, Snmp snmp, Target target) throws MyException{
		try
		{
			// A null or empty list returns before any MIB lookup or network traffic, so nothing is
			// sent.
			if (fieldNames == null || fieldNames.size()<=0)
			{
				return;
			}
			//得到MIB空间中的节点
			String mibOID = SNMPUtils.getMibOIDofClass(obj.getClass());
			MibValueSymbol symbol = SNMPAPIImpl.getInstance().getMibSymbolByOid(mibOID);
			//得到对象的索引号
			String iStr = SNMPUtils.getTableOrGroupIndexOID(obj, symbol);
			
			// 得到这个表格中的所有可写字段
			Vector fs = SNMPUtils.getWritedFieldsInMibNode(obj.getClass(), symbol);
			PDU pdu = new PDU();
			for (int i=0; i<fs.size(); i++) {
				MibValueSymbol s = (MibValueSymbol)fs.get(i);
				String oid = s.getValue().toString();
				String index = oid +"."+iStr;
				String fName = symbol.getMib().getSymbolByOid(oid).getName();
				// Names are matched case-sensitively through List.contains. Requested names that
				// are not writable columns are ignored, and if none match, the SET goes out with
				// no bindings.
				if (fieldNames.contains(fName))
				{
					Variable var = SNMPUtils.getFieldValue(obj, fName, ((SnmpObjectType)s.getType()).getSyntax());
					VariableBinding vb = new VariableBinding(new OID(index), var);
					pdu.add(vb);
				}
			} //end for. i
			// 设置字段的值
			ResponseEvent response = snmp.set(pdu, target);
			SNMPUtils.checkSNMPErro(response);
		} catch(Exception e) {
			String msg = Messages.getString("UpdateAction.1")+obj.getClass().getName()+
				Messages.getString("UpdateAction.2")+target.getAddress()+
				Messages.getString("UpdateAction.3") + e.getMessage();
			throw new MyException(msg);
		}
	}
}
