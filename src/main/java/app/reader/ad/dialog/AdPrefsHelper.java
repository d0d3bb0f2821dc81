/*
 * Keeps one process-wide handle to the private "readbook_ad" preferences file and its editor,
 * created lazily by getInstance with double-checked locking. Only the first caller's context opens
 * the file; contexts passed by later callers are ignored.
 */
package app.reader.ad.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefsHelper {
    public static AdPrefsHelper mHelper;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences mPrefs;

    /**
     * Writes the static fields, so any direct construction replaces the shared prefs and editor.
     */
    public AdPrefsHelper(Context c) {
        mPrefs = c.getSharedPreferences("readbook_ad", 0);
        editor = mPrefs.edit();
    }

    public static AdPrefsHelper getInstance(Context c) {
        if (mHelper == null) {
            synchronized (AdPrefsHelper.class) {
                if (mHelper == null) {
                    mHelper = new AdPrefsHelper(c);
                }
            }
        }
        return mHelper;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public SharedPreferences getSharedPreferences() {
        return mPrefs;
    }
}
