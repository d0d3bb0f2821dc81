/*
 * Shares three NativeAdItem slots among reader group items and feeds them ads from whichever
 * source list, TT or GDT, was set last. setSlots fills an idle pool. bindItem maps a group key to
 * a slot, taking an idle one when needed, and fillSlot moves the next ad into it. retainItems
 * frees slots whose groups are gone. Setting a list tells the chapter listener once, through the
 * handler. Lists that run dry ask the load callback for more.
 */
package app.ads.nativead.view;

import app.util.StringUtils2;
import android.os.Handler;
import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.cache.callback.ChapterListener;
import app.reader.model.GroupItem;

import java.util.ArrayList;
import java.util.List;

// ═══════════════════════════════════════════════════════════════
//  广告管理器
// ═══════════════════════════════════════════════════════════════

/**
 * 广告生命周期管理器，负责加载、分配和销毁广告。
 */
public class NativeAdManager {

    /**
     * The shared instance's handler binds to the looper of the thread that first loads this class.
     */
    public static NativeAdManager instance = new NativeAdManager();

    public NativeAdItem primaryItem;
    public NativeAdItem secondaryItem;
    public NativeAdItem tertiaryItem;

    public List<TTFeedAd> ttAds;
    public AdLoadCallback listener;
    public List<NativeUnifiedADData> gdtAds;
    public ChapterListener loadListener;
    /**
     * Set by clearAll and cleared only by setSlots. While it is set, new ad lists are ignored.
     */
    public boolean released;
    /**
     * True until an ad list triggers dispatchLoad, and again after releaseSlots.
     */
    public boolean loadPending;

    public Handler mHandler;
    public ArrayMap<String, NativeAdItem> itemsByKey;
    public ArrayList<NativeAdItem> idleItems;

    public interface AdLoadCallback {
        /**
         * 加载广告、广告条数不足时
         */
        void loadAD();

        void onAdsExhausted();
    }

    {
        loadPending = true;
        mHandler = new Handler();
        itemsByKey = new ArrayMap<>();
        idleItems = new ArrayList<>();
    }


    private void dispatchLoad() {
        // Only the first ad list after construction or releaseSlots posts a notice. Later lists
        // just replace the data.
        if (loadPending) {
            loadPending = false;
            mHandler.post(new AdLoadTask(this));
        }
    }

    private String buildKey(GroupItem groupItem) {
        // Groups with the same chapter index and type share one key and so one slot. A null group
        // gives a null key.
        return groupItem != null ? StringUtils2.concat("" + groupItem.getChapter().getIndex(), "" + groupItem.getType()) : null;
    }

    // ---------- 生命周期 ----------

    public void retainItems(List<GroupItem> groupItems) {
        // Example: slots A, B and C, with A mapped to chapter 5 and B to chapter 6. Retaining only
        // chapter 5's group keeps A mapped and leaves B and C idle.
        ArrayMap<String, NativeAdItem> preserved = new ArrayMap<>();
        if (groupItems != null) {
            for (GroupItem groupItem : groupItems) {
                if (groupItem != null) {
                    String key = buildKey(groupItem);
                    NativeAdItem nativeAdItem = itemsByKey.get(key);
                    if (nativeAdItem != null) {
                        preserved.put(key, nativeAdItem);
                    }
                }
            }
        }
        itemsByKey.clear();
        itemsByKey.putAll(preserved);
        idleItems.clear();
        if (primaryItem != null) idleItems.add(primaryItem);
        if (secondaryItem != null) idleItems.add(secondaryItem);
        if (tertiaryItem != null) idleItems.add(tertiaryItem);
        // Slots that are still mapped leave the idle pool, so no slot serves two keys.
        for (NativeAdItem nativeAdItem : itemsByKey.values()) {
            if(this.idleItems.contains(nativeAdItem)){
                this.idleItems.remove(nativeAdItem);
            }
        }
    }

    // ---------- 设置广告数据 ----------

    public synchronized void setTtAds(List<TTFeedAd> ads) {
        // Ignored after clearAll. Setting one source clears the other, so fillSlot draws from one
        // list.
        if (!released) {
            ttAds = ads;
            gdtAds = null;
            dispatchLoad();
        }
    }

    public synchronized void setGdtAds(List<NativeUnifiedADData> ads) {
        if (!released) {
            gdtAds = ads;
            ttAds = null;
            dispatchLoad();
        }
    }

    public void setLoadListener(ChapterListener listener) {
        // Once the first list has been dispatched, a new listener is ignored until releaseSlots.
        if (loadPending) {
            this.loadListener = listener;
        }
    }

    // ---------- Getter / Setter ----------

    public NativeAdItem getItemFor(GroupItem groupItem) {
        String key = buildKey(groupItem);
        return itemsByKey.get(key);
    }

