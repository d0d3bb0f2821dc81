/*
 * Returns TTAdSdk's global ad manager on each call and stores nothing of its own.
 */
package app.startup;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Gives the ad loaders the Pangle ad manager that BaseApplication initialised.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
