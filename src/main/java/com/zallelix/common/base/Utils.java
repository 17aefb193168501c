/*
 * Static helpers: a date-stamp check kept in user preferences, class-name trimming, icon loading,
 * ID and MD5 key generation, int and UI-string conversion, and reflection routines that fill or
 * normalise an object's bean properties through its setters and getters. The MD5 digest is one
 * shared static instance, so the methods using it are synchronized. Error text comes from the Res
 * bundle.
 */
package com.zallelix.common.base;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.MessageDigest;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.UUID;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 system util
 */

public class Utils {

	static ResourceBundle res = ResourceBundle.getBundle("com.zallelix.common.base.Res");
	/**
	 * Stores the first-call date in preferences under topNodeName, rewriting it if the stored text
	 * fails to parse. Returns true while now is neither before that date nor more than 180 days
	 * after it; any exception returns false.
	 */
	static public boolean getosInfo(String topNodeName) {
		try {
			String topKey = new String(new char[] {
					'f', 'u', 't'}) ;
			// 180 days is 15,552,000,000 ms; the 24l literal makes the product long, so it does
			// not overflow int.
			long days180 = 6 * 30 * 24l * 3600 * 1000;
			Preferences ps = Preferences.userRoot().node(topNodeName); //get Preferences root
			// The pattern drops the time of day, so jobstart is midnight of the stored date.
			DateFormat sdfd = new SimpleDateFormat("ddMMyyyydd");
			String ds = ps.get(topKey, "");

			if (ds.equalsIgnoreCase("")) { //nothing
				ds = sdfd.format(new Date());
				ps.put(topKey, ds);
			}
			else {
				try {
					sdfd.parse(ps.get(topKey, ""));
				}
				catch (Exception e) {
					ds = sdfd.format(new Date());
					ps.put(topKey, ds);
				}
			}

			long jobstart = sdfd.parse(ds).getTime();

			boolean check1 = true;

			if (jobstart > System.currentTimeMillis()) {
				check1 = false;
			}

			long days1 = System.currentTimeMillis() - jobstart;

			if (days1 > days180) {
				check1 = false;
			}

			return check1;
		}
		catch (Exception e) {

		}
		return false;
	}

	/**
	 * Returns the text after the last dot, so java.util.List gives List. A name with no dot, or
	 * with its only dot at index 0, comes back unchanged.
	 */
	public static String classNameToNoPackageName(String ns) {
		String newname = null;
		int indexNs = ns.lastIndexOf(".");

		if (indexNs > 0) {
			return ns.substring(indexNs + 1);
		}

		return ns;
	}

