/*
 * Routes the guide-login dialog's answers on the splash screen. Confirming calls initShareSdk,
 * while cancelling continues straight to the channel-specific splash.
 */
package app.main.requests;

import app.ads.ui.GuideLoginDialog;

import com.garbevia.freebook.ui.main.SplashActivity;

public class SplashDialogListener implements GuideLoginDialog.GuideLoginListener {

    public final SplashActivity splashActivity;

    public SplashDialogListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick() {
        splashActivity.initShareSdk();
    }

    @Override
    public void onCancel() {
        splashActivity.showSplashForChannel();
    }
}
