package com.talnobex.allmodules.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talnobex.allmodules.bean.GetHeadData;
import com.talnobex.allmodules.bean.RequestBean;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK的公共基础方法类
 * 
 */
public class CommonFilter {

	private static SharedPreferences sharedPreferences;

	public static RequestBean.DataBean.GpsBean gpsBean;

	/**
	 * 获取hashmap类型的sp
	 * 
	 * @param hashmapKey
	 * @return
	 */
	public static <V> HashMap<String, V> getHashMapData(String hashmapKey, Class<V> clazz) {
		String hashmapValue = sharedPreferences.getString(hashmapKey, "");
		HashMap<String, V> datas = new HashMap<>();
		Gson gson = new Gson();

		JsonParser obj = new JsonParser();
		for (Map.Entry<String, JsonElement> entry : obj.parse(hashmapValue).getAsJsonObject().entrySet()) {
			datas.put(entry.getKey(), gson.fromJson(entry.getValue(), clazz));
		}

		return datas;
	}

	/**
	 * 获取网络状态类型
	 * 
	 * @param context
	 * @return
	 */
	public static final int getNetWorkConnectionType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		NetworkInfo netWorkInfo = null;
		if (wifiNetworkInfo != null && wifiNetworkInfo.isAvailable()) {
			netWorkInfo = wifiNetworkInfo;
		} else if (mobileNetworkInfo != null && mobileNetworkInfo.isAvailable()) {
			netWorkInfo = mobileNetworkInfo;
		}

		if (netWorkInfo == null) {
			return -1;
		}

		return netWorkInfo.getType();

	}

	/**
	 * 获取平台id
	 * 
	 * @param sdkBean
	 * @return
	 */
	private static int getPlatformId(GetHeadData.SdkBean sdkBean) {
		int platformId = 0;
		if (sdkBean != null) {
			GetHeadData.SdkBean.PlatformBean platformBean = sdkBean.getPlatform();
			if (platformBean != null) {
				platformId = platformBean.getId();
			}
		}
		return platformId;
	}

	/**
	 * 获取sp
	 * 
	 * @param context
	 * @param spName
	 */
	private static SharedPreferences getSp(Context context, String spName) {
		if (sharedPreferences == null) {
			sharedPreferences = context.getApplicationContext().getSharedPreferences(spName,
					Context.MODE_PRIVATE);
		}
		return sharedPreferences;
	}

	/**
	 * data对象是否为null，并赋值requestWay
	 * 
	 * @param getHeadData
	 * @return
	 */
	public static String isEmpty(GetHeadData getHeadData) {
		String msg = "";
		if (getHeadData != null) {
			int code = getHeadData.getNbr().getCode();
			if (code != 0) {
				msg = getHeadData.getNbr().getCode() + ":" + getHeadData.getNbr().getMsg();
			} else {
				Constant.requestWay = getHeadData.getWay();
			}
		} else {
			msg = "未知错误";
		}

		return msg;
	}

	/**
	 * 保存posId
	 * 
	 * @param context
	 * @param sdkBean
	 */
	public static void keepPosId(Context context, GetHeadData.SdkBean sdkBean, String spName,
			String fristPosId, String curPosId, String platformKey) {

		String firstPosId = Constant.getAppId(sdkBean);
		String currentPosId = Constant.getPosId(sdkBean);

		SharedPreferences sharedPreferences = getSp(context, spName);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putString(fristPosId, firstPosId);
		edit.putString(curPosId, currentPosId);
		edit.putInt(platformKey, getPlatformId(sdkBean));
		edit.apply();
	}

	/**
	 * 将hashmap保存至sp中
	 * 
	 * @param hashmapKey
	 * @param hashmap
	 * @param <K>
	 * @param <V>
	 * @return
	 */
	public static <K, V> boolean putHashMapData(String hashmapKey, Map<K, V> hashmap) {
		boolean result;
		SharedPreferences.Editor editor = sharedPreferences.edit();
		try {
			Gson gson = new Gson();
			String json = gson.toJson(hashmap);
			editor.putString(hashmapKey, json);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}

		editor.apply();
		return result;
	}

	/**
	 * 移除viewgroup中的所有view
	 * 
	 * @param viewGroup
	 */
	public static void removeViewNoKD(ViewGroup viewGroup) {
		viewGroup.removeAllViews();
	}
}
