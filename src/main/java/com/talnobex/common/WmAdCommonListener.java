/*
 * Splash and video ads share these four callbacks; only failure carries a reason string.
 */
package com.talnobex.common;

/**
 * Events of a splash or video ad.
 */
public interface WmAdCommonListener {

    void onWmAdPresent();

    void onWmAdClick();

    void onWmAdDismissed();

    void onWmAdfailed(String reason);
}
