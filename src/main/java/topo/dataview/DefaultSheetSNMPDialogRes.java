/*
 * Holds the texts SNMPSheetDialog reads by key. String_2, String_3, String_4 and String_7 label
 * the refresh, update, close and add buttons. String_8 and String_12 prefix input errors for
 * update and add, and String_9/String_10 and String_13/String_14 form the update and add success
 * messages. String_1, String_11 and String_15 report refresh, update and add failures.
 */
package topo.dataview;

import java.util.ListResourceBundle;

public class DefaultSheetSNMPDialogRes extends ListResourceBundle {

 private static final Object[][] contents = new String[][] {
                                         {"String_1","查询SNMP数据错误" },
                                         {"String_2","查询" },
                                                 {"String_3","修改" },
                                         {"String_4","关闭" },
                                                 {"String_7","添加" },                               
                                         {"String_8","输入错误:" },
                                                 {"String_10","修改SNMP数据成功" },
                                                 {"String_9","成功!" },
                                         {"String_11","修改SNMP数据出错,请确认是否有写的权限" },
                                 {"String_12","输入错误:" },
                                         {"String_14","添加SNMP数据成功" },
                                         {"String_13","成功!" },
                                         {"String_15","添加SNMP数据出错" }

         };

         public Object[][] getContents() {
             return contents;
         }

}
