/*
 * Four callbacks; only noAd carries a message telling why nothing loaded.
 */
package com.talnobex.common;

/**
 * Events of a banner ad.
 */
public interface WmBannerListener {

    void adReceived();

    void noAd(String msg);

    void onClick();

    void show();
}
