/*
 * Generates a Java source file for a MIB node, turning its scalar children into typed private
 * fields, a toString, a getMappingOID and getter/setter pairs. setJavaCodeDirectory must be called
 * first, because genJavaCode reads the two static path settings it stores. genJavaCode resolves
 * the node through SNMPAPIImpl and points System.out at the new file while it prints. Each child
 * type is mapped to a Java type by getType.
 */
package com.zallelix.common.snmp;

import com.zallelix.common.snmp.impl.SNMPAPIImpl;
import com.zallelix.mib.MibType;
import com.zallelix.mib.MibValueSymbol;
import com.zallelix.mib.snmp.SnmpObjectType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class GenJavaCodeTool
{

	/**
	 * Joined directly to the class name to form the output path, so it needs a trailing separator;
	 * left empty, the file goes to the working directory.
	 */
	private static String srcDirectory = "";

	/**
	 * Written verbatim into the generated package declaration.
	 */
	private static String packageName = "";

	public static void setJavaCodeDirectory(String srcDirectory, String packageName)
	{
		GenJavaCodeTool.srcDirectory = srcDirectory;
		GenJavaCodeTool.packageName = packageName;
	}

	
	/**
	 * Checks the syntax's tag against universal (0) and application (1) tag numbers in order, and
	 * the first match wins. Counters, gauges and time ticks map to long, wide enough for unsigned
	 * 32-bit values; an unknown syntax logs to stderr and falls back to a String mapping rather
	 * than failing.
	 */
	private static String getType(SnmpObjectType objectType)
	{
		String result = "";

		MibType syntax = objectType.getSyntax();
		if (syntax.hasTag(0, 2))
		{
			result = "int"; //INTEGER
		}
		else if (syntax.hasTag(1, 1))
		{ //Counter32
			result = "long";
		}
		else if (syntax.hasTag(1, 2))
		{ //Gauge32
			result = "long";
		}
		else if (syntax.hasTag(0, 4))
		{ //OCTET STRING
			result = "String";
		}
		else if (syntax.hasTag(0, 6))
		{ //OBJECT IDENTIFIER
			result = "String";
		}
		else if (syntax.hasTag(1, 0))
		{ //IpAddress
			result = "String";
		}
		else if (syntax.hasTag(1, 3))
		{ //TimeTicks
			result = "long";
		}
		else if (syntax.hasTag(1, 4))
		{ //Opaque
			result = "String";
		}
		else if (syntax.hasTag(1, 6))
		{
			result = "long"; //Counter64
		}
		else
		{
			System.err.print("未知的SNMP MIB数据类型: " + syntax + "，  将用String类型来映射（仅用于SNMP查询操作）");
			result = "    String"; //未知类型用String映射，不报错
		}
		return result;
	}

	/**
	 * The three loops over the children skip tables and table rows by the same test, so fields,
	 * the toString terms and the accessors stay aligned one for one.
	 */
	public static void genJavaCode(String javaClassName, String classMappingOID)
	{
		PrintStream stdout = System.out;
		PrintStream ps = null;
		try
		{
			MibValueSymbol mvSymbol = SNMPAPIImpl.getInstance().getMibSymbolByOid(classMappingOID);
			ps = new PrintStream(new FileOutputStream(srcDirectory + javaClassName + ".java"));
			// Redirecting standard output lets every println below write to the file; the original
			// stream is restored at the end on both the success and the failure path.
			System.setOut(ps);
			System.out.println("package " + packageName + " ;");
			System.out.println("//GenJavaCodeTool自动生成的OM对象代码！");
			System.out.println("public class " + javaClassName + " extends  com.zallelix.common.snmp.OMMappingInfo");
			System.out.println("{");
			MibValueSymbol[] svs = mvSymbol.getChildren();
			for (int i = 0; i < svs.length; i++)
			{
				MibValueSymbol sv = svs[i];
				// 表条目不参与代码生成
				if (sv.isTable() || sv.isTableRow())
				{
					continue;
				}
				String propName = sv.getName();
				String typeName = getType((SnmpObjectType) sv.getType());
				System.out.println("    private " + typeName + " " + propName + " ;");
				System.out.println();
			}
			System.out.println("    public String toString()");
			System.out.println("    {");
			StringBuffer toStringBody = new StringBuffer("        return ");
			for (int i = 0; i < svs.length; i++)
			{
				MibValueSymbol sv = svs[i];
				// 表条目不参与代码生成
				if (sv.isTable() || sv.isTableRow())
				{
					continue;
				}
				String propName = sv.getName();
				// For children ifIndex and ifDescr this builds return
				// "ifIndex="+ifIndex+"|"+"ifDescr="+ifDescr+"|"+ and the step after it drops the
				// trailing plus sign.
				toStringBody.append("\"" + propName + "=\"+" + propName + "+\"|\"+");
			}
			toStringBody.deleteCharAt(toStringBody.length() - 1);
			toStringBody.append(" ;");
			System.out.println(toStringBody);
			System.out.println("    }");
			System.out.println();
			System.out.println("    public String getMappingOID()");
			System.out.println("    {");
			System.out.println("        return \"" + classMappingOID + "\";");
			System.out.println("    }");
			for (int i = 0; i < svs.length; i++)
			{
				MibValueSymbol sv = svs[i];
				// 表条目不参与代码生成
				if (sv.isTable() || sv.isTableRow())
				{
					continue;
				}
				String propName = sv.getName();
				String typeName = getType((SnmpObjectType) sv.getType());

				//属性名首字母大写
				String fixPropName = propName.replaceFirst(propName.substring(0, 1), propName.substring(0, 1).toUpperCase());
				System.out.println("    public " + typeName + " get" + fixPropName + "()");
				System.out.println("    {");
				System.out.println("        return " + propName + " ;");
				System.out.println("    }");
				System.out.println("    public void set" + fixPropName + "(" + typeName + " value)");
				System.out.println("    {");
				System.out.println("        " + propName + "=value ;");
				System.out.println("    }");
			}
			System.out.println("}");
			ps.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			if (ps != null)
			{
				ps.close();
				// Removes the partly written file so a failed run leaves no broken source behind.
				new File(srcDirectory + javaClassName + ".java").delete();
			}
		}
		System.setOut(stdout);
	}

	public static void main(String args[])
	{
	}
}
