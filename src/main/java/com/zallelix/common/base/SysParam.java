/*
 * Holds shared constants and three display strings that a static block overwrites from a
 * properties resource whose name is built from a char array. Each value is re-decoded by taking
 * its ISO8859_1 bytes and reading them as GB2312, since Properties.load from a stream reads
 * ISO8859_1 and would garble Chinese text. A missing resource or key throws, and the swallowed
 * exception leaves the strings at their defaults or only partly updated.
 */
package com.zallelix.common.base;

import com.zallelix.common.topograph.impl.TopoImplInfo;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

/**
 This class defines all the param that may be used in Job.
 */

public class SysParam {
	public static final long shaIDcode = 13883327903L;
	  public static final String bytesFileStringEnconding="ISO8859_1";
	  public static final String bytesNewStringEncoding="GB2312";
	  public static String rootConfig = "config" + File.separator;
	  public static String uc="授权公司名";public static String up="授权产品名";public static String cc="版权:样例软件集团";
	  static {
		    try {
		      Properties prop = new Properties();
		      final char ch[]={'l','i','c','e','n','s','e','.','i','n','i'};
		      InputStream fis = TopoImplInfo.class.getClassLoader().
		          getResource(new String(ch)).openStream();
		      prop.load(fis);
		      fis.close();
		      uc = new String(prop.getProperty("user").getBytes(bytesFileStringEnconding),
		                      bytesNewStringEncoding);
		      up = new String(prop.getProperty("userProductName").getBytes(bytesFileStringEnconding),
		                      bytesNewStringEncoding);
		      cc = new String(prop.getProperty("copyright").getBytes(bytesFileStringEnconding),
		                      bytesNewStringEncoding);
		    }
		    catch (Exception ex) {
		    }
		  }
}
