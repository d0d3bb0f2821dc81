/*
 * Starts one-off ad requests through AdLoader2 or GdtAds and sends each result, through a listener
 * made for that request, to one of two handlers as a what-coded message. The twelve load methods
 * form six pairs, and the two methods in a pair check and set the same static busy flag, so after
 * either one starts, both return early. Because the flags are static, every AdController instance
 * shares them. A request starts only when its flag is clear, the weak context can still be reached
 * and the handler it checks has been set.
 */
package ads.loader;

import android.content.Context;

import java.lang.ref.WeakReference;

import ad.config.AdConfigManager;
import ad.config.AdLoader2;
import ad.config.GdtAds;

public class AdController {

    // Each flag is set once its request pair has started and is never reset here.
    public static boolean ttFeedLoading = false;
    /**
     * Shared by loadTtFeedAlt, whose result reaches qqHandler as message 7, and loadQqNative,
     * whose result arrives as message 8.
     */
    public static boolean qqFeedLoading = false;

    /**
     * Held weakly so the controller does not keep the Context alive; each load method reads it
     * first, and the feed listeners cast it to Activity.
     */
    public final WeakReference<Context> contextRef;

    /**
     * Receives messages 4 to 7 from the listeners of loadTtFeed, loadQqFeed, loadTtNativeAlt and
     * loadTtNative; while it is null those methods return without setting their flag.
     */
    public AdLoadHandler ttHandler;
    public AdLoader2 adLoader;
    /**
     * Receives messages 7 to 12 from the listeners of loadTtFeedAlt, loadQqNative, loadTtExpress,
     * loadQqUnified, loadTtSplash and loadQqSplash; loadExpressAd and loadExpressSlots also return
     * early while it is null.
     */
    public AdRequestHandler qqHandler;

    /**
     * Shared by loadTtExpress (message 9) and loadQqUnified (message 10), so whichever runs first
     * blocks the other.
     */
    public static boolean qqUnifiedLoading = false;
    /**
     * Shared by loadTtNative, which posts message 7 to ttHandler, and loadTtNativeAlt, which posts
     * message 6.
     */
    public static boolean ttNativeLoading = false;

    public static boolean expressLoading = false;
    /**
     * Shared by loadTtSplash (message 11) and loadQqSplash (message 12).
     */
    public static boolean ttSplashLoading = false;

    public AdController(Context context) {
        contextRef = new WeakReference<>(context);
        adLoader = new AdLoader2(context);
    }

