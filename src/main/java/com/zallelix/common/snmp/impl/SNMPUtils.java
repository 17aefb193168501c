/*
 * Maps bean objects onto MIB nodes and SNMP4J variables by reflection. MIB children are matched to
 * a class's public set<Name> methods. Values read from an agent are pushed into those setters
 * according to the setter's parameter type. Bean values are read through get<Name> and turned into
 * variables according to the column's syntax tags. Table rows get their instance suffix from the
 * bean or from its INDEX columns, and scalar groups use 0. Response events are checked for
 * transport error, timeout and error status, in that order.
 */
package com.zallelix.common.snmp.impl;

import com.zallelix.common.base.MyException;
import com.zallelix.common.snmp.OMMappingInfo;
import com.zallelix.mib.MibType;
import com.zallelix.mib.MibValueSymbol;
import com.zallelix.mib.snmp.SnmpObjectType;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Opaque;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

/**
 * SNMP对象映射的工具: 对象字段与MIB列的对应, 变量按语法转换, 应答检查
 */
public class SNMPUtils
{
	/**
	 * Colon-separated groups of one or two hex digits, e.g. "00:1a:2b"; a lone group such as "12"
	 * also matches, which is why some callers also require a colon.
	 */
	private static final String HEX_BYTES = "([0-9a-fA-F]{1,2}:)*[0-9a-fA-F]{1,2}";

	/** ISO8859_1解码的字节串转为GB2312中文 */
	public static String formatCNString(String s)
	{
		// Any failure, including a null input, returns the argument unchanged.
		try
		{
			return new String(s.getBytes("ISO8859_1"), "GB2312");
		}
		catch (Exception e)
		{
			return s;
		}
	}

	/** MAC地址的显示形式 XX:XX:XX:XX:XX:XX, 空地址为"" */
	public static String formatDispayMacAddress(String mac)
	{
		if (mac == null || mac.length() == 0)
			return "";
		byte[] bytes;
		// A colon hex string is parsed as bytes, e.g. "00:1a:2b:3c:4d:5e" gives
		// "00:1A:2B:3C:4D:5E"; any other text is taken as the raw octets, so a six-character
		// binary string is shown as six hex bytes.
		if (mac.matches(HEX_BYTES))
			bytes = OctetString.fromHexString(mac, ':').getValue();
		else
			bytes = new OctetString(mac).getValue();
		return new OctetString(bytes).toHexString(':').toUpperCase();
	}

	/**
	 * Needs a public no-argument constructor and a class implementing OMMappingInfo, otherwise
	 * reflection or the cast throws.
	 */
	public static String getMibOIDofClass(Class cls) throws Exception
	{
		return ((OMMappingInfo) cls.getDeclaredConstructor().newInstance()).getMappingOID();
	}

	/** 节点下与类的字段同名的MIB列(不含表和表项) */
	public static Vector getFieldsInMibNode(Class cls, MibValueSymbol node)
	{
		Vector fields = new Vector();
		// Keeps the node's child order; a column counts as present when the class has a public
		// one-argument setter for it.
		for (MibValueSymbol child : node.getChildren())
			if (!child.isTable() && !child.isTableRow() && hasField(cls, child.getName()))
				fields.add(child);
		return fields;
	}

	/** 同上, 只取可写的列 */
	public static Vector getWritedFieldsInMibNode(Class cls, MibValueSymbol node)
	{
		Vector fields = new Vector();
		for (Object child : getFieldsInMibNode(cls, node))
		{
			MibValueSymbol s = (MibValueSymbol) child;
			// Columns whose type is not SnmpObjectType are left out.
			if (s.getType() instanceof SnmpObjectType && ((SnmpObjectType) s.getType()).isWritable())
				fields.add(s);
		}
		return fields;
	}

	/** 标量组为"0"; 表项为对象的索引, 没有时由INDEX列的字段值组成 */
	public static String getTableOrGroupIndexOID(Object record, MibValueSymbol node) throws Exception
	{
		// Scalars use the instance suffix 0, as in sysName.0.
		if (!node.isTableRow())
			return "0";
		String index = ((OMMappingInfo) record).getTableIndexOID();
		if (index != null && index.length() > 0)
			return index;
		StringBuilder sb = new StringBuilder();
		for (String column : ((SnmpObjectType) node.getType()).getIndex())
		{
			// Each INDEX column is read through its public getter, so a missing getter throws
			// NoSuchMethodException.
			Object value = getter(record.getClass(), column).invoke(record);
			String part = String.valueOf(value);
			// A colon hex string becomes dotted unsigned bytes: "02:00:00:00:00:03" gives
			// "2.0.0.0.0.3", and & 0xff keeps ff as 255 rather than -1. Several INDEX parts are
			// joined with dots.
			if (value instanceof String && part.matches(HEX_BYTES) && part.contains(":"))
			{
				StringBuilder octets = new StringBuilder();
				for (byte b : OctetString.fromHexString(part, ':').getValue())
					octets.append(octets.length() == 0 ? "" : ".").append(b & 0xff);
				part = octets.toString();
			}
			sb.append(sb.length() == 0 ? "" : ".").append(part);
		}
		return sb.toString();
	}

