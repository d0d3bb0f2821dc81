package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.garbevia.freebook.app.BaseApplication;

import java.util.Locale;
import java.util.Random;

public class DeviceUtils2 {
    public static Locale mLocal;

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

        WifiManager wifi = (WifiManager) BaseApplication.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String m = info.getMacAddress();
        return m;
    }

    public static String generateIdSafe() {
        String id;
        try {
            id = generateId();
        } catch (Exception e) {
            id = generateId();
        }
        return id;

    }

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