    /**
     * The flag is set before the request goes out, so a repeat call made before any callback still
     * returns early; TtFeedLogListener posts the result to ttHandler as message 4.
     */
    public void loadTtFeed() {
        if (ttFeedLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (ttHandler != null) {
            ttFeedLoading = true;
            TtFeedLogListener feedLoadListener = new TtFeedLogListener(this);
            adLoader.loadFeedAd3(AdConfigManager.adUnitIdSlot3,640,320,feedLoadListener);
        }
    }

    public void loadTtExpress() {
        if (qqUnifiedLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (qqHandler != null) {
            qqUnifiedLoading = true;
            TtFeedListener2 ttFeedListener2 = new TtFeedListener2(this);
            adLoader.loadFeedAd3(AdConfigManager.adUnitIdSlot26,640,320,ttFeedListener2);
        }
    }

    public void loadQqUnified() {
        if (qqUnifiedLoading)
            return;
        if (contextRef.get() == null || qqHandler == null)
            return;
        qqUnifiedLoading = true;
        QqNativeUnifiedListener qqNativeUnifiedListener = new QqNativeUnifiedListener(this);
        GdtAds.loadNativeAd(contextRef.get(),AdConfigManager.adCompanyIdSlot26Alt,qqNativeUnifiedListener);
    }

    /**
     * The request goes through GdtAds, but QqNativeSimpleListener posts the result to ttHandler as
     * message 7.
     */
    public void loadTtNative() {
        if (ttNativeLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (ttHandler != null) {
            ttNativeLoading = true;
            QqNativeSimpleListener qqNativeSimpleListener = new QqNativeSimpleListener(this);
            GdtAds.loadNativeAd(contextRef.get(),AdConfigManager.adCompanyIdSlot2,qqNativeSimpleListener);
        }
    }

    public void loadExpressAd() {
        if (expressLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (qqHandler != null) {
            expressLoading = true;
            GdtFeedListener gdtFeedListener = new GdtFeedListener(this);
            GdtAds.loadNativeAd(contextRef.get(),AdConfigManager.adCompanyIdSlot11Alt,gdtFeedListener);
        }
    }

    /**
     * The context is read again just before the request, and if it is gone by then no request is
     * made while ttFeedLoading stays set; the result arrives as message 5.
     */
    public void loadQqFeed() {
        if (ttFeedLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (ttHandler != null) {
            ttFeedLoading = true;
            QqNativeLogListener qqNativeLogListener = new QqNativeLogListener(this);
            if (contextRef.get() != null) {
                GdtAds.loadNativeAd(contextRef.get(),AdConfigManager.adCompanyIdSlot3,qqNativeLogListener);
            }
        }
    }

    /**
     * TtFeedIteratorListener posts the result to qqHandler as message 7.
     */
    public void loadTtFeedAlt() {
        if (qqFeedLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (qqHandler != null) {
            qqFeedLoading = true;
            TtFeedIteratorListener feedIteratorListener = new TtFeedIteratorListener(this);
            adLoader.loadFeedAd3(AdConfigManager.adUnitIdSlot24,640,320,feedIteratorListener);
        }
    }

    public void loadQqNative() {
        if (qqFeedLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (qqHandler != null) {
            qqFeedLoading = true;
            QqNativeListener qqNativeListener = new QqNativeListener(this);
            GdtAds.loadNativeAd(contextRef.get(),AdConfigManager.adCompanyIdSlot24,qqNativeListener);
        }
    }

    /**
     * Starts two requests under one flag: an express request whose listener posts nothing, and a
     * 76 by 50 feed request handled by TtFeedListener.
     */
    public void loadExpressSlots(){
        if (expressLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (qqHandler != null){
            expressLoading = true;
            adLoader.loadNativeExpressAd2("123",10,10,new ExpressAdListener(this));
            TtFeedListener ttFeedListener = new TtFeedListener(this);
            adLoader.loadFeedAd3(AdConfigManager.adUnitIdSlot11,76,50,ttFeedListener);
        }
    }

    public void loadTtSplash() {
        if (ttSplashLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (qqHandler != null) {
            ttSplashLoading = true;
            TtFeedLoadListener ttFeedLoadListener = new TtFeedLoadListener(this);
            adLoader.loadFeedAd3(AdConfigManager.adUnitIdSlot25,640,320,ttFeedLoadListener);
        }
    }

    /**
     * Like loadQqFeed, this reads the context a second time and makes no request if it is gone,
     * leaving the flag set.
     */
    public void loadQqSplash() {
        if (ttSplashLoading)
            return;
        if (contextRef.get() == null || qqHandler == null)
            return;
        ttSplashLoading = true;
        QqNativeLoadListener qqNativeLoadListener = new QqNativeLoadListener(this);
        if (contextRef.get() != null) {
            GdtAds.loadNativeAd(contextRef.get(),AdConfigManager.adCompanyIdSlot25,qqNativeLoadListener);
        }
    }

    public void loadTtNativeAlt() {
        if (ttNativeLoading)
            return;
        if (contextRef.get() == null)
            return;
        if (ttHandler != null) {
            ttNativeLoading = true;
            TtFeedSimpleListener ttFeedSimpleListener = new TtFeedSimpleListener(this);
            adLoader.loadFeedAd3(AdConfigManager.adUnitIdSlot1,640,320,ttFeedSimpleListener);
        }
    }

    /**
     * Clearing the reference makes every load method stop at its context check from now on; the
     * static flags are left unchanged.
     */
    public void clearAll(){
        contextRef.clear();
        adLoader.clearAll();
    }

    public void setTtHandler(AdLoadHandler ttHandler) {
        this.ttHandler = ttHandler;
    }

    public void setQqHandler(AdRequestHandler qqHandler) {
        this.qqHandler = qqHandler;
    }

    /**
     * The listener classes use these static accessors to reach the handlers and context of the
     * controller they were built with; a handler that was never set comes back as null.
     */
    public static AdLoadHandler getTtHandlerOf(AdController controller) {
        return controller.ttHandler;
    }

    public static WeakReference getContextOf(AdController controller) {
        return controller.contextRef;
    }

    public static AdRequestHandler getQqHandlerOf(AdController controller) {
        return controller.qqHandler;
    }
}
