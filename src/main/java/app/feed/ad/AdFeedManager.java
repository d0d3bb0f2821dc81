/*
 * Rotates three ad slots (current, front, back) as feed pages flip and keeps them filled from a
 * queue of either TTFeedAd or NativeUnifiedADData items, with only one kind queued at a time.
 * offerTtAds and offerGdtAds store the queue and, on the first delivery after construction or
 * clearAll, post a display task that fills the current slot and preloads its neighbours. Each
 * swapSlots call rotates the slot references and refills the slot that will come into view next,
 * either repeating the current ad or taking a queued one, and asks the listener for more ads when
 * the queue runs low. init must run before any slot method.
 */
package app.feed.ad;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public class AdFeedManager implements AdViewProvider {
    /**
     * Shared instance, set to null by clearAll.
     */
    public static AdFeedManager instance = new AdFeedManager();
    /**
     * Pending ads taken from index 0 by the fill methods; each offer nulls the other list, so at
     * most one of the two is non-null after an offer.
     */
    public List<TTFeedAd> ttAds;
    public List<NativeUnifiedADData> gdtAds;
    public AdSlot2 currentSlot;
    public AdSlot2 frontSlot;
    public AdSlot2 backSlot;
    /**
     * True until a display task is posted and reset only by clearAll, so later offers just replace
     * the queue without redisplaying the current slot.
     */
    public boolean ready = true;
    /**
     * Set by clearAll and cleared by init; offers are ignored while it is true.
     */
    public boolean released;
    public AdRequestListener listener;
    /**
     * Built with the no-argument constructor, so posted display tasks run on the looper of the
     * thread that constructed this manager.
     */
    public Handler mHandler = new Handler();
    /**
     * Display mode given to a slot that repeats the current ad; with the default 2, an ad placed
     * fresh at mode 1 can be repeated once at mode 2 before a new ad is taken.
     */
    public int preloadLimit = 2;

    private void notifyLoadRequest() {
        if (listener != null) {
            listener.loadAD();
        }
    }

    /**
     * Puts the next queued ad into the front slot at mode 1, preferring the TT queue. With both
     * queues empty it repeats the current slot's ad at mode preloadLimit, which marks it as
     * already repeated so the preload after that slot becomes current takes a new ad, or shows the
     * placeholder at mode 0 when there is nothing to repeat. loadAD runs on every path so a low
     * queue gets refilled.
     */
    private void fillFrontSlot() {
        if (ttAds != null && ttAds.size() > 0) {
            // remove(0) consumes the ad, so this path places each queued ad only once.
            frontSlot.setTtAd(ttAds.remove(0));
            frontSlot.togglePlaceholder(false);
            frontSlot.bindTtAd();
            frontSlot.setDisplayMode(1);
            loadAD();
        } else if (gdtAds != null && gdtAds.size() > 0) {
            NativeUnifiedADData gdtAd = gdtAds.remove(0);
            frontSlot.setGdtAd(gdtAd);
            frontSlot.togglePlaceholder(false);
            frontSlot.bindGdtAd();
            frontSlot.setDisplayMode(1);
            loadAD();
        } else {
            if (currentSlot != null) {
                if (currentSlot.getTtAd() != null) {
                    frontSlot.setTtAd(currentSlot.getTtAd());
                    frontSlot.togglePlaceholder(false);
                    frontSlot.bindTtAd();
                    frontSlot.setDisplayMode(preloadLimit);
                } else if (currentSlot.getGdtAd() != null) {
                    frontSlot.setGdtAd(currentSlot.getGdtAd());
                    frontSlot.togglePlaceholder(false);
                    frontSlot.bindGdtAd();
                    frontSlot.setDisplayMode(preloadLimit);
                } else {
                    frontSlot.setDisplayMode(0);
                    frontSlot.togglePlaceholder(true);
                }
            } else {
                frontSlot.setDisplayMode(0);
                frontSlot.togglePlaceholder(true);
            }
            loadAD();
        }
    }

    /**
     * Same branches and modes as fillFrontSlot, applied to the back slot.
     */
    private void fillBackSlot() {
        if (ttAds != null && ttAds.size() > 0) {
            backSlot.setTtAd(ttAds.remove(0));
            backSlot.togglePlaceholder(false);
            backSlot.bindTtAd();
            backSlot.setDisplayMode(1);
            loadAD();
        } else if (gdtAds != null && gdtAds.size() > 0) {
            backSlot.setGdtAd(gdtAds.remove(0));
            backSlot.togglePlaceholder(false);
            backSlot.bindGdtAd();
            backSlot.setDisplayMode(1);
            loadAD();
        } else {
            if (currentSlot != null) {
                if (currentSlot.getTtAd() != null) {
                    backSlot.setTtAd(currentSlot.getTtAd());
                    backSlot.togglePlaceholder(false);
                    backSlot.bindTtAd();
                    backSlot.setDisplayMode(preloadLimit);
                } else if (currentSlot.getGdtAd() != null) {
                    backSlot.setGdtAd(currentSlot.getGdtAd());
                    backSlot.togglePlaceholder(false);
                    backSlot.bindGdtAd();
                    backSlot.setDisplayMode(preloadLimit);
                } else {
                    backSlot.setDisplayMode(0);
                    backSlot.togglePlaceholder(true);
                }
            } else {
                backSlot.setDisplayMode(0);
                backSlot.togglePlaceholder(true);
            }
            loadAD();
        }
    }

    /**
     * Prepares the back slot after a forward swap. While the current ad is between mode 1 and
     * preloadLimit - 1 it is copied to the back slot one mode higher so it shows again, unless the
     * current ad is fresh at mode 1 and the front slot already repeats that same object at mode 2;
     * then a new ad is taken so one ad is not repeated on both sides. A current slot at mode 0 or
     * at preloadLimit and above goes straight to fillBackSlot.
     */
    private void preloadBackSlot() {
        if (currentSlot != null) {
            if ((currentSlot.getDisplayMode() < preloadLimit) && (currentSlot.getDisplayMode() != 0)) {
                if ((currentSlot.getDisplayMode() == 1) && (frontSlot.getDisplayMode() == 2) && isSameAd(currentSlot, frontSlot)) {
                    fillBackSlot();
                } else {
                    if (currentSlot.getGdtAd() != null) {
                        backSlot.setGdtAd(currentSlot.getGdtAd());
                    } else if (currentSlot.getTtAd() != null) {
                        backSlot.setTtAd(currentSlot.getTtAd());
                    }
                    // Example with limit 2: a current slot at mode 1 gives the back slot mode 2,
                    // which is at the limit, so once that slot is current the next preload fills
                    // from the queue.
                    backSlot.setDisplayMode(currentSlot.getDisplayMode() + 1);
                    backSlot.togglePlaceholder(false);
                    if (backSlot.getTtAd() != null) {
                        backSlot.bindTtAd();
                    } else if (backSlot.getGdtAd() != null) {
                        backSlot.bindGdtAd();
                    }
                }
            } else {
                fillBackSlot();
            }
        }
    }

    /**
     * Same decision as preloadBackSlot with front and back exchanged; used after a reverse swap
     * and by the display tasks.
     */
    private void preloadFrontSlot() {
        if (currentSlot != null) {
            if ((currentSlot.getDisplayMode() < preloadLimit) && (currentSlot.getDisplayMode() != 0)) {
                if ((currentSlot.getDisplayMode() == 1) && (backSlot.getDisplayMode() == 2) && isSameAd(currentSlot, backSlot)) {
                    fillFrontSlot();
                } else {
                    if (currentSlot.getGdtAd() != null) {
                        frontSlot.setGdtAd(currentSlot.getGdtAd());
                    } else if (currentSlot.getTtAd() != null) {
                        frontSlot.setTtAd(currentSlot.getTtAd());
                    }
                    frontSlot.setDisplayMode(currentSlot.getDisplayMode() + 1);
                    frontSlot.togglePlaceholder(false);
                    if (frontSlot.getTtAd() != null) {
                        frontSlot.bindTtAd();
                    } else if (frontSlot.getGdtAd() != null) {
                        frontSlot.bindGdtAd();
                    }
                    // When this copy uses the last allowed repeat and both queues are empty or
                    // absent, more ads are requested now so a fresh ad can be ready for the page
                    // after. Example with limit 2: current at mode 1, the front gets mode 2, and
                    // an empty queue triggers loadAD.
                    if (currentSlot.getDisplayMode() == preloadLimit - 1) {
                        boolean hasTt = (ttAds != null && ttAds.size() != 0);
                        boolean hasGdt = (gdtAds != null && gdtAds.size() != 0);
                        if (!hasTt && !hasGdt) {
                            loadAD();
                        }
                    }
                }
            } else {
                fillFrontSlot();
            }
        }
    }

    /**
     * Compares by reference, so two slots match only when they hold the very same ad object, as
     * after one slot's ad is copied into another; null slots or null ads never match.
     */
    private boolean isSameAd(AdSlot2 slot1, AdSlot2 slot2) {
        boolean isSame = false;
        if (slot1 != null && slot2 != null) {
            if ((slot1.getGdtAd() != null && slot2.getGdtAd() != null && slot1.getGdtAd() == slot2.getGdtAd())
            ) {
                isSame = true;
            }
            if ((slot1.getTtAd() != null && slot2.getTtAd() != null && slot1.getTtAd() == slot2.getTtAd())
            ) {
                isSame = true;
            }
        }
        return isSame;
    }


    /**
     * loadAD is called when the queue is absent or low, onAdsUpdated after a display task has
     * filled the slots.
     */
    public interface AdRequestListener {
        void loadAD();

        void onAdsUpdated();
    }

    /**
     * Static accessors that let the display tasks reach this manager's private preload methods and
     * fields.
     */
    public static AdSlot2 currentSlotOf(AdFeedManager feedManager) {
        return feedManager.currentSlot;
    }

    public static void triggerFrontPreload(AdFeedManager feedManager) {
        feedManager.preloadFrontSlot();
    }

    public static void triggerBackPreload(AdFeedManager feedManager) {
        feedManager.preloadBackSlot();
    }

    public static AdRequestListener listenerOf(AdFeedManager feedManager) {
        return feedManager.listener;
    }


    /**
     * Sends a request when neither queue exists, or when the TT queue holds one ad or none,
     * falling back to checking the GDT queue only when the TT queue is absent or longer. Example:
     * taking one of two TT ads leaves one, so a request goes out. The branches allow at most one
     * request per call.
     */
    private void loadAD() {
        if (ttAds == null && gdtAds == null) {
            notifyLoadRequest();
        }

        if ((ttAds != null) && (ttAds.size() <= 1)) {
            notifyLoadRequest();
        } else if ((gdtAds != null) && (gdtAds.size() <= 1)) {
            notifyLoadRequest();
        }
    }

    /**
     * Reverse: the front slot becomes current, the back slot becomes front, the old current
     * becomes back, and the front is preloaded. Forward: the back slot becomes current, the front
     * slot becomes back, the old current becomes front, and the back is preloaded. The slot just
     * left is not touched, so flipping back shows its ad again.
     */
    public void swapSlots(boolean isViewFlipReverse) {
        if (isViewFlipReverse) {
            AdSlot2 temp = currentSlot;
            currentSlot = frontSlot;
            frontSlot = backSlot;
            backSlot = temp;
            preloadFrontSlot();
        } else {
            AdSlot2 temp = currentSlot;
            currentSlot = backSlot;
            backSlot = frontSlot;
            frontSlot = temp;
            preloadBackSlot();
        }
    }

    /**
     * Read on the next preload or fill; slots already filled keep their modes.
     */
    public void setPreloadLimit(int limit) {
        this.preloadLimit = limit;
    }

    @Override
    public View getBackView() {
        return backSlot.getView();
    }

    /**
     * Replaces any queued ads with this list, drops the GDT queue, and on the first delivery posts
     * TtAdDisplayTask. The list is stored as given and drained with remove(0), so it must be
     * mutable. Null or empty lists and calls after clearAll are ignored.
     */
    public synchronized void offerTtAds(List<TTFeedAd> ads) {
        if (released) {
            return;
        }
        if (ads == null || ads.size() == 0) {
            return;
        }
        ttAds = ads;
        gdtAds = null;
        if (ready) {
            ready = false;
            mHandler.post(new TtAdDisplayTask(this, ttAds));
        }
    }

    /**
     * Same as offerTtAds for GDT ads, dropping the TT queue instead, with the count and each
     * queued ad logged.
     */
    public synchronized void offerGdtAds(List<NativeUnifiedADData> ads) {
        if (released) {
            return;
        }
        if (ads == null || ads.size() == 0) {
            return;
        }
        gdtAds = ads;
        ttAds = null;
        Log.i("yyyy", "gdtsize = " + gdtAds.size());
        for (int i = 0; i < gdtAds.size(); i++) {
            Log.i("yyyy", "i = " + gdtAds.get(i));
        }
        if (ready) {
            ready = false;
            mHandler.post(new GdtAdDisplayTask(this, gdtAds));

        }
    }

    @Override
    public View getFrontView() {
        return frontSlot.getView();
    }

    @Override
    public View getCurrentView() {
        return currentSlot.getView();
    }

    public void setListener(AdRequestListener listener) {
        this.listener = listener;
    }

    /**
     * Clears all three slots, which destroys their GDT ads, destroys and drops queued GDT ads,
     * forgets the listener and marks the manager released so offers are ignored. ready returns to
     * true, so the first offer after init posts a display task again. Tasks already posted see a
     * null current slot and return.
     */
    public synchronized void clearAll() {
        currentSlot.clearAll();
        backSlot.clearAll();
        frontSlot.clearAll();
        ttAds = null;
        if (gdtAds != null) {
            for (NativeUnifiedADData it : gdtAds) {
                it.destroy();
            }
            gdtAds.clear();
            gdtAds = null;
        }
        currentSlot = null;
        backSlot = null;
        frontSlot = null;
        ready = true;
        listener = null;
        released = true;
        instance = null;
    }

    /**
     * Destroys each slot's GDT ad without dropping the references.
     */
    public void destroy() {
        currentSlot.destroy();
        backSlot.destroy();
        frontSlot.destroy();
    }

    public AdSlot2 getCurrentSlot() {
        return currentSlot;
    }

    /**
     * Checks only the current slot and throws NullPointerException if init has not run.
     */
    public boolean hasAnyAd() {
        return (currentSlot.getTtAd() != null) || (currentSlot.getGdtAd() != null);
    }

    /**
     * setTtAd(null) also destroys a GDT ad the slot held, so this releases all three slots' GDT
     * ads.
     */
    public void clearSlotAds() {
        currentSlot.setTtAd((TTFeedAd) null);
        currentSlot.setGdtAd((NativeUnifiedADData) null);
        backSlot.setTtAd((TTFeedAd) null);
        backSlot.setGdtAd((NativeUnifiedADData) null);
        frontSlot.setTtAd((TTFeedAd) null);
        frontSlot.setGdtAd((NativeUnifiedADData) null);
    }

    /**
     * Each slot resumes only a GDT ad.
     */
    public void resume() {
        currentSlot.resume();
        backSlot.resume();
        frontSlot.resume();
    }

    /**
     * Needed before display tasks can fill slots and again after clearAll; prevSlot becomes the
     * back slot and nextSlot the front slot.
     */
    public void init(AdSlot2 currentSlot, AdSlot2 prevSlot, AdSlot2 nextSlot) {
        released = false;
        this.currentSlot = currentSlot;
        this.backSlot = prevSlot;
        this.frontSlot = nextSlot;
    }
}
