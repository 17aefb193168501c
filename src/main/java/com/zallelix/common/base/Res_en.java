/*
 * English bundle for the same String_N keys. It has no String_17, so that key resolves from the
 * parent Res bundle under an English locale. The \n in String_1 starts the detail text on a new
 * line.
 */
package com.zallelix.common.base;

import java.util.ListResourceBundle;

public class Res_en extends ListResourceBundle{
    
  private static final Object[][] contents ={{"String_2","System Alarm Message!"},{"String_1","。  \nDetail Info:"},{"String_3",", Caused by:"},{"String_4","System Warning Message!"},{"String_5","Confirm"}
  
  ,{"String_18","Running"},{"String_19","Stop"},{"String_20","100M Ethernet"},{"String_21","1000M Ethernet"},{"String_22","100M up, 1000M down"}
  
  ,{"String_40","Warning,Serial Number File Error:"},{"String_42","Warning,Save Serial Number File Error:"},{"String_62"," Error From Character String:"},{"String_61","Formatted Object:"}
  
  };

  public Object[][] getContents(){
    return contents;
  }
}
