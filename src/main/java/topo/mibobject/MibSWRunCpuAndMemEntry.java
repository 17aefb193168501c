/*
 * A row that joins a process's fields with its CPU and memory values. Every field is set once by
 * the constructor and there are no setters, so an instance never changes after it is built.
 */
package topo.mibobject;

/**
 * 进程(hrSWRunTable)与其CPU和内存(hrSWRunPerfTable)合并后的一行
 */
public class MibSWRunCpuAndMemEntry {

	private String index;// 表OID索引值
	private int hrSWRunIndex;
	private String hrSWRunName;
	private String hrSWRunID;
	private String hrSWRunPath;
	private String hrSWRunParameters;
	private int hrSWRunType;
	private int hrSWRunStatus;
	private int hrSWRunPerfCPU;
	private int hrSWRunPerfMem;

	/**
	 * Arguments are positional and six of them are int, so passing CPU and memory in swapped order
	 * still compiles. Keep call sites matched to this order.
	 */
	public MibSWRunCpuAndMemEntry(String index, int hrSWRunIndex, String hrSWRunName, String hrSWRunID,
			String hrSWRunPath, String hrSWRunParameters, int hrSWRunType, int hrSWRunStatus,
			int hrSWRunPerfCPU, int hrSWRunPerfMem) {
		this.index = index;
		this.hrSWRunIndex = hrSWRunIndex;
		this.hrSWRunName = hrSWRunName;
		this.hrSWRunID = hrSWRunID;
		this.hrSWRunPath = hrSWRunPath;
		this.hrSWRunParameters = hrSWRunParameters;
		this.hrSWRunType = hrSWRunType;
		this.hrSWRunStatus = hrSWRunStatus;
		this.hrSWRunPerfCPU = hrSWRunPerfCPU;
		this.hrSWRunPerfMem = hrSWRunPerfMem;
	}

	public String getIndex() {
		return index;
	}

	public int getHrSWRunIndex() {
		return hrSWRunIndex;
	}

	public String getHrSWRunName() {
		return hrSWRunName;
	}

	public String getHrSWRunPath() {
		return hrSWRunPath;
	}

	public int getHrSWRunStatus() {
		return hrSWRunStatus;
	}

	public int getHrSWRunPerfCPU() {
		return hrSWRunPerfCPU;
	}

	public int getHrSWRunPerfMem() {
		return hrSWRunPerfMem;
	}
}
