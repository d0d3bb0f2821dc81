/*
 * A process-wide singleton that holds the latest batch of feed ads from one SDK and hands them out
 * one at a time to a single NativeAdBinder. setTtAds and setGdtAds store a batch and clear the
 * other kind. On the first batch only, they post a LoadAdTask and notify the pending
 * ChapterListener. dispatchPendingAds moves the head ad into the binder and asks loadCallback for
 * more once both lists are empty. release tears everything down and marks the manager released, so
 * later batches are ignored until setBinder runs again.
 */
package app.ads.feed.view;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.cache.callback.ChapterListener;

import java.util.List;

/**
 * 管理信息流广告的缓存与分发
 */


public class NativeAdManager {

    public List<TTFeedAd> ttAds;
    public List<NativeUnifiedADData> gdtAds;
    public NativeAdBinder binder;

    public static NativeAdManager instance = new NativeAdManager();
    public AdLoadCallback loadCallback;


    public boolean released;
    public ChapterListener loadListener;
    /**
     * Stays true until the first batch arrives. setLoadListener only stores a listener while this
     * is true.
     */
    public boolean loadPending = true;

    // 只在第一次拿到广告时执行：分发广告并通知监听
    private void finishLoad() {
        if (loadPending) {
            loadPending = false;
            if (binder != null) {
                // Posting defers binding to the Handler's thread. If no binder is set yet, the
                // first batch is not dispatched here.
                mHandler.post(new LoadAdTask(this));
            }
            if (loadListener != null) {
                loadListener.onChapterReady();
            }
            // The listener is called at most once, then dropped.
            loadListener = null;
        }
    }

    public static NativeAdManager getInstance() {
        return instance;
    }

    /**
     * This method is synchronized with setGdtAds and release, so a batch cannot be stored during
     * teardown.
     */
    public synchronized void setTtAds(List<TTFeedAd> ttAds) {
        if (released) {
            return;
        }
        this.ttAds = ttAds;
        this.gdtAds = null;
        finishLoad();
    }

    public synchronized void setGdtAds(List<NativeUnifiedADData> gdtAds) {
        if (released) {
            return;
        }
        this.gdtAds = gdtAds;
        this.ttAds = null;
        finishLoad();
    }

    public void setLoadCallback(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setBinder(NativeAdBinder binder) {
        // Clears released, so the manager accepts batches again once a new binder is set.
        released = false;
        this.binder = binder;
    }

    public void destroy() {
        if (binder != null && binder.getGdtAd() != null) {
            binder.getGdtAd().destroy();
        }
    }

    public synchronized void release() {
        // A binder must be set before release is called.
        binder.clearAll();
        binder = null;
        loadCallback = null;
        loadListener = null;
        ttAds = null;
        if (gdtAds != null) {
            for (NativeUnifiedADData ad : gdtAds) {
                ad.destroy();
            }
            gdtAds.clear();
            gdtAds = null;
        }
        released = true;
        // Clears the static instance, so getInstance returns null from then on.
        instance = null;
    }


    /**
     * new Handler() takes the Looper of the constructing thread. Because the instance is created
     * statically, that is the thread that first loads this class.
     */
    public Handler mHandler = new Handler();

    public List<TTFeedAd> getTtAds() {
        return ttAds;
    }

    // 取出下一条广告绑定；两种广告都用完时请求加载
    public void dispatchPendingAds() {
        if (ttAds != null && ttAds.size() > 0) {
            // remove(0) consumes the ad. For example, a list of three leaves two, and no load is
            // requested.
            binder.setTtAd(ttAds.remove(0));
            binder.bindTtAd();
        }
        if (gdtAds != null && gdtAds.size() > 0) {
            binder.setGdtAd(gdtAds.remove(0));
            binder.bindGdtAd();
        }
        // The lists are checked after removal. With a one-ad list, the ad is bound and loadAD is
        // requested in the same call.
        boolean tt = ttAds != null && ttAds.size() != 0;
        boolean gdt = gdtAds != null && gdtAds.size() != 0;
        if (!tt && !gdt) {
            if (this.loadCallback != null) {
                this.loadCallback.loadAD();
            }
        }
    }

    public List<NativeUnifiedADData> getGdtAds() {
        return gdtAds;
    }

    /**
     * Unlike release, this drops the lists without destroying any ads.
     */
    public void clearAds() {
        this.ttAds = null;
        this.gdtAds = null;
    }

    public NativeAdBinder getBinder() {
        return binder;
    }


    public interface AdLoadCallback {
        void loadAD();
        void onAdsEmpty();
    }

    public void resume() {
        if(binder != null && binder.getGdtAd() != null) {
            binder.getGdtAd().resume();
        }
    }

    public boolean isTtBound() {
        return binder != null && binder.hasTtAd();
    }

    public boolean isGdtBound() {
        return binder != null && binder.getGdtAd() != null;
    }

    public void setLoadListener(ChapterListener listener) {
        // Once the first batch has arrived, a listener passed here is never stored or called.
        if (this.loadPending) {
            this.loadListener = listener;
        }
    }
}
