/*
 * Accepts a file only when its whole name is one or more ASCII digits, e.g. "1234" passes but
 * "12a" fails; the directory argument is ignored.
 */
package app.devtools;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class NumericFileFilter implements FilenameFilter {
    public Pattern pattern;

    public NumericFileFilter() {
        this.pattern = Pattern.compile("^[0-9]+$");
    }

    @Override
    public boolean accept(File dir, String filename) {
        boolean matches = this.pattern.matcher(filename).matches();
        return matches;
    }
}
