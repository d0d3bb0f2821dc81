/*
 * Static lookups of device, app and network attributes that RequestBuilder.createHead puts into
 * its request header. The Android ID and the app version are cached in static fields after the
 * first lookup. Most other getters query the system on every call and fall back to fixed values
 * such as "ZZ", "000" or "UNKNOW" when data is missing or the query throws.
 */
package app.commerce.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.cs.bd.commerce.util.GoogleMarketUtils;

import app.util.DeviceUtils;
import app.stats.EventDispatcher;

import java.util.Locale;

public class DeviceInfo {

	/**
	 * Filled on the first call with a non-null context; a null result from Settings leaves it
	 * null, so the lookup repeats.
	 */
	public static String androidIdCache = null;

	/**
	 * -1 means not loaded yet; the version name uses null the same way.
	 */
	public static int versionCodeCache = -1;
	public static String versionNameCache = null;
	//渠道号
	private static final String MY_CHANNEL = "200";

	public DeviceInfo() {
	}

	public static int getAppVersionCode(Context context) {
		if (versionCodeCache == -1) {
			versionCodeCache = DeviceUtils.getVersionCode(context);
		}

		return versionCodeCache;
	}

	public static String getAppVersionName(Context context) {
		if (versionNameCache == null) {
			versionNameCache = DeviceUtils.getVersionName(context);
		}

		return versionNameCache;
	}

	/**
	 * Uses the SIM country ISO in upper case, else the default locale's country, else "ZZ"; e.g.
	 * SIM "us" gives "US", and no SIM with locale en_GB gives "GB". Telephony errors are
	 * swallowed.
	 */
	public static String getCountryCode(Context context) {
		String code = null;
		try {
			TelephonyManager telephonyManager = ((TelephonyManager)
					context.getSystemService(Context.TELEPHONY_SERVICE));
			if (telephonyManager != null) {
				code = telephonyManager.getSimCountryIso().toUpperCase();
			}
		} catch (Throwable igonored) {
		}
		if (TextUtils.isEmpty(code)) {
			code = Locale.getDefault().getCountry().toUpperCase();
		}
		if (TextUtils.isEmpty(code)) {
			return "ZZ";
		}
		return code;
	}

	public static String getAndroidId(Context context) {
		if (androidIdCache == null && context != null) {
			androidIdCache = Settings.Secure.getString(
					context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		return androidIdCache;
	}

	/**
	 * Returns the SIM operator code from TelephonyManager, or "000" when the context is null, the
	 * call throws, or the result is empty.
	 */
	public static String getImsi(Context context) {
		String imei = "000";
		try {
			if (context != null) {
				TelephonyManager tm = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				imei = tm.getSimOperator();
			}
		} catch (Throwable igonored) {
		}
		if (TextUtils.isEmpty(imei)) {
			imei = "000";
		}

		return imei;
	}

	/**
	 * Ignores the context and uses the JVM default locale.
	 */
	public static String getLanguage(Context context) {
		return Locale.getDefault().getLanguage().toLowerCase();
	}

	public static String getLocal(Context context) {
		return getCountryCode(context);
	}

	/**
	 * Builds a fresh provider each time, so every call goes back to preferences and possibly the
	 * file.
	 */
	public static String getDeviceId(Context context) {
		return new DeviceIdProvider().getDeviceId(context);
	}

	public static String getImsiValue(Context context) {
		return getImsi(context);
	}

	/**
	 * Reads densityDpi from metrics filled in from the window service's default display.
	 */
	public static int getDensityDpi(Context context) {

		DisplayMetrics localDisplayMetrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(localDisplayMetrics);
		return localDisplayMetrics.densityDpi;
	}

	/**
	 * <br>
	 * Description: 获取分辨率
	 *
	 * @return
	 */
	public static String getScreenResolution(Context context) {
		// Formats the default display as width*height, e.g. "1080*1920".
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth() + "*"
				+ wm.getDefaultDisplay().getHeight();
	}

	/**
	 * 获取goid
	 *
	 * @return GoId
	 */
	public static String getGoId(Context context) {
		return EventDispatcher.getGoId(context);
	}

	/**
	 * <br>功能简述:获取网络类型
	 * <br>功能详细描述:2G,3G,wifi
	 * @param context
	 * @return
	 */
	public static String getNetworkType(Context context) {
		String network = "";
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connectivityManager
					.getActiveNetworkInfo();
			// The result is "" on any exception, and "UNKNOW" when there is no active network or
			// its type is not mapped below.
			network = "UNKNOW";
			// 判断是否有网络连接
			if (activeNetInfo != null
					&& activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				network = "WIFI";
			} else if (activeNetInfo != null
					&& activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				switch (activeNetInfo.getSubtype()) {
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_IDEN:
						network = "2G";
						break;
					case TelephonyManager.NETWORK_TYPE_UMTS:
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
						network = "3G/4G";
						break;
					// Mobile subtypes not listed, such as LTE, keep "UNKNOW".
					default:
						break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			network = "";
		}
		return network;
	}

	/**
	 * 检测本机是否有Google Play软件
	 * @param context
	 * @return
	 */
	public static boolean isMarketExist(Context context) {
		return GoogleMarketUtils.isMarketExist(context);
	}

	/**
	 * <br>功能简述:获取渠道号
	 * @param context
	 * @return
	 */
	public static String getChannel(Context context) {
		// The same fixed channel is returned for every context.
		return MY_CHANNEL;
	}

}
