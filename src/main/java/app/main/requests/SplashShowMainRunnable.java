/*
 * When run, hides the logo view, reveals the skip button and then asks the splash activity to show
 * its privacy dialog, in that order.
 */
package app.main.requests;

import android.view.View;

import com.garbevia.freebook.ui.main.SplashActivity;

public class SplashShowMainRunnable implements Runnable {

    public final SplashActivity splashActivity;

    public SplashShowMainRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.huaweiLogo.setVisibility(View.GONE);
        splashActivity.skipButton.setVisibility(View.VISIBLE);
        splashActivity.showPrivacyDialog();
    }
}
