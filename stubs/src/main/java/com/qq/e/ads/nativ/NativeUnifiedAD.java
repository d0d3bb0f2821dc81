// Stand-in for the Tencent ad SDK's NativeUnifiedAD: loadData answers later on the main looper
// with plain ads made from the position id (a title and text, a blank image URL).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeUnifiedAD {

    private final Handler main = new Handler(Looper.getMainLooper());

    private final String posId;
    private final NativeADUnifiedListener listener;

    /**
     * The context and appId are ignored; the real SDK uses the app id when it requests ads.
     */
    public NativeUnifiedAD(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(final int count) {
        main.post(new Runnable() {
            @Override
            public void run() {
                List<NativeUnifiedADData> ads = new ArrayList<>();
                // Always hands back exactly count ads and never calls onNoAD, while the real load
                // may return fewer or fail. For count 3 the list holds ads 1, 2 and 3.
                for (int i = 1; i <= count; i++) {
                    ads.add(new PlainAd(posId, i));
                }
                listener.onADLoaded(ads);
            }
        });
    }

    /** A plain ad: a click on a bound click view, and the first binding's exposure, reach the listener. */
    private class PlainAd implements NativeUnifiedADData, View.OnClickListener {

        private final String title;
        private final String desc;
        private NativeADEventListener eventListener;
        private boolean exposed;
        private boolean destroyed;

        PlainAd(String posId, int index) {
            this.title = "Ad " + index + " for " + posId;
            this.desc = "Native ad " + index + " of position " + posId;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDesc() {
            return desc;
        }

        @Override
        public String getImgUrl() {
            return "";
        }

        @Override
        public List<String> getImgList() {
            return Collections.singletonList("");
        }

        @Override
        public int getAdPatternType() {
            // Every ad reports the same pattern type, while real ads report the type of their
            // creative.
            return AdPatternType.NATIVE_2IMAGE_2TEXT;
        }

        @Override
        public int getPictureWidth() {
            return 0;
        }

        @Override
        public int getPictureHeight() {
            return 0;
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams adLogoParams, List<View> clickViews) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(this);
                }
            }
            // Exposure is posted once, after the first binding, whether or not the view is on
            // screen; the real SDK reports it when the ad is actually seen.
            if (!exposed) {
                exposed = true;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed && eventListener != null) {
                            eventListener.onADExposed();
                        }
                    }
                });
            }
        }

        @Override
        public void onClick(View view) {
            if (!destroyed && eventListener != null) {
                eventListener.onADClicked();
            }
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.eventListener = listener;
        }

        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
            destroyed = true;
            eventListener = null;
        }
    }
}
