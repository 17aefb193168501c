/*
 * Defines how running software entries appear in a table: seven column headers, and one row per
 * MibSWRunCpuAndMemEntry in the same order. Raw numbers become text along the way. Status codes
 * become labels, CPU time in hundredths of a second becomes days plus HH:mm:ss, and memory in
 * kilobytes gets US digit grouping and a K suffix.
 */
package topo.frame;

import com.zallelix.common.base.MyLog;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import topo.mibobject.MibSWRunCpuAndMemEntry;
import topo.table.ObjectTableDesc;

public class RunSWCpuAndMemTableDesc implements ObjectTableDesc {

	@Override
	public Object[] getcolumnNames() {
		String[] cols = { "进程ID", "进程名称", "CPU时间", "内存", "启动路径", "运行状态",
				"表OID索引值" };
		return cols;
	}

	@Override
	public Object[] getRowDatas(Object obj) {
		MibSWRunCpuAndMemEntry table = (MibSWRunCpuAndMemEntry) obj;
		// The process index is boxed as an Integer, and the last cell is the entry's table OID
		// index.
		Object[] viDatas = { new Integer(table.getHrSWRunIndex()),
				table.getHrSWRunName(),
				getCpuDisplay(table.getHrSWRunPerfCPU()),
				getMemDiaplay(table.getHrSWRunPerfMem()),
				table.getHrSWRunPath(),
				getRunStatus(table.getHrSWRunStatus()), table.getIndex() };
		return viDatas;
	}

	public String getRunStatus(int runStatus) {
		String value = "";
		// Codes other than 1 to 4 match no case and give an empty string.
		switch (runStatus) {
		case 1:
			value = "正在运行";
			break;
		case 2:
			value = "准备运行";
			break;
		case 3:
			value = "不可运行";
			break;
		case 4:
			value = "失效";
			break;
		}
		return value;
	}

	/**
	 * 将以百分之一秒为单位的CPU时间格式化为 "天 HH:mm:ss"
	 */
	public String getCpuDisplay(int cpu) {
		String value = "";
		try {
			// Example: 9000123 hundredths is 90001 seconds, which is 1 day with 3601 seconds left,
			// shown as "1天 01:00:01".
			int sumSeconds = cpu / 100;
			int days = sumSeconds / (3600 * 24);
			int remainSeconds = sumSeconds % (3600 * 24);
			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
			// The formatter prints in the default time zone, so subtracting that zone's raw offset
			// makes it show the elapsed seconds counted from midnight.
			Date date = new Date(remainSeconds * 1000
					- format.getTimeZone().getRawOffset());
			if (days > 0) {
				value += days + "天 ";
			}
			value += format.format(date);
		} catch (Exception e) {
			MyLog.err(cpu + "转换成CPU时间出错" + e.getMessage());
			e.printStackTrace();
			value = "转换出错";
		}
		return value;
	}

	public String getMemDiaplay(int mem) {
		NumberFormat format = NumberFormat.getIntegerInstance(Locale.US);
		// Example: 123456 becomes "123,456 K".
		return format.format(mem) + " K";
	}

	@Override
	public Class getTableObjectClass() {
		return MibSWRunCpuAndMemEntry.class;
	}

}
