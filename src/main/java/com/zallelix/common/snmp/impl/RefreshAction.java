/*
 * Fills the fields of a MIB-mapped record object with live values from an agent, using one SNMP
 * GET. The record's class gives its MIB OID, and the MIB symbol gives the index suffix and the
 * mapped columns. Each response binding is matched back to a field name by its OID.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;
import com.zallelix.mib.MibValueSymbol;

import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

public class RefreshAction {		

	public static void reFresh(Object record,Snmp session,Target target) throws MyException{		 
		try {			 
			 String oid=SNMPUtils.getMibOIDofClass(record.getClass());
			 MibValueSymbol mibNode=SNMPAPIImpl.getInstance().getMibSymbolByOid(oid);
			 // Each requested OID is a column OID followed by this index. For example, column
			 // 1.3.6.1.2.1.2.2.1.2 with index 3 becomes 1.3.6.1.2.1.2.2.1.2.3.
			 String indexoid=SNMPUtils.getTableOrGroupIndexOID(record,mibNode);
			 Vector fields= SNMPUtils.getFieldsInMibNode(record.getClass(),mibNode);
			 PDU pdu=new PDU();
				for(int i=0;i<fields.size();i++){
				   MibValueSymbol field= (MibValueSymbol)fields.get(i);
				   String oid1=field.getValue().toString();
				   String oid2=oid1+"."+indexoid;
				   pdu.add(new VariableBinding(new OID(oid2)));				  
				}
				ResponseEvent response=session.get(pdu,target);
				SNMPUtils.checkSNMPErro(response);
			Vector vb=response.getResponse().getVariableBindings();
			for(int i=0;i<vb.size();i++){
				VariableBinding v= (VariableBinding)vb.get(i);
		    	String oid2=v.getOid().toString();			   
		    	String fieldName=mibNode.getMib().getSymbolByOid(oid2).getName();
		    	Variable var=v.getVariable();
		    	// A missing object arrives as a binding whose value text is noSuchObject, not as a
		    	// PDU error, so each binding is tested here.
		    	if(var.toString().equalsIgnoreCase("noSuchObject"))
		    		throw new MyException(Messages.getString("RefreshAction.0")+fieldName);
		    	SNMPUtils.setFieldValue(record,fieldName,var);
			}		     
		} catch (Exception e) {
			String msg=Messages.getString("RefreshAction.3")+record.getClass().getName()+Messages.getString("RefreshAction.4")+target.getAddress()+Messages.getString("RefreshAction.5")+e.getMessage();			
		   throw new MyException(msg);
		}
		
	}


	public static void main(String[] args) {
		new RefreshAction();
	}
	
	
}
