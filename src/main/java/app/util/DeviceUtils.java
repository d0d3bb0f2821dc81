/*
 * Stateless static helpers that read device and app facts: the status bar height from the system
 * dimen resource, a cache folder, the version code and name from PackageInfo, the network state,
 * the Wi-Fi MAC, the CP_CHANNEL manifest meta-data, and a generated id. Most lookups return a
 * fallback of 0, "" or null instead of throwing. getMacAddress2 and getChannel go through
 * BaseApplication.instance, so that must be set before they are called.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

import com.garbevia.freebook.app.BaseApplication;

import java.io.File;
import java.util.Locale;
import java.util.Random;

/**
 * 设备与应用信息工具类
 */
public class DeviceUtils {

    /**
     * Height of the system status bar in pixels, 0 when the system gives none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the android package defines no status_bar_height dimen, and
        // the > 0 check turns that into a height of 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * The app's external cache directory when external storage is mounted, else its internal
     * cache directory.
     */
    public static String getCacheDirPath(Context context) {
        File dir = null;
        // getExternalCacheDir can return null even when storage is mounted, so the internal cache
        // is the fallback in both cases; e.g. with storage removed, the path is the app's internal
        // cache folder.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }

    /**
     * The installed version code, or 0 when the package info cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The installed version name, or "" when the package info cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks only for the basic PackageInfo; NameNotFoundException, meaning this
            // package is not found, becomes null for both callers.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True when an active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetworkInfo is null when no network is active, e.g. in airplane mode, which
        // gives false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Locale mLocal;

    /**
     * Removes only the first space character: "a b c" becomes "ab c", while null and text without
     * a space come back unchanged.
     */
    public static String removeFirstSpace(String text) {
        if (text == null) return text;

        int idx = text.indexOf(" ");
        if (idx == -1) return text;

        String s1 = text.substring(0, idx);
        String s2 = text.substring(idx + 1);
        text = s1 + s2;

        return text;
    }

    public static String getMacAddress2(){

        // Reads the Wi-Fi service through the application context of BaseApplication.instance and
        // returns the WifiInfo value as it is.
        WifiManager wifi = (WifiManager) BaseApplication.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String m = info.getMacAddress();
        return m;
    }

    /**
     * If generateId throws, it is called once more, and a second exception propagates to the
     * caller.
     */
    public static String generateIdSafe() {
        String id;
        try {
            id = generateId();
        } catch (Exception e) {
            id = generateId();
        }
        return id;

    }

    /**
     * Joins "JS1", the current millis, 100 plus a random remainder mod 99, and 100000000 plus a
     * random remainder mod 99999999; e.g. with millis 1000 and remainders 5 and 42, the id is
     * JS11000105100000042.
     */
    public static String generateId() {
        String prefix = "JS1";
        String ts = prefix + System.currentTimeMillis();
        Random r = new Random();
        int randomPid = Math.abs(r.nextInt()) % 99999999;
        int airmobile = Math.abs(r.nextInt()) % 99;

        return ts + String.valueOf(100 + airmobile) + String.valueOf(100000000 + randomPid);
    }



    // 定义一个公共方法
    public static String getChannel() {

        String _chanel = "";
        try {
            ApplicationInfo appInfo = BaseApplication.instance.getPackageManager()
                    .getApplicationInfo(BaseApplication.instance.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Returns "" when the meta-data bundle is missing, the CP_CHANNEL entry is absent or
            // empty, or the lookup fails; getString is also null when the entry is not a string,
            // e.g. a purely numeric manifest value.
            if (appInfo != null && appInfo.metaData != null) {
                String channel = appInfo.metaData.getString("CP_CHANNEL");
                if (channel != null && !channel.isEmpty()) {
                    _chanel = channel;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return _chanel;

    }

    public static String getDeviceToken() {
        return null;
    }
}
