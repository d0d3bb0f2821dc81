/*
 * Handles the two answers of the splash screen's permission dialog. Denying closes the privacy
 * dialog and opens a follow-up dialog wired to the activity's permission listener. Allowing
 * records the accepted prompt, runs the permission check and then closes the privacy dialog.
 */
package app.main.requests;

import com.garbevia.freebook.ui.main.SplashActivity;

import app.ads.ui.FindBookDialog2;
import app.ads.ui.PermissionDialog;
import app.util.PrefsHelper;

public class LoginDialogListener implements PermissionDialog.PermissionListener {

    public final SplashActivity splashActivity;

    public LoginDialogListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onDeny() {
        if (splashActivity.privacyDialog != null) {
            splashActivity.privacyDialog.dismiss();
        }
        // A new dialog is built on every deny, replacing any earlier reference held in
        // permissionDialog.
        splashActivity.permissionDialog = new FindBookDialog2(splashActivity);
        splashActivity.permissionDialog.setListener(splashActivity.permissionListener);
        splashActivity.permissionDialog.show();
    }

    @Override
    public void onAllow() {
        // The flag is set before the permission check runs, and the value 1 stored under
        // shouldShowPrivaryDialog in otherSettings persists across launches.
        splashActivity.splashLoaded = true;
        if (splashActivity != null) {
            PrefsHelper.getInstance(splashActivity, "otherSettings").putInt("shouldShowPrivaryDialog", 1);
        }
        splashActivity.checkPermissions();
        if (splashActivity.privacyDialog != null) {
            splashActivity.privacyDialog.dismiss();
        }
    }
}
