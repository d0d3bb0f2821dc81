/*
 * Keeps one device identifier mirrored in a shared-preferences entry and a text file on external
 * storage. getDeviceId checks the instance field, then preferences, then the file, generates a
 * value only when both stores are empty, and refills whichever store lacks it. The storage helpers
 * swallow exceptions, so a failed read looks the same as an absent value.
 */
package app.commerce.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.SystemClock;

import com.cs.bd.commerce.util.Machine;

import app.util.FileUtils;

import java.util.Random;

public class DeviceIdProvider {

	public static final String RANDOM_ID_KEY = "random_device_id";
	public static final String PREFS_NAME = "commerce_device_id";
	/**
	 * Default returned by loadDeviceIdPref when nothing is stored; getDeviceId reads it as "not
	 * saved yet".
	 */
	public static final String ZERO_DEVICE_ID = "0000000000000000";

	public final String deviceIdFilePath = Environment.getExternalStorageDirectory().getPath()
			+ "/commerce/statistics" + "/deviceId.txt";

	/**
	 * Yields null when no SD card is reported or the read throws; bytes are decoded with the
	 * platform default charset.
	 */
	private String readDeviceIdFile(String filePath) {
		String strDeviceId = null;
		try {
			if (Machine.isSDCardExist()) {
				byte[] data = FileUtils.readByteFromSDFile(filePath);
				strDeviceId = new String(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strDeviceId;
	}

	private void saveToFile(String content, String filePath) {
		try {
			// Null content or an absent SD card silently skips the write.
			if (content != null && Machine.isSDCardExist()) {
				byte[] dataToSave = content.getBytes();
				FileUtils.writeBytesToFile(filePath, dataToSave);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void saveToDeviceIdFile(String deviceId) {
		saveToFile(deviceId, deviceIdFilePath);
	}

	@SuppressLint("InlinedApi")
	private void saveDeviceIdPref(Context context, String deviceId) {
		int mode = Context.MODE_MULTI_PROCESS;
		SharedPreferences shared = context.getSharedPreferences(PREFS_NAME, mode);
		shared.edit().putString(RANDOM_ID_KEY, deviceId).commit();
	}

	@SuppressLint("InlinedApi")
	private String loadDeviceIdPref(Context context) {
		int mode = Context.MODE_MULTI_PROCESS;
		SharedPreferences shared = context.getSharedPreferences(PREFS_NAME, mode);
		return shared.getString(RANDOM_ID_KEY, ZERO_DEVICE_ID);
	}

	private String readStoredDeviceId() {
		return readDeviceIdFile(deviceIdFilePath);
	}

	/**
	 * Per instance only: DeviceInfo.getDeviceId makes a new provider on each call, so on that path
	 * this cache never carries over between calls.
	 */
	public String cachedDeviceId;

	public String getDeviceId(Context context) {
		if (cachedDeviceId != null) {
			return cachedDeviceId;
		}

		String deviceId = loadDeviceIdPref(context);
		if(deviceId != null && deviceId.equals(ZERO_DEVICE_ID)) {
			deviceId= readStoredDeviceId();
			try {
				if(deviceId == null) {
					long time = SystemClock.elapsedRealtime();
					Random random = new Random();
					long offset = random.nextLong();
					// Math.abs(Long.MIN_VALUE) is still negative, so that draw is repeated; e.g.
					// an elapsed time of 5000 and an offset of -12 give "5012".
					while (offset == Long.MIN_VALUE) {
						offset = random.nextLong();
					}
					deviceId = String.valueOf(time + Math.abs(offset));
					saveToDeviceIdFile(deviceId);
				}
				saveDeviceIdPref(context, deviceId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Preferences already hold an ID, so the file is recreated from it if the file is
			// missing.
			String content = readStoredDeviceId();
			if(content == null){
				saveToDeviceIdFile(deviceId);
			}
		}
		
		cachedDeviceId = deviceId;
		return deviceId;
	}

}
