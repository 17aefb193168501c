/*
 * Lists the titles of the sample source files and loads the text behind a chosen title. A static
 * table pairs each title with a file base name; the static block copies it into a title-to-name
 * map and into a vector that keeps table order for the list. readSourceCodeFromFile turns a title
 * into base name plus ".txt" under codefile/, reads that file as UTF-8 from the class path and
 * returns it line by line.
 */
package topo.sourcecode;

import java.awt.Font;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

public class SourceCodeList extends JList {
	/**
	 * 存放注释名称和SOURCECODE文件名称的映射MAP
	 */
	public static Map<String, String> sourceNameMap = null;

	/**
	 * 存放注释名称，用于JList
	 */
	public static Vector<String> sourceNameVector = null;

	/**
	 * 存放源码文件的路径（相对包滴路径）
	 */
	public static String SOURCECODE_PATH = "codefile/";

	/**
	 * Each row holds a display title and a file base name; row order is the list order. A repeated
	 * title would appear twice in the list, but the map would keep only the last file name.
	 */
	public static final String[][] sourceNameArray = {
			// 自动发现
			{ "按IP范围搜索设备", "AutoDiscoverByIpAction" },
			{ "按网络号搜索设备", "AutoDiscoverByNetAction" },
			{ "按路由器跳转搜索设备", "AutoDiscoverByRouterAction" },
			{ "漫游搜索设备", "AutoDiscoverByIPRoamingAction" },
			{ "搜索设备资源", "ResourcesSearchAction" },
			// 设备管理配置
			{ "查看设备系统信息", "SNMPGetMibSystem" },
			{ "网络接口管理信息", "MonitorIfTableAction" },
			{ "查看网络流量状态", "SNMPGetIfNetStatus" },
			{ "查看IP数据包状态", "SNMPGetIP" },
			{ "查看IP地址信息", "SNMPGetIPAddr" },
			{ "查看路由信息", "SNMPGetRouterInfo" },
			{ "查看设备主MAC信息", "SNMPGetMAC" },
			{ "查看主MAC和端口信息", "SNMPGetMACAndPort" },
			{ "查看MAC-IP信息", "SNMPGetMACIPAction" },
			{ "查看交换机端口转发信息", "SNMPGetSwitchSFP" },
			{ "搜索直连下挂设备", "SNMPDiscoverSwitchPC" },
			{ "查看TCP连接状态", "SNMPGetTCPConn" },
			{ "查看UDP侦听状态", "SNMPGetMibUdpEntry" },
			{ "查看SNMP代理状态", "SNMPGetSnmp" },
			// 设备资源监控
			{ "查看磁盘和内存存储状态", "SNMPGetDiskMemo" },
			{ "查看设备设施状态", "SNMPGetMibDevice" },
			{ "查看CPU状态", "SNMPGetCpu" },
			{ "查看软件安装状态", "SNMPGetInstallSw" },
			{ "查看进程状态", "SNMPGetRunSW" },
			{ "查看进程CPU和内存", "RunSWCpuAndMemAction" },
	};

	static {
		sourceNameMap = new HashMap<String, String>();
		sourceNameVector = new Vector<String>();

		// Fills the map and the vector from the same rows, so every listed title has a map entry.
		for (int i = 0; i < sourceNameArray.length; i++) {
			sourceNameMap.put(sourceNameArray[i][0], sourceNameArray[i][1]);
			sourceNameVector.add(sourceNameArray[i][0]);
		}
	}

	/**
	 * 初始化JList
	 */
	public SourceCodeList() {
		// Every instance shows the same shared static vector.
		this.setListData(sourceNameVector);
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.setFont(new Font("Courier", Font.PLAIN, 12));
	}

	/**
	 * @param sourceName
	 *            注释名称
	 * @return
	 * @throws Exception
	 */
	public static String readSourceCodeFromFile(String sourceName) throws Exception {

		// An unknown title gives null from the map, so the name becomes "null.txt".
		String fileName = sourceNameMap.get(sourceName) + ".txt";

		StringBuffer contentBuffer = new StringBuffer();

		// The path has no leading slash, so it resolves relative to this class's package; a
		// missing resource returns null and makes the reader constructor below fail.
		InputStream inStream = SourceCodeList.class.getResourceAsStream(SOURCECODE_PATH + fileName);
		try (BufferedReader bfReader = new BufferedReader(new InputStreamReader(inStream, "UTF-8"))) {
			String line = null;
			while ((line = bfReader.readLine()) != null) {
				// readLine strips line endings, so each line gets a "\n"; for example, "a\r\nb"
				// comes back as "a\nb\n".
				contentBuffer.append(line + "\n");
			}
		}

		String content = contentBuffer.toString();

		return content;
	}

}