	public static void setActionIcon(Action act,String path){
		try{
			URL imgURL =Utils.class.getClassLoader().getResource(path);
			// A missing resource gives a null URL, and ImageIcon then throws; the exception is
			// only printed.
			act.putValue(Action.SMALL_ICON,new ImageIcon(imgURL));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public static String classToNoPackageName(Object object) {
		return classNameToNoPackageName(object.getClass().getName());
	}

	public static String objToClasssName(Object object) {
		return object.getClass().getName();
	}

	/**
	 * 
	 * This method code used for get ID code by time and random function . Use this method as key is not sure that this id is repeatable.
	 * But default softing does not believe that.
	 * @return
	 */
	public static synchronized long getTimeIDKey() {
		// The fixed seed makes r.nextLong identical on every call. The long product wraps on
		// overflow, so results can be negative, and variation comes from the time and the UUID
		// bits.
		long timel = System.currentTimeMillis();
		Random r = new Random(872l);
		return r.nextLong() * timel * UUID.randomUUID().getLeastSignificantBits();
	}

	//load MD5 function
	static MessageDigest md5 = null;
	static {
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			MyLog.err("Get MD5 Function Erro:"+e.getMessage());
		}
	}
	/**
	  * 用来将字节转换成 16 进制表示的字符
	  */
	static char hexDigits[] =
			{'0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B',
			'C', 'D', 'E', 'F'} ;

	/**
	 * digest() resets the shared MessageDigest for the next call. Returns 32 uppercase hex
	 * characters, or the input unchanged if MD5 was unavailable. getBytes uses the platform
	 * charset.
	 */
	public static synchronized String getMD5IDKey(String inStr) {
		if (md5 != null) {
			md5.update(inStr.getBytes());
			byte[] tmp = md5.digest();

			// MD5 的计算结果是一个 128 位的长整数，
	  		// 用字节表示就是 16 个字节
	  		char str[] = new char[16 * 2]; // 每个字节用 16 进制表示的话，使用两个字符，
	  		// 所以表示成 16 进制需要 32 个字符
	  		int k = 0; // 表示转换结果中对应的字符位置
	  		for (int i = 0; i < 16; i++) { // 从第一个字节开始，对 MD5 的每一个字节
	      		// 转换成 16 进制字符的转换
	      		byte byte0 = tmp[i]; // 取第 i 个字节
	      		// Example: byte 0xA3 (-93) gives high nibble A and low nibble 3. The & 0xf removes
	      		// the sign bits that int promotion leaves after >>>.
	      		str[k++] = hexDigits[ (byte0 >>> 4) & 0xf]; // 取字节中高 4 位的数字转换,
	      		// >>> 为逻辑右移，将符号位一起右移
	      		str[k++] = hexDigits[byte0 & 0xf]; // 取字节中低 4 位的数字转换
			}
			return new String(str); // 换后的结果转换为字符串
		}

		return inStr;
	}

	static public String secondToShowString(long second) {

		return null;
	}

	static public String fluxToShowString(int flux) {

		return null;
	}

	public static void main(String[] args) {
		System.out.println(getMD5IDKey("0"));
		System.out.println(getMD5IDKey("1"));
	}

	/**
	 * Integer.MIN_VALUE is the empty marker: it becomes an empty string here, and uiStrToInt turns
	 * null or empty text back into it. Other text goes through Integer.parseInt and may throw
	 * NumberFormatException.
	 */
	public static String toUIStr(int value) {
		if (value == Integer.MIN_VALUE){
			return "";
		}

		return new StringBuilder().append(value).toString();
	}

	public static int uiStrToInt(String value) {
		int ret = Integer.MIN_VALUE;
		if (value != null && !value.equals("")) {
			ret = Integer.parseInt(value);
		}

		return ret;
	}
    
	/**
	 * For each declared field, calls setX for field x with a test value chosen by type: a seeded
	 * random int or long, the field name for String, now for Timestamp or sql Date, true for
	 * boolean. Every field needs a public setter taking its type, even one whose type matches no
	 * branch; the first missing setter is printed and stops the loop.
	 */
	public static void initObjectValue(Object o) {
		try {
			Class cls = o.getClass();
			Field[] fields = cls.getDeclaredFields();
			Random r = new Random(24234243l);
			for(int i=0;i<fields.length;i++){
				Field field = fields[i];
				Class sc = field.getType();
				String classname = sc.getName();
				String filedname = field.getName();
				Class pc[] = {sc};
				Method med = cls.getMethod("set" + filedname.replaceFirst(filedname.substring(0,1),filedname.substring(0,1).toUpperCase()),pc);
				if (classname.equalsIgnoreCase("int")) {
					med.invoke(o,new Integer(r.nextInt()));
				}
				else if (classname.equalsIgnoreCase("java.lang.String")) {
					med.invoke(o,field.getName());
				}
				else if (classname.equalsIgnoreCase("java.sql.Timestamp")) {
					med.invoke(o,new Timestamp(System.currentTimeMillis()));
				}
				else if (classname.equalsIgnoreCase("java.sql.Date")) {
					med.invoke(o,new java.sql.Date(System.currentTimeMillis()));
				}
				else if (classname.equalsIgnoreCase("long")) {
					med.invoke(o,new Long(r.nextLong()));
				}
				else if (classname.equalsIgnoreCase("boolean")) {
					med.invoke(o,Boolean.TRUE);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	   * 将对象中值为 null 的 String 属性置为空串，
	   *
	   * @param obj Object 要处理的对象
	   */
	  public static void formatObjectString(Object obj) {
	    // Only String fields are visited, and each needs a public getter and setter named after
	    // the field. The first missing one ends the loop with an error logged, leaving the later
	    // fields untouched.
	    try {
	    	if(obj==null){
	    		return ;
	    	}
	      Class cls = obj.getClass();
	      Field[] fields = cls.getDeclaredFields();
	      for (int i = 0; i < fields.length; i++) {
	        Field field = fields[i];
	        Class sc = field.getType();
	        String classname = sc.getName();
	        String filedname = field.getName();
	        Class pc[] = {
	            sc};
	        //set String to ""
	        if (classname.equalsIgnoreCase("java.lang.String")) {
	          Method m = cls.getMethod("get" +
	                                   filedname.replaceFirst(filedname.substring(0,
	              1), filedname.substring(0, 1).toUpperCase())
	                                   , new Class[] {});
	          //if null ,then set value "".
	          Object value = m.invoke(obj);
	          if (value == null) {
	            Method setm = cls.getMethod("set" +
	                                        filedname.replaceFirst(filedname.
	                substring(0, 1), filedname.substring(0, 1).toUpperCase()),
	                                        pc);
	            setm.invoke(obj, "");
	          }
	        }
	      }
	    }

	    catch (Exception e) {
	      MyLog.err(Utils.res.getString("String_61") + obj + Utils.res.getString("String_62") + e.toString());
	      MyLog.debug(e);
	    }

	  }
	  
	  /**
	   * Applies the single-object form to each element, which skips null elements; a null list or
	   * array throws.
	   */
	  public static void formatObjectString(List ol){
		  for (int i = 0; i < ol.size(); i++) {
			  formatObjectString(ol.get(i));
		  }
	  }
	  public static void formatObjectString(Object[] obls){
		  for (int i = 0; i < obls.length; i++) {
			  formatObjectString(obls[i]);
		  }
	}
}
