/*
 * Reads the version name of the installed Play Store package and reports whether it is at least
 * 6.8.24, using one shared instance built on the application context. isVersionSupported takes the
 * string from getPlayStoreVersion and compares it part by part. A failed lookup, an empty or
 * dotless string, a missing part or an unparsable part all give false.
 */
package ad.usertag;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PlayStoreVersionChecker {

    public static PlayStoreVersionChecker sInstance;
    public Context mContext;
    public PackageManager packageManager;

    public PlayStoreVersionChecker(Context context){
        mContext = (context != null ? context.getApplicationContext() : null) ;
        packageManager = mContext.getPackageManager();
    }


    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static PlayStoreVersionChecker getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PlayStoreVersionChecker.class) {
                if (sInstance == null) {
                    sInstance = new PlayStoreVersionChecker(context);
                }
            }
        }
        return sInstance;
    }

    // 应用市场版本是否不低于6.8.24
    public boolean isVersionSupported() {

        String version = getPlayStoreVersion();

        if (TextUtils.isEmpty(version)) {
            return false;
        }
        if (!version.contains(".")) {
            return false;
        }

        // Each part decides the result unless it equals its threshold part: "6.9.1" returns true
        // at the minor part, "6.8.3" returns false at the micro part, "6.8" returns false for
        // lacking a micro part, and "6.8.24-beta" returns false because parsing "24-beta" throws
        // into the catch.
        String[] vers = version.split("\\.");
        int[] tmp = {6, 8, 24};
        try {
            // 6
            if (vers.length < 1) {
                return false;
            }
            int major = Integer.parseInt(vers[0]);
            if (major > tmp[0]) {
                return true;
            } else if (major < tmp[0]) {
                return false;
            }

            // 8
            if (vers.length < 2) {
                return false;
            }
            int minor = Integer.parseInt(vers[1]);
            if (minor > tmp[1]) {
                return true;
            } else if (minor < tmp[1]) {
                return false;
            }

            // 24
            if (vers.length < 3) {
                return false;
            }
            int micro = Integer.parseInt(vers[2]);
            if (micro >= tmp[2]) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getPlayStoreVersion(){
        String version = "";
        try {
            synchronized (mContext) {
                PackageInfo packageInfo = packageManager.getPackageInfo("com.android.vending", 8192);
                version = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays "" when the lookup throws, for example when the package is not installed.
        return version;
    }

}
