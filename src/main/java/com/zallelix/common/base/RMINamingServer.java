/*
 * Starts at most one RMI registry per JVM on rmiPort, which is 10999 unless changed before the
 * first call. The instance is stored before init runs, so a failed start is only logged and never
 * retried.
 */
package com.zallelix.common.base;

import java.rmi.registry.LocateRegistry;

public class RMINamingServer{
    public static int rmiPort = 10999;
    private static RMINamingServer rmiNaming=null;
    
    private RMINamingServer(){
    }

    private void init(){
        try{
        	LocateRegistry.createRegistry(rmiPort);
        }catch(Exception e){
            MyLog.err("RMI Naming Server Start Fail："+e.toString());
        }
    }

    public static synchronized void startRMINaming(){
        if(rmiNaming==null){
            rmiNaming=new RMINamingServer();
            rmiNaming.init();
        }
    }

    public static void main(String[] args){
        startRMINaming();
    }
}
