package app.teldevex;

import android.content.SharedPreferences;

/**
 * SharedPreferences里存储的渠道相关信息的监听者
 */
public class ChannelPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ChannelPrefManager manager;

    public ChannelPrefsListener(ChannelPrefManager aManager) {
        manager = aManager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the "teldevex" key triggers a reload; the constant-first equals also tolerates a
        // null key.
        if ("teldevex".equals(key)) {
            ChannelPrefManager.reload(manager);
        }
    }
}
