package app.process.ps;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Accepts only file names made of digits, such as pid directories.
 *
 */	
public final class PidDirFilterAlt implements FilenameFilter{
	public Pattern numericPattern = Pattern.compile("^[0-9]+$");
	
	@Override
	public boolean accept(File dir, String filename) {
		// The whole name must be digits, so "12a" and "" fail; dir is ignored.
		return numericPattern.matcher(filename).matches();
	}

}
