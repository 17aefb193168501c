/*
 * The bundle that DialogTools loads by name. It maps String_n keys to the Chinese text used for
 * dialog titles and message separators.
 */
package topo.utils;

import java.util.ListResourceBundle;

/**
 * <p>Title: Nms系统应用</p>
 *
 */

public class Res extends ListResourceBundle {
	private static final Object[][] contents = { { "String_2", "系统警告信息！" },
			{ "String_1", "。  \n详细信息：" }, { "String_3", "，原因：" }, { "String_4", "系统警告信息！" },
			{ "String_5", "确认信息" }, { "String_17", "最小" }, { "String_18", "运行" },
			{ "String_19", "停止" }, { "String_20", "百兆以太网" }, { "String_21", "千兆以太网" },
			{ "String_22", "上行百兆下行千兆" }, { "String_40", "警告，序号文件出错：" },
			{ "String_42", "警告，保存序号文件出错：" }, { "String_62", " 的字符串时出错：" },
			{ "String_61", "格式化对象:" } };

	/**
	 * ListResourceBundle builds its key lookup from this array.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
