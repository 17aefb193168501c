/*
 * Reads whole SNMP table columns named by OID strings and returns each row as a list of strings:
 * the row index first, then the values of its columns. Any error reported for a row aborts the
 * read, and it is rethrown with the target's address.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;

import java.util.List;
import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.DefaultPDUFactory;
import org.snmp4j.util.TableEvent;
import org.snmp4j.util.TableUtils;

@SuppressWarnings({"unchecked","unused"})
public class GetALLTableOIDAction
{
	public static List<List<String>> getAllOIDTableData(Snmp snmp, Target target, List<String> mappingOIDsTable) throws MyException
	{
		try
		{
			List<List<String>> tabledata = new Vector<List<String>>();
			OID[] tableOids = new OID[mappingOIDsTable.size()];
			for (int i = 0; i < mappingOIDsTable.size(); i++)
			{
				String oid = mappingOIDsTable.get(i);
				tableOids[i] = new OID(oid);
			}
			Vector tableEvTmp = new Vector();
			// Null lower and upper bounds make TableUtils walk the entire table, returning one
			// event per row index.
			List<TableEvent> tableEvents = new TableUtils(snmp, new DefaultPDUFactory()).getTable(target, tableOids, null, null);
			for (int i = 0; i < tableEvents.size(); i++)
			{
				TableEvent ev = tableEvents.get(i);
				// The checks run in order, so a row that has an error and also an exception is
				// reported through the first branch.
				if (ev.isError())
				{
					throw new MyException(Messages.getString("GetALLTableOIDAction.0") + ev.getErrorMessage());
				}
				else if (ev.getException() != null)
				{
					throw new MyException(Messages.getString("GetALLTableOIDAction.1") + ev.getErrorMessage() + ","
							+ ev.getException().getMessage());
				}
				else if (ev.getStatus() != PDU.noError)
				{
					throw new MyException(Messages.getString("GetALLTableOIDAction.3") + ev.getErrorMessage());
				}
				else
				{
					// Rows that return no columns are skipped rather than treated as errors.
					if (ev.getColumns() == null || ev.getColumns().length < 1)
					{
						continue;
					}
					tableEvTmp.add(ev);
				}
			}
			for (int i = 0; i < tableEvTmp.size(); i++)
			{
				List<String> elements = new Vector<String>();
				TableEvent ev = (TableEvent) tableEvTmp.get(i);
				// The index string always comes first, before any column values.
				elements.add(ev.getIndex().toString());
				VariableBinding tbvb[] = ev.getColumns();
				for (int j = 0; j < tbvb.length; j++)
				{
					try
					{
						VariableBinding vb = tbvb[j];
						// A null column adds nothing, so later values shift left: a row missing
						// its second of three columns yields [index, col1, col3].
						if (vb != null)
						{
							Variable var = vb.getVariable();
							elements.add(var.toString());
						}
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}
				tabledata.add(elements);
			}
			return tabledata;
		}
		catch (Exception ex)
		{
			// Every failure, including the MyExceptions thrown above, ends here and is rewrapped
			// with the target's address and the original message.
			String msg = Messages.getString("GetALLTableOIDAction.4") + target.getAddress() + Messages.getString("GetALLTableOIDAction.5") + ex.getMessage();
			throw new MyException(msg);
		}
	}

	
	public static void main(String[] args)
	{
		new GetAllAction();
	}
}
