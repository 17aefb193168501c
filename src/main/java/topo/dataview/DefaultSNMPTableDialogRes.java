/*
 * Supplies the texts SNMPTableDialog looks up by key: String_3 to String_7 label the add, delete,
 * query-all, close and properties buttons, String_2 and String_10 report query and delete
 * failures, and String_8 with String_9 form the delete success message.
 */
package topo.dataview;

import java.util.ListResourceBundle;

public class DefaultSNMPTableDialogRes extends ListResourceBundle{
        private static final Object[][] contents = new String[][] {
                                {"String_2","查询全部SNMP数据出错:" },
                                                {"String_3","添加" },               
                                                {"String_4","删除" },
                                {"String_5","查询全部" },
                                                {"String_6","关闭" },
                                                {"String_7","属性" },
                                {"String_9","删除SNMP数据成功" }                               ,
                                                {"String_8","成功!" },
                                        {"String_10","删除SNMP数据出错" }

        };

        public Object[][] getContents() {
            return contents;
        }
}
