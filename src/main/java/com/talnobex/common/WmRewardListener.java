/*
 * Six callbacks; the verification result arrives as a String, which the CSJ source fills from a
 * boolean.
 */
package com.talnobex.common;

/**
 * Events of a reward video ad; onRewardVertify carries the reward's verification result.
 */
public interface WmRewardListener {

    void onAdShow();

    void onAdError(String msg);

    void onAdClose();

    void onAdBarClick();

    void onRewardVertify(String result);

    void onVideoCompleted();
}
