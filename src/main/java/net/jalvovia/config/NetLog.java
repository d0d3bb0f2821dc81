/*
 * Keeps one static debug switch, shared by every caller, that setPrintLog changes, isPrintLog
 * reports and each log method tests.
 */
package net.jalvovia.config;

public class NetLog {
	public static final String LOG_TAG = "netLog";

	public static boolean debugEnabled;
	public static void logError(String error, Throwable exception) {
		if (debugEnabled) {
		}
	}

	public static void logWarning(String error, Throwable exception) {
		if (debugEnabled) {
		}
	}

	public static void logDebug(String error, Throwable exception) {
		if (debugEnabled) {
		}
	}
	
	public static void setPrintLog(boolean isEnable) {
		debugEnabled = isEnable;
	}
	
	public static boolean isPrintLog() {
		return debugEnabled;
	}
}
