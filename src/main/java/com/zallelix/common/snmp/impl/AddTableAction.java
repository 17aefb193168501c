/*
 * Handles adding a table row by passing the object, session and target straight to
 * UpdateAction.update, so it behaves exactly like an update.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;

import org.snmp4j.Snmp;
import org.snmp4j.Target;

public class AddTableAction
{
	public static void addTable(Object object, Snmp snmp, Target target) throws MyException
	{
		UpdateAction.update(object, snmp, target);
	}

	public static void main(String[] args)
	{
	}
}
