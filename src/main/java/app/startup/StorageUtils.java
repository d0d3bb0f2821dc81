/*
 * Static storage and package helpers: two external-storage paths, an MD5-hashed key name beside
 * its plain form, and a lookup of the app's version name.
 */
package app.startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import app.util.Md5Utils;

import java.io.File;

public class StorageUtils {
    /**
     * Computed once at class load from the external storage root and ends with a slash, while
     * getFreebookDir has no trailing separator.
     */
    public static final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/volcanonovel/";

    public static final String UID_NAME_KEY_ENCRYPTED = Md5Utils.md5Hex("uidName");
    public static final String UID_NAME_KEY = "uidName";


    public static String getFreebookDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "freebook";
    }

    /**
     * Returns this app's versionName, or null when the package manager or package info is null or
     * anything is thrown; a thrown error is printed, not rethrown.
     */
    public static String getVersionName(Context context) {
        String packageName = null;
        try {
            final PackageManager pm = context.getApplicationContext().getPackageManager();
            if (pm == null) {
                return null;
            }
            final PackageInfo packageInfo = pm.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            if (packageInfo == null) {
                return null;
            }
            packageName = packageInfo.versionName;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return packageName;
    }

}
