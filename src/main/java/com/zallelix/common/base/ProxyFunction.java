/*
 * Static facade that, at class initialisation, loads an encrypted class through DataUtils,
 * instantiates it as a class loader, and uses that loader to load a class named All. Each public
 * method then looks up a static method of that class by name and invokes it by reflection, passing
 * its arguments through. Every failure is printed and swallowed. If loading failed, allClass stays
 * null and each later call prints a NullPointerException instead of acting.
 */
package com.zallelix.common.base;

import com.zallelix.common.topograph.TopoDataSource;

import org.bouncycastle.crypto.engines.AESEngine;

public class ProxyFunction {
  private static final String ldDataClassName = "delete.Data";

  /**
   *This num is the APName
   */
  public static final int PNameTOPO = 1;

  public static final int PNameSNMP = 2;
  
  public static final int PNameNMS = 3;

  private static Class ldDataClass = null;

  private static Class allClass = null;

  public static final String packagl = "delete.";

  static{
    try{
    	ldDataClass =  AESEngine.getAESEngineClassName();    
      ldDataClass = (new DataUtils()).loadClass(ldDataClassName);
      // The loaded Data class must extend ClassLoader and have an accessible no-argument
      // constructor; packagl supplies the package prefix for the loaded name.
      allClass = ((ClassLoader) ldDataClass.newInstance()).loadClass(packagl + "All");
    }
    catch (Exception e){
      e.printStackTrace();
    }
  }

  public static void initTopo(TopoDataSource tds) {
    try {
      allClass.getMethod("initTopo", new Class[] {TopoDataSource.class}).invoke(null, new Object[] {tds});
    }
    catch (Exception e){
      e.printStackTrace();
    }
  }

  public static void initSNMP() {

    try {
      allClass.getMethod("initSNMP", new Class[] {}).invoke(null, new Object[] {});
    }
    catch (Exception e){
      e.printStackTrace();
    }

  }

  public static void initNMS(Object nmscClient) {

      try {
        allClass.getMethod("initNMS", new Class[] {Object.class}).invoke(null, new Object[] {nmscClient});
      }
      catch (Exception e){
        e.printStackTrace();
      }
    }
  
  /**
   * Integer.TYPE means the target must declare (int, int, Object); reflection unboxes the Integer
   * arguments. setNoMache follows the same shape.
   */
  public static void setMache(int devType, int APName, Object Doit) {
    try{
      allClass.getMethod("setMache", new Class[] {
                         Integer.TYPE, Integer.TYPE,
                         Object.class}).invoke(null, new Object[] {new Integer(devType),
                         new Integer(APName), Doit});
    }
    catch (Exception e){
      e.printStackTrace();
    }
  }

  public static void setNoMache(int devType, int APName, Object Doit) {
    try{
      allClass.getMethod("setNoMache", new Class[] {
                         Integer.TYPE, Integer.TYPE,
                         Object.class}).invoke(null, new Object[] {new Integer(devType),
                         new Integer(APName), Doit});
    }
    catch (Exception e){
      e.printStackTrace();
    }

  }

  /**
   * The target's return value is parsed through toString; a null result, non-numeric text or any
   * reflection failure yields 0.
   */
  public static long getDays() {
    try {
      return Long.parseLong(allClass.getMethod("getDays", new Class[] {}).invoke(null, new Object[] {}).
                            toString());
    }
    catch (Exception e){
      e.printStackTrace();
    }

    return 0;
  }

}
