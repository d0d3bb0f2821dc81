/*
 * Builds a Pangle AdSlot from the slot id, user id and orientation, asks a new TTAdNative for a
 * reward video, and on load connects the ad's interaction callbacks to the WmRewardListener before
 * showing it on the held Activity. Load failures reach onAdError as code:message, while skips and
 * the cached notice are not passed on. Each call builds its own slot and TTAdNative, so calls
 * share no state besides the Activity.
 */
package com.talnobex.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talnobex.common.AbsRewardVideoProcesser;
import com.talnobex.common.WmRewardListener;

/**
 * Chuanshanjia (Pangle) reward videos: loads the slot's video and shows it as soon as it is
 * loaded.
 */
public class CSJWMRewardVideoProcesser extends AbsRewardVideoProcesser {

    public CSJWMRewardVideoProcesser(Activity activity) {
        super(activity);
    }

    /**
     * appId is the Pangle app id the SDK was started with, so only posId goes into the request.
     */
    @Override
    public void absReward(String appId, String posId, int orientation, String userId, final WmRewardListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setUserID(userId)
                .setOrientation(orientation)
                .build();
        // A new TTAdNative for each call, bound to the Activity held since construction; the SDK
        // must already have been started with the app id, since appId is not used here.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The code and message are joined with a colon, so code 5 with message "x" reaches
                // the listener as "5:x".
                listener.onAdError(code + ":" + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The interaction listener is set before showRewardVideoAd below, so events from
                // the show reach the caller from the start.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onAdBarClick();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onAdClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onVideoCompleted();
                    }

                    @Override
                    public void onVideoError() {
                        // Playback errors use the same onAdError as load errors, with a fixed
                        // text, so the callback alone does not tell them apart.
                        listener.onAdError("video error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code,
                                               String message) {
                        // Only the verified flag goes on, as "true" or "false"; the amount, name,
                        // code and message are dropped.
                        listener.onRewardVertify(String.valueOf(rewardVerify));
                    }

                    // A skip is not passed on, so listeners see no separate skip event.
                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Shown as soon as it loads, on the Activity given at construction.
                ad.showRewardVideoAd(activity);
            }

            // Caching is not waited for, because the ad is already shown in onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {
            }
        });
    }
}
