package com.talnobex.allmodules.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class ErrorRequest {

	private static final String marshmallowMacAddress = "02:00:00:00:00:00";
	private static final String fileAddressMac = "/sys/class/net/wlan0/address";

	private static String crunchifyGetStringFromStream(InputStream crunchifyStream)
			throws IOException {
		if (crunchifyStream != null) {
			Writer crunchifyWriter = new StringWriter();
			char[] crunchifyBuffer = new char[2048];
			try {
				Reader crunchifyReader = new BufferedReader(
						new InputStreamReader(crunchifyStream, "UTF-8"));
				int counter;
				while ((counter = crunchifyReader.read(crunchifyBuffer)) != -1) {
					crunchifyWriter.write(crunchifyBuffer, 0, counter);
				}
			} finally {
				crunchifyStream.close();
			}
			return crunchifyWriter.toString();
		}
		return "No Contents";
	}

	private static String getAddressMacByFile(WifiManager wifiMan) throws IOException {
		String ret;
		int wifiState = wifiMan.getWifiState();

		wifiMan.setWifiEnabled(true);
		File fl = new File(fileAddressMac);
		FileInputStream fin = new FileInputStream(fl);
		ret = crunchifyGetStringFromStream(fin);
		fin.close();

		boolean enabled = 3 == wifiState;
		wifiMan.setWifiEnabled(enabled);
		return ret;
	}

	/***
	 * Fetches hardware address using Network Interface  method
	 * 
	 * @return String representation of this hardware address.
	 */
	private static String getAdressMacByInterface() {
		try {
			List<NetworkInterface> all = Collections
					.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (nif.getName().equalsIgnoreCase("wlan0")) {
					byte[] macBytes = nif.getHardwareAddress();
					if (macBytes == null) {
						return "";
					}

					StringBuilder res1 = new StringBuilder();
					for (byte b : macBytes) {
						res1.append(String.format("%02X:", b));
					}
					if (res1.length() > 0) {
						res1.deleteCharAt(res1.length() - 1);
					}
					return res1.toString();
				}
			}
		} catch (Exception ex) {
			Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ");
		}
		return null;
	}

	/***
	 * Returns the MAC address of the wifi interface.
	 * 
	 * @return mac address or empty string
	 */
	public static String getAdresseMAC(Context context) {

		WifiManager wifiMan = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInf = wifiMan.getConnectionInfo();

		if (wifiInf != null && marshmallowMacAddress.equals(wifiInf.getMacAddress())) {
			String result = null;
			try {
				result = getAdressMacByInterface();
				if (result != null) {
					return result;
				} else {
					result = getAddressMacByFile(wifiMan);
					return result;
				}
			} catch (IOException e) {
				Log.e("MobileAccess", "Erreur lecture propriete Adresse MAC");
			} catch (Exception e) {
				Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ");
			}
		} else {
			if (wifiInf != null && wifiInf.getMacAddress() != null) {

				String ret = wifiInf.getMacAddress();
				return ret;
			} else {
				return "";
			}
		}
		return marshmallowMacAddress;
	}

	public static ErrorParams getError(Activity context) {
		ErrorParams errorParams = new ErrorParams();
		ErrorParams.ErrorDeviceBean deviceBean = new ErrorParams.ErrorDeviceBean();
		deviceBean.setOs_type(1);
		// 获取ua信息

		WebView webView = new WebView(context);
		WebSettings settings = webView.getSettings();
		String customUa = settings.getUserAgentString();
		deviceBean.setUser_agent(customUa);
		// os_version

		ErrorParams.ErrorDeviceBean.OsVersionBean versionBean = new ErrorParams.ErrorDeviceBean.OsVersionBean();
		String releaseVersion = Build.VERSION.RELEASE;

		String[] split = releaseVersion.split("\\.");
		if (split != null && split.length > 0 && split[0] != null) {
			versionBean.setMajor(Integer.valueOf(split[0]));
		}
		if (split != null && split.length > 1 && split[1] != null) {
			versionBean.setMinor(Integer.valueOf(split[1]));
		}
		if (split != null && split.length > 2 && split[2] != null) {
			versionBean.setMicro(Integer.valueOf(split[2]));
		}

		// 系统版本补上
		deviceBean.setOs_version(releaseVersion);
		String encoding = null;
		String chinaModel = null;
		try {
			encoding = new String(Build.BRAND.getBytes("gbk"), "utf-8");
			chinaModel = new String(Build.MODEL.getBytes("gbk"), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		deviceBean.setModel(chinaModel);
		deviceBean.setVendor(encoding);
		deviceBean.setManufacturer(Build.MANUFACTURER);
		deviceBean.setDevice_type(isPad(context));
		// udid

		ErrorParams.ErrorDeviceBean.UdidBean udidBean = new ErrorParams.ErrorDeviceBean.UdidBean();

		String android_id = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		udidBean.setAndroid_id(android_id);
		// 获取imei
		String imei = getImei(context);
		udidBean.setImei(imei);
		String deviceId = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		udidBean.setAndroid_id(deviceId);
		String mac = getAdresseMAC(context);
		udidBean.setMac(mac);

		deviceBean.setUdid(udidBean);
		errorParams.setDevice(deviceBean);

		ErrorParams.Communication communication = new ErrorParams.Communication();

		String ipAddress = getIPAddress(context);
		communication.setIpv4(ipAddress);
		// 获取手机号码
		TelephonyManager tManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String phoneNumber = tManager.getLine1Number();
		if (!TextUtils.isEmpty(phoneNumber)) {
			try {
				communication.setPhone_number(Long.parseLong(tManager.getLine1Number()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		errorParams.setCommunication(communication);

		return errorParams;
	}

	/**
	 * 获取ip地址
	 * 
	 * @param context
	 * @return
	 */
	public static String getIPAddress(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				try {
					// Iterate over the network interfaces
					for (Enumeration<NetworkInterface> enumeration = NetworkInterface
							.getNetworkInterfaces(); enumeration.hasMoreElements();) {
						NetworkInterface networkInterface = enumeration.nextElement();
						// Iterate over the addresses associated with the interface
						for (Enumeration<InetAddress> enumerationIpAddr = networkInterface
								.getInetAddresses(); enumerationIpAddr.hasMoreElements();) {
							InetAddress inetAddress = enumerationIpAddr.nextElement();

							// Return the first non-loopback IPv4 address
							if (!inetAddress.isLoopbackAddress()
									&& inetAddress instanceof Inet4Address) {
								return inetAddress.getHostAddress();
							}
						}
					}
				} catch (SocketException e) {
					e.printStackTrace();
				}

			} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				WifiManager wifiManager = (WifiManager) context.getApplicationContext()
						.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				int ipAddress = wifiInfo.getIpAddress();
				return intIP2StringIP(ipAddress);
			}
		}
		return null;
	}

	/**
	 * 获取Imei
	 */
	private static String getImei(Context context) {
		TelephonyManager telecomManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = telecomManager.getDeviceId();
		if (TextUtils.isEmpty(imei)) {
			return "111111111111111";
		} else {
			if (imei.length() == 14) {
				return "111111111111111";
			} else {
				return imei;
			}
		}
	}

	/**
	 * 将得到的int类型的IP转换为String类型
	 * 
	 * @param ip
	 * @return
	 */
	public static String intIP2StringIP(int ip) {
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "."
				+ (ip >> 24 & 0xFF);
	}

	/**
	 * 判断是否是平板
	 *
	 */
	private static int isPad(Context context) {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2
						: 1; // 屏幕尺寸
	}

}
