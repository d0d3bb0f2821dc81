// Part of the stand-in for the Pangle (ByteDance) ad SDK: the TTAdNative that TTAdManager makes.
// Each load answers later on the main looper with plain ads made from the AdSlot (title and text
// from the code id, a blank image URL); no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PlainAdNative implements TTAdNative {

    /** TTAdConstant.IMAGE_MODE_LARGE_IMG: one large image. */
    private static final int IMAGE_MODE_LARGE_IMG = 3;
    /** TTAdConstant.INTERACTION_TYPE_LANDING_PAGE: a click opens a page. */
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    private static final long SPLASH_MILLIS = 5000L;

    private final Handler main = new Handler(Looper.getMainLooper());

    private final Context context;

    PlainAdNative(Context context) {
        this.context = context;
    }

    /**
     * Every load here succeeds at once with no network and never calls onError, whereas the Pangle
     * SDK fetches ads from its servers and reports failures through onError.
     */
    @Override
    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 1; i <= adSlot.adCount; i++) {
                    ads.add(new PlainFeedAd(adSlot, i));
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    @Override
    public void loadNativeExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 1; i <= adSlot.adCount; i++) {
                    ads.add(new TTNativeExpressAd() {
                        @Override
                        public List<FilterWord> getFilterWords() {
                            return null;
                        }
                    });
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new PlainRewardVideoAd(adSlot));
                listener.onRewardVideoCached();
            }
        });
    }

    /**
     * The timeout is ignored, so onTimeout is never called in this stub; in the Pangle SDK the
     * timeout bounds the load, and onTimeout fires when it runs out.
     */
    @Override
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeout) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new PlainSplashAd(adSlot));
            }
        });
    }

    /** A plain feed ad: clicks on registered views, and its first registration's show, reach the listener. */
    private class PlainFeedAd implements TTFeedAd {

        private final String title;
        private final String description;
        private boolean shown;

        PlainFeedAd(AdSlot adSlot, int index) {
            this.title = "Ad " + index + " for " + adSlot.codeId;
            this.description = "Feed ad " + index + " of slot " + adSlot.codeId;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public int getImageMode() {
            return IMAGE_MODE_LARGE_IMG;
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.singletonList(new TTImage(""));
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, final List<View> clickViews, final List<View> creativeViews, final AdInteractionListener listener) {
            View.OnClickListener onClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }
                    if (clickViews != null && clickViews.contains(view)) {
                        listener.onAdClicked(view, PlainFeedAd.this);
                    }
                    if (creativeViews != null && creativeViews.contains(view)) {
                        listener.onAdCreativeClick(view, PlainFeedAd.this);
                    }
                }
            };
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(onClick);
                }
            }
            if (creativeViews != null) {
                for (View view : creativeViews) {
                    view.setOnClickListener(onClick);
                }
            }
            // onAdShow comes once, on the first registration, whether or not the views are ever on
            // screen; the Pangle SDK reports the show only when the ad is actually seen.
            if (!shown && listener != null) {
                shown = true;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShow(PlainFeedAd.this);
                    }
                });
            }
        }
    }

    /** A plain reward video: showing it plays through show, completion, the slot's reward and close. */
    private class PlainRewardVideoAd implements TTRewardVideoAd {

        private final AdSlot adSlot;
        private RewardAdInteractionListener listener;

        PlainRewardVideoAd(AdSlot adSlot) {
            this.adSlot = adSlot;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        /**
         * The activity is ignored and nothing is shown: show, completion, a verified reward and
         * close all arrive in one main-looper turn, while the Pangle SDK first plays a full-screen
         * video that the user may skip or that may fail.
         */
        @Override
        public void showRewardVideoAd(Activity activity) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    listener.onAdShow();
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName, 0, "");
                    listener.onAdClose();
                }
            });
        }
    }

    /**
     * A plain splash ad: once the listener is set it shows; a click on its view reaches the
     * listener; unless the app counts down itself, it times out after five seconds.
     */
    private class PlainSplashAd implements TTSplashAd {

        private final TextView view;
        private boolean sdkCountdown = true;

        PlainSplashAd(AdSlot adSlot) {
            view = new TextView(context);
            view.setText("Splash ad for " + adSlot.codeId);
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setNotAllowSdkCountdown() {
            sdkCountdown = false;
        }

        @Override
        public void setSplashInteractionListener(final AdInteractionListener listener) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, INTERACTION_TYPE_LANDING_PAGE);
                }
            });
            // onAdShow follows the setting of the listener even if the splash view is never
            // attached, and onAdSkip is never called because this view has no skip button, unlike
            // the Pangle splash.
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShow(view, INTERACTION_TYPE_LANDING_PAGE);
                }
            });
            if (sdkCountdown) {
                main.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdTimeOver();
                    }
                }, SPLASH_MILLIS);
            }
        }
    }
}
