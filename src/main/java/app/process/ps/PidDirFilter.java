package app.process.ps;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Accepts only file names made of digits, such as the pid folders of
 * running processes.
 *
 */
public final class PidDirFilter implements FilenameFilter {
	public Pattern numericPattern = Pattern.compile("^[0-9]+$");
	
	@Override
	public boolean accept(File dir, String filename) {
		return numericPattern.matcher(filename).matches();
	}
}
