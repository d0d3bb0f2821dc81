/*
 * Orders processes by ascending state, and within one state by descending CPU time.
 */
package app.process.ps;

import java.util.Comparator;

public final class ReverseProcessCpuComparator implements
		Comparator<ProcessInfo> {

	@Override
	public int compare(ProcessInfo object1, ProcessInfo object2) {
		if (object1.getState() == object2.getState()) {
			return object2.getCpuTime() - object1.getCpuTime();
		}
		return object1.getState() - object2.getState();
	}
}
