/*
 * Orders processes with state 0 first, most CPU time first among them, then the other states in
 * ascending order with less CPU time first within a state.
 */
package app.process.ps;

import java.util.Comparator;

public final class ProcessStateComparator implements Comparator<ProcessInfo> {

	@Override
	public int compare(ProcessInfo object1, ProcessInfo object2) {
		if (object1.getState() == 0 && object2.getState() != 0) {
			return -1;
		} else if (object2.getState() == 0 && object1.getState() != 0) {
			return 1;
		} else if (object1.getState() == object2.getState()) {
			if (object1.getState() == 0) {
				return object2.getCpuTime() - object1.getCpuTime();
			} else {
				return object1.getCpuTime() - object2.getCpuTime();
			}
		}
		// Only reached for two different nonzero states.
		return object1.getState() - object2.getState();
	}
}
