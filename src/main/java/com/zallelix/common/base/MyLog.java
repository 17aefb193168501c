/*
 * Static wrappers that forward messages to the JDK logger named global at fixed levels, each
 * returning true. debug also passes the exception, so its stack trace is logged. initLogParam does
 * nothing.
 */
package com.zallelix.common.base;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MyLog{
  public static Logger log = java.util.logging.Logger.getLogger("global");
  
  public static void initLogParam(String param){
  }
    public static boolean err(String s){
      log.severe(s);
      return true;
    }
    
  public static boolean warning(String s){
    log.warning(s);
    return true;
  }
    
    public static boolean log(String s){
      log.info(s);
      return true;
    }

    public static boolean goodMessage(String s){
      // FINE is below the default INFO threshold, so these messages stay hidden unless the logger
      // level is lowered.
      log.fine(s);
      return true;
    }
    
    public static boolean debug(Exception e){
      log.log(Level.WARNING, e.getMessage(), e);
      return true;
    }
    
    public static void main(String[] args){
    	for(int i=1;i<=1;i++) {
    		MyLog.log(new Exception("").getClass().toString()+i);
    		MyLog.err(new Exception("").getClass().toString()+i);
    		MyLog.debug(new Exception(""));
    	}
    }
}
