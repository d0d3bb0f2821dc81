/*
 * Keeps string key/value debug settings in a Bundle that mirrors a text file under the external
 * storage "devhelper" directory, one "key=value" per line. The file is named after the package key
 * with dots turned into underscores plus ".debug". The constructor loads that file, and every put
 * or delete that changes a value rewrites the whole file. Boolean helpers read "true"/"false"
 * strings. The static packageKey is shared across instances: building one with a package name
 * changes the default used by the no-argument constructor and by getDefaultFile.
 */
package app.devtools;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DebugSettings {
    public static final String DIR_NAME = "devhelper";

    public static final String EXT_DEBUG = "debug";
    public static final String DEFAULT_PACKAGE = "common";

    public static final String KEY_VALUE_SEPARATOR = "=";

    public static final String UNDERSCORE = "_";
    public static final String DOT = ".";

    public static final String TRUE_VALUE = "true";
    public static final String FALSE_VALUE = "false";

    /**
     * Computed once when the class loads, from the external storage root at that moment.
     */
    public static String BASE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator + DIR_NAME + File.separator;

    public String mPackageName;

    /**
     * Overwritten by every constructor call and by setDefaultPackage, so the last one wins for all
     * later defaults.
     */
    public static String packageKey = DEFAULT_PACKAGE;

    public Bundle settings = null;
    public File file = null;

    public DebugSettings() {
        this(DebugSettings.packageKey);
    }

    public DebugSettings(String packageName) {
        // For "a.b" the key becomes "a_b" and the file BASE_DIR + "a_b.debug".
        DebugSettings.packageKey = packageName.replace(DOT, UNDERSCORE);
    	this.mPackageName = packageName;
        this.file = getFileFor(DebugSettings.packageKey);
        this.settings = new Bundle();

        // If the file is missing the settings simply start empty.
        loadFile(this.file);
    }

    /**
     * Trims key and value and ignores the call when either is empty or blank after trimming.
     */
    private void putValue(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        key = key.trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (TextUtils.isEmpty(value)) {
            return;
        }

        value = value.trim();
        if (TextUtils.isEmpty(value)) {
            return;
        }

        if (settings == null) {
            loadFile(file);
        }

        String old = settings.getString(key);
        // A case-insensitive match skips both the update and the file write, so a stored "True"
        // stays "True" when "true" is put.
        if (!TextUtils.isEmpty(old) && value.equalsIgnoreCase(old)) {
            return;
        }

        settings.putString(key, value);
        // Every accepted change rewrites the full file rather than appending.
        saveFile(file);
    }

    public void put(String key, String value) {
    	putValue(key, value);
    }

    /**
     * Reloads into the existing bundle, so entries read from the file overwrite keys of the same
     * name while keys held only in memory stay.
     */
    public Set<String> loadAndGetKeys() {
        loadFile(file);
        return keySet();
    }

    public void putInt(String key, int value) {
    	// The int is stored as its decimal string, for example 42 becomes "42".
    	putValue(key, value + "");
    }

    public void ensureFileExists() {
        if (!file.exists()) {
            try {
                ensureFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String getString(String key) {
        if (settings == null) {
            return null;
        }
    	return settings.getString(key);
    }

    /**
     * Values other than "true" or "false" (case-insensitive), or a missing key, make both isTrue
     * and isFalse return false.
     */
    public boolean isFalse(String key) {
        return isFalseValue(getString(key));
    }

    public boolean isTrue(String key) {
        return isTrueValue(getString(key));
    }

    public boolean isBoolean(String key) {
        String v = getString(key);
        return isTrueValue(v) || isFalseValue(v);
    }


    public void close(String key) {
        putBoolean(key, false);
    }

    public void open(String key) {
        putBoolean(key, true);
    }

    public void putBoolean(String key, boolean open) {
        putValue(key, open ? TRUE_VALUE : FALSE_VALUE);
    }

    /**
     * The file is rewritten even when the key was not present.
     */
    public void delete(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        key = key.trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (settings == null) {
            return;
        }

        settings.remove(key);

        saveFile(file);
    }

    public String getPackageName() {
        // Falls back to the shared packageKey, which uses underscores instead of dots.
        return TextUtils.isEmpty(mPackageName) ? packageKey : mPackageName;
    }

    private void loadFile(File file) {
        if (file == null || !file.isFile() || !file.exists()) {
            return;
        }

        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line, key;
            String[] split;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Lines without "=" or with an empty key or value are skipped; the key is trimmed
                // before it is stored.
                if (!TextUtils.isEmpty(line) && line.contains("=")) {
                    split = line.split("=");
                    if (split.length > 1) {
                        key = split[0].trim();
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(split[1])) {
                            settings.putString(key, split[1]);
                        }
                    }
                }
            }
            reader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With no keys left the file is written empty, so deleting the last key clears the file's
     * previous lines.
     */
    private void saveFile(File f) {
        if (settings == null || f == null) {
            return;
        }

        BufferedWriter writer = null;
        try {
            Set<String> keys = settings.keySet();
            String value;
            f.deleteOnExit();
            // Creates the parent directories and the file if needed; the FileWriter below then
            // truncates it.
            ensureFile(f);

            writer = new BufferedWriter(new FileWriter(f));
            for (String k : keys) {
                value = settings.getString(k);
                // Entries with an empty key or value are left out of the file.
                if (TextUtils.isEmpty(k) || TextUtils.isEmpty(value)) {
                    continue;
                }

                writer.write(k + KEY_VALUE_SEPARATOR + value);
                writer.newLine();
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Returns null rather than an empty set when there are no entries, so callers must check for
     * null.
     */
    public Set<String> keySet() {
        return settings != null && !settings.isEmpty() ? settings.keySet() : null;
    }

    public static boolean isFalseValue(String v) {
        return !TextUtils.isEmpty(v) && FALSE_VALUE.equalsIgnoreCase(v.trim());
    }

    public static boolean isTrueValue(String v) {
        return !TextUtils.isEmpty(v) && Boolean.parseBoolean(v.trim());
    }

    public static void setDefaultPackage(String pkg) {
        DebugSettings.packageKey = pkg.replace(DOT, UNDERSCORE);
    }

    /**
     * Reverses the file naming, so "a_b.debug" is listed as "a.b". Files without an underscore,
     * and names starting with "common", are skipped. A missing directory gives an empty list.
     */
    public static List<String> listPackages() {

        List<String> list = new ArrayList<String>();

        File dir = new File(BASE_DIR);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                String name;
                for (File f : files) {
                    name = f.getName();
                    if (name.endsWith(".debug") && name.contains(UNDERSCORE) && !name.startsWith(DEFAULT_PACKAGE)) {
                        name = name.replace(".debug", "").replace(UNDERSCORE, DOT);
                        list.add(name);
                    }
                }
            }
        }

        return list;

    }

    public static void ensureFile(File f) throws IOException {
        if (f == null) {
            return;
        }
        // createNewFile leaves an existing file untouched.
        f.getParentFile().mkdirs();
        f.createNewFile();
    }

    public static File getFileFor(String name) {
        return new File(BASE_DIR + name + DOT + EXT_DEBUG);
    }

    public static File getDefaultFile() {
        return getFileFor(packageKey);
    }

    // Derives the app's directory name from the apk path listed in the class loader description
    public static String getAppDirName(){
        try {
            List<String> list = new ArrayList<String>();
            String dirs = DebugSettings.class.getClassLoader().toString();
            if (!TextUtils.isEmpty(dirs) && dirs.contains("\"")) {
                // Splits the loader description on quotes and keeps the pieces ending in ".apk".
                // For "/data/app/a.b-1.apk" the prefix and suffix are stripped to "a.b-1" and the
                // part before the first "-" gives "a.b". Returns null when no piece matches or any
                // exception occurs.
                String[] toks = dirs.split("\"");
                for (String s : toks) {
                    if (!TextUtils.isEmpty(s) && s.endsWith(".apk")) {
                        list.add(s);
                    }
                }

            }
            for (String s : list) {
                if (!TextUtils.isEmpty(s) && s.startsWith("/data/app/") && s.endsWith(".apk")) {
                    s = s.replace("/data/app/", "").replace(".apk", "");
                    if (s.contains("-")) {
                        String[] toks = s.split("-");
                        if (toks.length > 0) {
                            return toks[0];
                        }
                    }

                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
