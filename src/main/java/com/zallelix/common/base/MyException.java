/*
 * Checked exception built from a message or from another exception's message, without keeping that
 * exception as cause. getType reports -1 unless the private setter changes it.
 */
package com.zallelix.common.base;

/**
 Define the Exception 
 */

public class MyException extends Exception{
    private int type=-1;
    
    public MyException(String m){
        super(m);
    }
    
    public MyException(Exception e){
        super(e.getMessage());
    }
    
    public int getType() {
        return type;
    }
    
    private void setType(int type) {
        this.type=type;
    }
}
