/*
 * Runs the ps -c -p -P command, reads all of its output lines, and splits each row after the
 * header into whitespace-separated tokens. listProcesses wraps each row's tokens as a PsEntry,
 * while listProcessNames keeps only the last token; both can first filter rows through
 * isAppProcess. A PsEntry reads columns by index and orders itself against others by a weight
 * derived from three numeric columns and cached on first use.
 */
package app.process.ps;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Process entry
 * From ps command
 *
 */
public class PsEntry implements Comparable<PsEntry> {
	public static final String SPACE_REGEX = "\\s+";
	public static final String PS_COMMAND = "ps -c -p -P";
	/**
	 * Column indexes into the split row; COLUMN_1 also serves as the offset from the end for the
	 * last token and as the earliest allowed dot position.
	 */
	public static final int COLUMN_0 = 0, COLUMN_1 = 1, COLUMN_2 = 2, COLUMN_3 = 3, COLUMN_4 = 4, COLUMN_5 = 5, 
			COLUMN_6 = 6, COLUMN_7 = 7, COLUMN_8 = 8, COLUMN_9 = 9, COLUMN_10 = 10;
	public static final String FOREGROUND = "fg";

	public final String[] items;
	/**
	 * Null until getWeight first runs, then holds the cached result.
	 */
	public Integer weight;

	public PsEntry(final String fromTokens) {
		this(fromTokens.split(SPACE_REGEX));
	}

	public PsEntry(final String[] fromArray) {
		this.items = fromArray;
	}

	/**
	 * List running processes in the android system using:
	 * ps -c -p -P command
	 * @param getActiveProcess keep only foreground app processes
	 */
	public static List<PsEntry> listProcesses( final boolean getActiveProcess ) throws IOException {
		final String ps = "ps -c -p -P";
		final Process linux = Runtime.getRuntime().exec(ps);
		final List<String> output = read(linux.getInputStream());
		final List<PsEntry> entries = new ArrayList<PsEntry>();
		PsEntry entry;
		final int length = output.size();
		String[] tokens;

		// Index 0 is the header row and is skipped; with no rows the list is empty.
		for (int i = 1; i < length; i++) {
			tokens = output.get(i).split(SPACE_REGEX);
			entry = null;
			
			if (getActiveProcess) {
				// The filter reads token 10, so a filtered row needs at least eleven tokens.
				if (isAppProcess(tokens)) {
					entry = new PsEntry(tokens);
				}
			} else {
				entry = new PsEntry(tokens);
			}

			if (entry != null) {
				entries.add(entry);
			}
		}

		return entries;
	}
	
	/**
	 * Return the name (last column) of every process line of ps -c -p -P
	 * @param toUid keep only foreground app processes
	 * @throws IOException if an I/O error occurs
	 */
	public static List<String> listProcessNames( final boolean toUid ) throws IOException {
		final String ps = "ps -c -p -P";
		final Process linux = Runtime.getRuntime().exec(ps);
		final List<String> output = read(linux.getInputStream());
		final List<String> entries = new ArrayList<String>();
		String entry;
		final int length = output.size();
		String[] tokens;

		// Skips the header line; the last column of each row, the name, is returned unchanged.
		for (int i = 1; i < length; i++) {
			tokens = output.get(i).split(SPACE_REGEX);
			entry = null;
			
			if (toUid) {
				if (isAppProcess(tokens)) {
					entry = tokens[tokens.length - COLUMN_1];
				}
			} else {
				entry = tokens[tokens.length - COLUMN_1];
			}

			if (entry != null) {
				entries.add(entry);
			}
		}

		return entries;
	}

	/**
	 * Whether the line describes a foreground process whose name looks
	 * like a package name.
	 */
	public static boolean isAppProcess( final String[] tokens ) {
		final String packValue = tokens[tokens.length - COLUMN_1];
		final String foreground = tokens[COLUMN_10];
		final boolean interactive = FOREGROUND.equals(foreground);
		// True only when a dot exists past the first character: "com.app" passes, ".app" and "sh"
		// fail.
		final boolean property = packValue.indexOf('.') >= COLUMN_1;
		
		// For example "com.app/.Main" passes, while "com.app/x" and "com.app-2" fail.
		return interactive && property
				&& !packValue.contains("-")
				&& (packValue.contains("/.") || !packValue.contains("/"));
	}

	public static List<String> read(final InputStream stream) throws IOException {
		final List<String> lines = new ArrayList<String>();
		BufferedReader buff = null;
		
		try {
			buff = new BufferedReader(new InputStreamReader(stream));
			
			for (String line = ""; (line = buff.readLine()) != null;) {
				lines.add(line);
			}
		} finally {
			// close catches its own IOException, so the stream is still closed if closing the
			// reader fails.
			close(buff);
			close(stream);
		}

		return lines;
	}

	public static void close(final Closeable any) {
		if (any != null) {
			try {
				any.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	public String get(final int which) {
		return this.items[which];
	}

	public String getPid() {
		return this.items[COLUMN_1];
	}

	public String getName() {
		return this.items[this.items.length - COLUMN_1];
	}

	public Integer getWeight() {
		if (this.weight == null) {
			// Stays 100 if any of the three columns is not an integer; otherwise it is column 6
			// plus column 7 minus column 5, so 10, 5 and 3 give 12.
			this.weight = 100;
			try {
				this.weight = Integer.parseInt(this.items[COLUMN_6])
						+ Integer.parseInt(this.items[COLUMN_7])
						- Integer.parseInt(this.items[COLUMN_5]);
			} catch (NumberFormatException ignore) {
				ignore.printStackTrace();
			}
		}

		return this.weight;
	}

	public boolean isForeground() {
		final String foreground = this.items[COLUMN_10];
		return FOREGROUND.equals(foreground);
	}

	@Override
	public int compareTo(final PsEntry another) {
		// Lower weight sorts first.
		return this.getWeight() - another.getWeight();
	}
}
