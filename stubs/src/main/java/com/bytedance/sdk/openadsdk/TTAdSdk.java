// Stand-in for the Pangle (ByteDance) ad SDK's TTAdSdk: init records the app's config; the
// manager it gives makes TTAdNative objects that load plain ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new PlainAdNative(context);
        }
    };

    /**
     * The config is kept but never read, unlike the Pangle SDK, which sets itself up from the app
     * id.
     */
    public static TTAdManager init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
