/*
 * Lists the splash ad's events for its owner, including the countdown and the hand-over to another
 * source.
 */
package com.talnobex.allmodules.ssp.splash;

/**
 * What SspSplashAd tells its owner: the ad is shown, a countdown tick (ms left), a click, the end
 * of the ad, or that the next source should be tried.
 */
public interface SplashParentIBiz {

    void onSuccess();

    void onTick(long millisLeft);

    void onClicked();

    void onDismiss();

    void nextAd();
}
