/*
 * Runs two background threads, each with a message handler bound to its looper, and turns each
 * public call into a what-coded message sent to one of those handlers. ttDispatchHandler gets
 * codes 2 and 3 and is given the slot cache. bookDispatchHandler gets codes 13 to 16 and receives
 * four listener objects at construction. clearAll stops both threads and drops any queued
 * messages.
 */
package ads.loader;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import ad.config.AdHolder;
import app.ads.feed.view.NativeAdManager;
import app.feed.ad.AdFeedManager;

public class AdDispatcher {

    public AdLoadHandler ttDispatchHandler;
    public AdRequestHandler bookDispatchHandler;

    public HandlerThread centerThread;
    public HandlerThread bookThread;

    public AdDispatcher(Context context, AdSlotCache adCache, AdFeedManager centerManager, NativeAdManager viewModelManager, app.ads.nativead.view.NativeAdManager viewModelManager2, AdHolder adHolder) {
        // Each thread must be started before getLooper is called, since getLooper returns null for
        // a thread that is not alive.
        centerThread = new HandlerThread("centerad");
        centerThread.start();
        ttDispatchHandler = new AdLoadHandler(context, centerThread.getLooper());
        ttDispatchHandler.setAdCache(adCache);

        bookThread = new HandlerThread("viewmodelbook");
        bookThread.start();
        bookDispatchHandler = new AdRequestHandler(context, bookThread.getLooper());
        bookDispatchHandler.setFeedListener(centerManager);
        bookDispatchHandler.setBannerListener(viewModelManager);
        bookDispatchHandler.setInterstitialListener(viewModelManager2);
        bookDispatchHandler.setRewardCallback(adHolder);

    }

    public void requestTtRefresh() {
        // Message.obtain reuses a message from the shared pool, and the handler runs it on the
        // centerad thread.
        Message refreshMsg = Message.obtain();
        refreshMsg.what = 3;
        ttDispatchHandler.sendMessage(refreshMsg);
    }


    public void requestBookSix() {
        Message refreshMsg = Message.obtain();
        refreshMsg.what = 15;
        bookDispatchHandler.sendMessage(refreshMsg);
    }

    public void requestBookSeven() {
        Message refreshMsg = Message.obtain();
        refreshMsg.what = 16;
        bookDispatchHandler.sendMessage(refreshMsg);
    }

    /**
     * Once its looper has quit, a handler no longer delivers messages, so every send method after
     * this call has no effect.
     */
    public void clearAll() {
        centerThread.quit();
        ttDispatchHandler.clearAll();
        ttDispatchHandler.removeCallbacksAndMessages(null);

        bookThread.quit();
        bookDispatchHandler.clearAll();
        bookDispatchHandler.removeCallbacksAndMessages(null);
    }

    public void loadAD() {
        Message loadMessage = Message.obtain();
        loadMessage.what = 2;
        ttDispatchHandler.sendMessage(loadMessage);
    }

    public void requestBookFourteen(){
        Message refreshMsg = Message.obtain();
        refreshMsg.what = 14;
        bookDispatchHandler.sendMessage(refreshMsg);
    }

    public void requestBookThirteen(){
        Message refreshMsg = Message.obtain();
        refreshMsg.what = 13;
        bookDispatchHandler.sendMessage(refreshMsg);
    }

}
