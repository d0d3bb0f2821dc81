// Stand-in for the Tencent ad SDK's SplashAD: fetchAndShowIn answers later on the main looper
// with a plain splash view in the container; it presents, ticks each second for five seconds and
// dismisses; a click on it or on the skip view reaches the listener.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class SplashAD {

    private static final long SHOW_MILLIS = 5000L;
    private static final long TICK_MILLIS = 1000L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final View skipContainer;
    private final String posId;
    private final SplashADListener listener;
    private final Map<String, String> ext = new HashMap<>();
    private long remaining;
    private boolean dismissed;

    /**
     * The appId and fetchDelay are ignored; the real SplashAD uses fetchDelay as the longest time
     * it waits for an ad.
     */
    public SplashAD(Activity activity, View skipContainer, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipContainer = skipContainer;
        this.posId = posId;
        this.listener = listener;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Every fetch succeeds and onNoAD is never called; the real fetch can fail.
                listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
                TextView adView = new TextView(activity);
                adView.setText("Splash ad for " + posId);
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!dismissed) {
                            listener.onADClicked();
                        }
                    }
                });
                container.removeAllViews();
                container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (skipContainer != null) {
                    skipContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                }
                listener.onADPresent();
                listener.onADExposure();
                remaining = SHOW_MILLIS;
                tick();
            }
        });
    }

    private void tick() {
        if (dismissed) {
            return;
        }
        if (remaining <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(remaining);
        remaining -= TICK_MILLIS;
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick();
            }
        }, TICK_MILLIS);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            listener.onADDismissed();
        }
    }
}
