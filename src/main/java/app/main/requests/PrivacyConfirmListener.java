/*
 * Handles acceptance in the channel dialog on the splash screen. It marks the splash as loaded,
 * stores 1 under shouldShowPrivaryDialog in otherSettings and runs the permission check. Only then
 * does it close channelDialog, if one is held.
 */
package app.main.requests;

import com.garbevia.freebook.ui.main.SplashActivity;

import app.ads.ui.VipPermissionDialog;
import app.util.PrefsHelper;

public class PrivacyConfirmListener implements VipPermissionDialog.VipPermissionListener {

    public final SplashActivity splashActivity;

    public PrivacyConfirmListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAllow() {
        splashActivity.splashLoaded = true;
        if (splashActivity != null) {
            PrefsHelper.getInstance(splashActivity, "otherSettings").putInt("shouldShowPrivaryDialog", 1);
        }
        splashActivity.checkPermissions();
        if (splashActivity.channelDialog != null) {
            splashActivity.channelDialog.dismiss();
        }
    }
}
