/*
 * Listens for the splash ad load. Error, timeout and success each set the activity's
 * countdownStarted flag, so the splash screen moves on whatever the outcome. On success the ad's
 * view replaces the contents of the activity's ad container, the SDK's own countdown is turned
 * off, and a SplashAdListener is attached for interaction events.
 */
package app.main.requests;

import android.support.annotation.MainThread;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.garbevia.freebook.ui.main.SplashActivity;

import app.util.Logger;

public class SplashAdHandler  implements TTAdNative.SplashAdListener {
    public final SplashActivity splashActivity;

    public SplashAdHandler(SplashActivity activity) {
        this.splashActivity=activity;
    }

    @MainThread
    @Override
    public void onError(int code, String message) {
        Logger.debug("SplashActivityAD",message);
        splashActivity.countdownStarted = true;
    }

    @MainThread
    @Override
    public void onTimeout() {
        splashActivity.countdownStarted = true;
    }

    @MainThread

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        Logger.debug("SplashActivityAD","开屏广告请求成功");
        // Set before the null check, so even a null ad lets the countdown start.
        splashActivity.countdownStarted = true;
        if (ad == null) {
            return;
        }
        //获取SplashView
        View view = ad.getSplashView();
        // Only an ad with a view is shown and has the SDK countdown disabled; the interaction
        // listener below is attached either way.
        if (view != null) {
            splashActivity.adContainer.removeAllViews();
            //把SplashView 添加到ViewGroup中
            splashActivity.adContainer.addView(view);
            //不使用SDK自带的开屏广告倒计时
            ad.setNotAllowSdkCountdown();
        }

        //设置SplashView的交互监听器
        ad.setSplashInteractionListener(new SplashAdListener(this));
    }
}
