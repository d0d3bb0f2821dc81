/*
 * Handles confirmation in the follow-up permission dialog. It closes permissionDialog when one is
 * held and then runs the activity's permission check.
 */
package app.main.requests;

import com.garbevia.freebook.ui.main.SplashActivity;

import app.ads.ui.FindBookDialog2;

public class SplashDismissListener implements FindBookDialog2.FindBookListener {

    public final SplashActivity splashActivity;

    public SplashDismissListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onOk() {
        if (splashActivity.permissionDialog != null) {
            splashActivity.permissionDialog.dismiss();
        }
        // The check runs even when no dialog reference was present.
        splashActivity.checkPermissions();
    }
}
