/*
 * On each alarm, cancels alarm 18542 on the "saveVersionCode" handler if "is_save_versioncode" is
 * already true. Otherwise it raises a lower "buy_sdk_versioncode" to 26 and sets that flag.
 */
package ad.usertag;

import app.devtools.AlarmHandler;
import app.devtools.AlarmRegistry;

public class VersionSaveListener implements AlarmHandler.AlarmListener {
    public final TeldeVexManager teldeVexManager;

    public VersionSaveListener(TeldeVexManager teldeVexManager) {
        this.teldeVexManager = teldeVexManager;
    }

    @Override
    public void onAlarm(int what) {
        if (this.teldeVexManager.sharedPreferences.getBoolean("is_save_versioncode", false)) {
            AlarmRegistry.getInstance(this.teldeVexManager.mContext).getHandler("saveVersionCode").cancelAlarm(18542);
            return;
        }
        // A stored value of 26 or more leaves both keys unchanged, so the flag stays false and the
        // alarm is not cancelled here.
        if (26 > this.teldeVexManager.sharedPreferences.getInt("buy_sdk_versioncode", 0)) {
            this.teldeVexManager.sharedPreferences.edit().putInt("buy_sdk_versioncode", 26).commit();
            this.teldeVexManager.sharedPreferences.edit().putBoolean("is_save_versioncode", true).commit();
        }
    }
}
