/*
 * Sets a static flag in init and returns TTAdSdk's global manager from get; get does not check the
 * flag, so its result depends only on TTAdSdk's own state.
 */
package app.startup;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the Pangle ad manager for the app. BaseApplication initialises TTAdSdk first and then calls
 * init, which marks the SDK ready; screens ask get() for the manager to create their TTAdNative.
 */
public class AdManager {

    public static boolean sInit;

    public static void init(Context context) {
        sInit = true;
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
