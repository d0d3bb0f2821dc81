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
        if (SplashActivity.getPrivacyDialog(splashActivity) != null) {
            SplashActivity.getPrivacyDialog(splashActivity).dismiss();
        }
        SplashActivity.setPermissionDialog(splashActivity, new FindBookDialog2(splashActivity));
        SplashActivity.getPermissionDialog(splashActivity).setListener(SplashActivity.getPermissionListener(splashActivity));
        SplashActivity.getPermissionDialog(splashActivity).show();
    }

    @Override
    public void onAllow() {
        // Same steps as PrivacyConfirmListener.onAllow, except that the privacy dialog is
        // dismissed rather than the channel dialog.
        SplashActivity.setSplashLoaded(splashActivity, true);
        if (splashActivity != null) {
            PrefsHelper.getInstance(splashActivity, "otherSettings").putInt("shouldShowPrivaryDialog", 1);
        }
        SplashActivity.invokeCheckPermissions(splashActivity);
        if (SplashActivity.getPrivacyDialog(splashActivity) != null) {
            SplashActivity.getPrivacyDialog(splashActivity).dismiss();
        }
    }
}