	/** 按字段类型设置对象的字段值, 空值(noSuchInstance等)为0或"" */
	public static void setFieldValue(Object record, String fieldName, Variable v) throws Exception
	{
		// Columns without a setter are skipped silently.
		Method setter = setter(record.getClass(), fieldName);
		if (setter == null)
			return;
		// The setter's single parameter type picks the conversion; any type other than int, long
		// and their wrappers receives the text form.
		Class type = setter.getParameterTypes()[0];
		boolean empty = v == null || v instanceof Null;
		// Narrowing to int keeps the low 32 bits, so a value such as 4294967295 becomes -1.
		if (type == int.class || type == Integer.class)
			setter.invoke(record, empty ? 0 : (int) toLong(v));
		else if (type == long.class || type == Long.class)
			setter.invoke(record, empty ? 0L : toLong(v));
		else
			setter.invoke(record, empty ? "" : v.toString());
	}

	private static long toLong(Variable v)
	{
		try
		{
			// Numeric variables convert directly; others such as OctetString throw, and their text
			// is parsed instead, e.g. "42 " gives 42. Non-numeric text throws
			// NumberFormatException to the caller.
			return v.toLong();
		}
		catch (Exception e)
		{
			return Long.parseLong(v.toString().trim());
		}
	}

	public static Variable getFieldValue(Object record, String fieldName, MibType syntax) throws Exception
	{
		// The getter's value becomes text first, so a null field becomes "null" before it is
		// converted by syntax.
		return getVariable(syntax, String.valueOf(getter(record.getClass(), fieldName).invoke(record)));
	}

	/** 按MIB语法生成SNMP变量 */
	public static Variable getVariable(MibType syntax, String value)
	{
		// Tags are tested in this order; numeric text is trimmed and must fit the type, or parsing
		// throws NumberFormatException.
		if (syntax.hasTag(0, 2))
			return new Integer32(Integer.parseInt(value.trim()));
		if (syntax.hasTag(1, 1))
			return new Counter32(Long.parseLong(value.trim()));
		if (syntax.hasTag(1, 2))
			return new Gauge32(Long.parseLong(value.trim()));
		if (syntax.hasTag(1, 3))
			return new TimeTicks(Long.parseLong(value.trim()));
		if (syntax.hasTag(1, 6))
			return new Counter64(Long.parseLong(value.trim()));
		if (syntax.hasTag(1, 0))
			return new IpAddress(value.trim());
		if (syntax.hasTag(0, 6))
			return new OID(value.trim());
		// Opaque takes the bytes in the platform default charset.
		if (syntax.hasTag(1, 4))
			return new Opaque(value.getBytes());
		// Without a matching tag, colon hex text such as "0a:0b" becomes two bytes, while "12"
		// stays the two characters "12".
		if (value.matches(HEX_BYTES) && value.contains(":"))
			return OctetString.fromHexString(value, ':');
		return new OctetString(value);
	}

	/** 应答为空(超时)、出错或错误状态非0时抛出异常 */
	public static void checkSNMPErro(ResponseEvent response) throws MyException
	{
		// A transport error is reported before the timeout check, since such an event can also
		// lack a response.
		if (response != null && response.getError() != null)
			throw new MyException(response.getError().getMessage());
		if (response == null || response.getResponse() == null)
			throw new MyException("SNMP请求超时, 设备没有应答");
		PDU pdu = response.getResponse();
		// Any non-zero error status, e.g. noSuchName or notWritable, becomes the exception message
		// through its text.
		if (pdu.getErrorStatus() != PDU.noError)
			throw new MyException(pdu.getErrorStatusText());
	}

	private static boolean hasField(Class cls, String name)
	{
		return setter(cls, name) != null;
	}

	private static Method setter(Class cls, String name)
	{
		// The first letter is upper-cased, so "ifDescr" looks for setIfDescr. Inherited public
		// methods count; with overloads, whichever one-parameter method getMethods lists first is
		// taken. An empty name throws.
		String setName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (Method m : cls.getMethods())
			if (m.getName().equals(setName) && m.getParameterTypes().length == 1)
				return m;
		return null;
	}

	private static Method getter(Class cls, String name) throws Exception
	{
		// Only public no-argument get<Name> methods are found; "is" getters are not.
		return cls.getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
	}
}