    /**
     * Destroys every queued GDT ad and marks the manager released.
     */
    public synchronized void clearAll() {
        primaryItem = null;
        secondaryItem = null;
        tertiaryItem = null;
        if (gdtAds != null) {
            for (NativeUnifiedADData ad : gdtAds) {
                ad.destroy();
            }
            gdtAds.clear();
            gdtAds = null;
        }
        ttAds = null;
        idleItems.clear();
        itemsByKey.clear();
        listener = null;
        loadListener = null;
        released = true;
    }

    /**
     * Clears the slot items and re-arms loadPending, so the next ad list notifies the chapter
     * listener again.
     */
    public void releaseSlots() {
        if (primaryItem != null) {
            primaryItem.clearAll();
            primaryItem = null;
        }
        if (secondaryItem != null) {
            secondaryItem.clearAll();
            secondaryItem = null;
        }
        if (tertiaryItem != null) {
            tertiaryItem.clearAll();
            tertiaryItem = null;
        }
        ttAds = null;
        gdtAds = null;
        loadPending = true;
    }

    /**
     * 将广告源分配给指定 NativeAdItem 并触发绑定。
     */
    public void fillSlot(NativeAdItem item) {
        if (item == null) return;
        boolean hasTt = false;
        boolean hasGdt = false;

        if (ttAds != null && ttAds.size() > 0) {
            item.setTtAd(ttAds.remove(0));
            item.bindTtAd();
            // hasTt is true only if ads remain. A list of 1 drops to 0 and loadAD is called, while
            // a list of 3 drops to 2 and nothing is requested. Both lists null or empty also calls
            // it.
            hasTt = ttAds.size() != 0;
        }
        if (gdtAds != null && gdtAds.size() > 0) {
            item.setGdtAd(gdtAds.remove(0));
            item.bindGdtAd();
            hasGdt = gdtAds.size() != 0;
        }
        if (!hasTt && !hasGdt && listener != null) {
            listener.loadAD();
        }
    }

    /**
     * 销毁三个广告项的 GDT 广告资源。
     */
    public void destroy() {
        // Frees the GDT ad each slot holds. Slots with TT ads are skipped.
        if (primaryItem != null && primaryItem.getGdtAd() != null && primaryItem.getGdtAd() != null) {
            primaryItem.getGdtAd().destroy();
        }
        if (secondaryItem != null && secondaryItem.getGdtAd() != null && secondaryItem.getGdtAd() != null) {
            secondaryItem.getGdtAd().destroy();
        }
        if (tertiaryItem != null && tertiaryItem.getGdtAd() != null && tertiaryItem.getGdtAd() != null) {
            tertiaryItem.getGdtAd().destroy();
        }
    }

    public List<TTFeedAd> getTtAds() {
        return ttAds;
    }

    public List<NativeUnifiedADData> getGdtAds() {
        return gdtAds;
    }

    public NativeAdItem getTertiaryItem() {
        return tertiaryItem;
    }

    public NativeAdItem getPrimaryItem() {
        return primaryItem;
    }
    public NativeAdItem getSecondaryItem() {
        return secondaryItem;
    }

    /**
     * 恢复三个广告项的 GDT 广告。
     */
    public void resume() {
        if (primaryItem != null && primaryItem.getGdtAd() != null && primaryItem.getGdtAd() != null) {
            primaryItem.getGdtAd().resume();
        }
        if (secondaryItem != null && secondaryItem.getGdtAd() != null && secondaryItem.getGdtAd() != null) {
            secondaryItem.getGdtAd().resume();
        }
        if (tertiaryItem != null && tertiaryItem.getGdtAd() != null && tertiaryItem.getGdtAd() != null) {
            tertiaryItem.getGdtAd().resume();
        }
    }

    /**
     * A slot that is already mapped gets a fresh ad on every call. With no mapping and no idle
     * slot, item stays null and fillSlot returns.
     */
    public void bindItem(GroupItem groupItem) {
        String key = buildKey(groupItem);
        NativeAdItem item = itemsByKey.get(key);
        if (item == null) {
            if (idleItems.size() > 0) {
                item = idleItems.remove(0);
            }
            if (item != null) {
                itemsByKey.put(key, item);
            }
        }
        fillSlot(item);
    }

    /**
     * 设置广告用尽时触发补充加载的回调。
     */
    public void setListener(AdLoadCallback listener) {
        this.listener = listener;
    }

    public void setSlots(NativeAdItem primary, NativeAdItem secondary, NativeAdItem tertiary) {
        // Lets ad lists in again after clearAll. The slots are appended to the idle pool as given.
        released = false;
        primaryItem = primary;
        secondaryItem = secondary;
        tertiaryItem = tertiary;
        idleItems.add(primaryItem);
        idleItems.add(secondaryItem);
        idleItems.add(tertiaryItem);
    }

}
