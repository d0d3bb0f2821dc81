/*
 * Holds one process's fields as a mutable record, with public fields plus getters and setters that
 * the comparators in this package read to order processes.
 */
package app.process.ps;

public class ProcessInfo {
	/**
	 * Unset values stay recognizable: the ids start at -1, nice, cpuTime and state at -99, and the
	 * strings empty.
	 */
	public int pid = -1;
	public String mProcessName = "";
	public int ppid = -1;
	public int mUid = -1;
	/**
	 * Stays null until setGroups runs; setGroups keeps the caller's array itself, so later changes
	 * to that array show here.
	 */
	public String[] groups = null;
	public int nice = -99;
	public int cpuTime = -99;
	public int state = -99;
	public String command = "";

	public int getNice() {
		return nice;
	}

	public int getCpuTime() {
		return cpuTime;
	}

	public void setProcessName(String processName) {
		this.mProcessName = processName;
	}

	public int getState() {
		return state;
	}

	public String getCommand() {
		return command;
	}

	public void setPpid(final int pid) {
		this.ppid = pid;
	}

	public void setPid(final int pid) {
		this.pid = pid;
	}

	public void setUid(final int uid) {
		this.mUid = uid;
	}

	public void setNice(final int nice) {
		this.nice = nice;
	}

	public int getPid() {
		return pid;
	}

	public String getProcessName() {
		return mProcessName;
	}

	public int getUid() {
		return mUid;
	}

	public void setCpuTime(final int userTime) {
		this.cpuTime = userTime;
	}

	public void setState(final int state) {
		this.state = state;
	}

	public int getPpid() {
		return ppid;
	}

	public String[] getGroups() {
		return groups;
	}
	
	public void setGroups(String[] groups){
		this.groups = groups;
	}

	public void setCommand(final String command) {
		this.command = command;
	}
}
