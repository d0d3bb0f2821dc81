/*
 * Reacts to splash-ad interactions for the splash activity held by its handler. Clicks and
 * impressions are reported through ReportHelper with fixed codes and the primary splash ad id.
 * Skipping the ad and the end of its timer both move the activity on to the next screen.
 */
package app.main.requests;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.garbevia.freebook.ui.main.SplashActivity;

import ad.config.AdConfigManager;
import app.util.ReportHelper;

public class SplashAdListener implements TTSplashAd.AdInteractionListener {

    public final SplashAdHandler handler;

    public SplashAdListener(SplashAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ReportHelper.reportEntryShow(handler.splashActivity, "a000", AdConfigManager.primarySplashId, "517");
    }

    @Override
    public void onAdShow(View view, int type) {
        ReportHelper.reportEntryShow(handler.splashActivity, "f000", AdConfigManager.primarySplashId, "517");
    }

    @Override
    public void onAdSkip() {
        // Skip and time-over share goToNextScreen, so either event leaves the splash the same way.
        handler.splashActivity.goToNextScreen();
    }

    @Override
    public void onAdTimeOver() {
        handler.splashActivity.goToNextScreen();
    }
}
