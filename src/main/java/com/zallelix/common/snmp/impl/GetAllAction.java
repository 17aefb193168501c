/*
 * Reads an SNMP table into instances of a mapping class, one object per row. It finds the class's
 * MIB node and the fields present under it, and walks their columns with TableUtils. It then sets
 * each field from the column whose OID resolves to a MIB symbol of that field's name. A row error
 * aborts everything, while a failure in a single column is printed and skipped.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;
import com.zallelix.common.snmp.OMMappingInfo;
import com.zallelix.mib.MibValueSymbol;

import java.util.List;
import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.DefaultPDUFactory;
import org.snmp4j.util.TableEvent;
import org.snmp4j.util.TableUtils;

public class GetAllAction
{

	@SuppressWarnings("rawtypes")
	public static List getAllTableData(Snmp snmp, Target target, Class mappingClass) throws MyException
	{
		try
		{
			List omobjectList = new Vector();
			String omobjectOID = SNMPUtils.getMibOIDofClass(mappingClass);
			MibValueSymbol mibvalueSymbol = SNMPAPIImpl.getInstance().getMibSymbolByOid(omobjectOID);
			// Only fields that exist under the MIB node become columns, so the OID array size
			// matches this vector.
			Vector omobjectFields = SNMPUtils.getFieldsInMibNode(mappingClass, mibvalueSymbol);
			OID[] tableOids = new OID[omobjectFields.size()];
			for (int i = 0; i < omobjectFields.size(); i++)
			{
				MibValueSymbol node = (MibValueSymbol) omobjectFields.get(i);
				String oid = node.getValue().toString();
				tableOids[i] = new OID(oid);
			}

			Vector tableEvTmp = new Vector();
			// Null bounds walk the whole table; each returned event is one row.
			List<TableEvent> tableEvents = new TableUtils(snmp, new DefaultPDUFactory()).getTable(target, tableOids, null, null);
			for (int i = 0; i < tableEvents.size(); i++)
			{
				TableEvent ev = tableEvents.get(i);
				if (ev.isError())
				{
					throw new MyException(Messages.getString("GetAllAction.0") + ev.getErrorMessage());
				}
				else if (ev.getException() != null)
				{
					throw new MyException(Messages.getString("GetAllAction.1") + ev.getErrorMessage() + " " + ev.getException().getMessage());
				}
				else if (ev.getStatus() != PDU.noError)
				{
					throw new MyException(Messages.getString("GetAllAction.3") + ev.getErrorMessage());
				}
				else
				{
					if (ev.getColumns() == null || ev.getColumns().length < 1)
					{
						continue;
					}
					tableEvTmp.add(ev);
				}
			}
			for (int i = 0; i < tableEvTmp.size(); i++)
			{
				// The mapping class needs an accessible no-argument constructor. The object is
				// added before it is filled, so a row whose every column fails still appears with
				// default field values.
				Object objectItem = mappingClass.newInstance();
				omobjectList.add(objectItem);
				TableEvent ev = (TableEvent) tableEvTmp.get(i);
				// The row index is recorded only for OMMappingInfo subclasses; other classes lose
				// it.
				if (objectItem instanceof OMMappingInfo)
				{
					((OMMappingInfo) objectItem).setTableIndexOID(ev.getIndex().toString());
				}
				VariableBinding tbvb[] = ev.getColumns();
				for (int j = 0; j < tbvb.length; j++)
				{
					try
					{
						VariableBinding vb = tbvb[j];
						if (vb != null)
						{
							String fieldoid = vb.getOid().toString();
							// The column's OID is resolved in the node's MIB, and the symbol's
							// name selects the field that receives the value.
							MibValueSymbol symbol = mibvalueSymbol.getMib().getSymbolByOid(fieldoid);
							String fieldName = symbol.getName();
							SNMPUtils.setFieldValue(objectItem, fieldName, vb.getVariable());
						}
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}
			}
			return omobjectList;
		}
		catch (Exception ex)
		{
			// Every failure is rewrapped here with the class name, the target address and the
			// original message.
			String msg = Messages.getString("GetAllAction.4") + mappingClass.getName() + Messages.getString("GetAllAction.5")
					+ target.getAddress() + Messages.getString("GetAllAction.6") + ex.getMessage();
			throw new MyException(msg);
		}
	}
	
	
	public static void main(String[] args)
	{
		new GetAllAction();
	}
}
