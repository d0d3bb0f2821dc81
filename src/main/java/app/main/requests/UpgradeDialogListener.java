/*
 * When the upgrade dialog is confirmed, stores hasConfirmUpgrade as true in the otherSettings
 * preferences and continues with the channel splash. The preferences are opened with the
 * application instance as context, not the activity.
 */
package app.main.requests;

import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.ui.main.SplashActivity;

import app.ads.ui.UpgradeDialog;
import app.util.PrefsHelper;

public class UpgradeDialogListener implements UpgradeDialog.UpgradeDialogCallback {

    public final SplashActivity splashActivity;

    public UpgradeDialogListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick() {
        PrefsHelper.getInstance(BaseApplication.instance, "otherSettings").putBoolean("hasConfirmUpgrade", true);
        splashActivity.showSplashForChannel();
    }
}
