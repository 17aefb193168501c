/*
 * Loads delete.ClientAll through ClientData and drives it only by reflection. The static block
 * fills its public static fields before any call: propvaluep, propvaluet when a read timeout is
 * configured, and prop, loaded from license.ini on the classpath. initTopo and setNoMache then
 * invoke the static methods of the same names. Any setup failure is only printed, which can leave
 * clientClass null, so later calls throw inside their own try and print the error.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.topograph.TopoDataSource;

import java.io.InputStream;
import java.util.Properties;

import org.bouncycastle.crypto.engines.AESEngine;

public class ClientProxyFunction {
	private static Class engineClass=null;	
	private static Class clientClass=null;
	public static final String packagl="delete.";
    static{
    	try{    
    		engineClass=AESEngine.getAESEngineClassName();
    		clientClass=new ClientData().loadClass("delete.ClientAll");
    		
    		clientClass.getField("propvaluep").set(null,System.getProperty(new String(new char[]{'!','z','h','t','e','1','e','p','r','0','!'})));		    	    
    		if(System.getProperty("sun.net.client.defaultReadTimeout")!=null){
    			clientClass.getField("propvaluet").set(null,System.getProperty("sun.net.client.defaultReadTimeout"));
    		}
    		
    		Properties prop=new Properties();
	        InputStream is=ClientProxyFunction.class.getClassLoader().getResource("license.ini").openStream();
			prop.load(is);
			is.close();
			
			clientClass.getField("prop").set(null, prop);
		}catch(Exception ex){
			ex.printStackTrace();
		}		
    }	
	
	public static void initTopo(TopoDataSource ds){
		try {
			// The JVM exits with status 1 when the call returns false. A thrown exception or a
			// null result, which fails on unboxing, is printed and execution continues.
			boolean isTrue=(Boolean)clientClass.getMethod("initTopo", TopoDataSource.class).invoke(null, ds);
			if(!isTrue){
				System.exit(1);
			}
		} catch (Exception e) {			
			e.printStackTrace();
		}
	}
	
	public static void setNoMache(int noType, int lpms,Object arraylistdescl){
		try {
			clientClass.getMethod("setNoMache",int.class, int.class,Object.class).invoke(null, noType,lpms,arraylistdescl);
		} catch (Exception e) {			
			e.printStackTrace();
		}
	}	
	
}
