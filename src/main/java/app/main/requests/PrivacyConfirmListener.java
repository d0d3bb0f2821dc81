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
        // Marks the splash as loaded and stores shouldShowPrivaryDialog as 1 in otherSettings
        // before permissions are checked.
        SplashActivity.setSplashLoaded(splashActivity, true);
        if (splashActivity != null) {
            PrefsHelper.getInstance(splashActivity, "otherSettings").putInt("shouldShowPrivaryDialog", 1);
        }
        SplashActivity.invokeCheckPermissions(splashActivity);
        // Closes the channel dialog. LoginDialogListener.onAllow closes the privacy dialog at this
        // step instead.
        if (SplashActivity.getChannelDialog(splashActivity) != null) {
            SplashActivity.getChannelDialog(splashActivity).dismiss();
        }
    }
}
