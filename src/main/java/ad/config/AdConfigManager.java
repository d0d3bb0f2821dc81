/*
 * Holds the reader's ad-slot configuration in one shared instance. A list of slot entries, each
 * with a display flag, protection days and per-company ids, comes either from a server response
 * (saveAdConfig) or from a JSON cache file (loadSlotsOnce). Each entry is stored by its list index
 * into a slotNAd field. After each load, applyAdConfig copies every slot's company ids over the
 * static default id fields, so the latest load decides which ids callers read. The getSlotN
 * getters load lazily and build a shown or hidden default when a slot is absent. shouldShowAd and
 * the protection checks combine that entry with two things: a 20-minute ad-free window stored per
 * user in preferences, and a protection period counted in days from the account's creation time.
 */
package ad.config;

import android.content.Context;

import com.google.gson.Gson;
import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;

import app.reader.ad.dialog.AdPrefsHelper;
import app.startup.StorageUtils;
import app.util.DeviceUtils;
import app.util.FileUtils;
import app.util.MiscUtils;
import app.util.PrefsHelper;
import app.util.TextUtil;
import app.util.UserUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Slot entries are instance fields but the id fields are static, so applyAdConfig on any instance
 * changes the ids every caller sees. getInstance hands out the shared INSTANCE that all the lazy
 * loading works on.
 */
public class AdConfigManager {
    /**
     * Application ids for the two ad companies. Unlike the slot ids below they are final, so no
     * configuration load replaces them.
     */
    public static final String gdtAppId = "YOUR_GDT_APP_ID";
    public static final String toutiaoAppId = "YOUR_JRTT_APP_ID";


    /**
     * Default per-slot ids. Each non-final static keeps its default until the matching assignIds
     * method finds a non-empty id for that company in a loaded entry; after that it holds the
     * loaded id until the next load.
     */
    public static  String adUnitIdSlot11 = "YOUR_JRTT_SLOT_ID_5";

    /**
     * Fields named adCompanyId receive 'gdt' entries and fields named adUnitId receive 'jrtt'
     * entries. Which slot fills which field is fixed in the assignIds methods; for example slot
     * 2's 'jrtt' id goes to adUnitIdSlot1 and slot 1's goes to adUnitIdSlot0.
     */
    public static  String adCompanyIdSlot1 = "YOUR_GDT_SLOT_ID_4";
    public static  String adCompanyIdSlot3 = "YOUR_GDT_SLOT_ID_1";
    public static  String adCompanyIdSlot4 = "YOUR_GDT_SLOT_ID_3";
    public static  String adCompanyIdSlot11Alt = "YOUR_GDT_SLOT_ID_5";
    public static  String adCompanyIdSlot14 = "YOUR_GDT_SLOT_ID_9";
    public static  String adCompanyIdSlot14Alt = "YOUR_GDT_SLOT_ID_10";

    /**
     * Prefix of the per-user preference key, built as freeAdStartTime + '_' + userId.
     * clearExpiredFreeAdStarts compares the literal text freeAdStartTime, so changing this value
     * would stop that cleanup from matching new keys.
     */
    public static final String freeAdStartTimeKey = "freeAdStartTime";


    public static final String adVideoShowKey = "ad_video_show";

    /**
     * 1 * 20 * 60 * 1000 = 1,200,000 ms. The same window decides both when the ad-free period in
     * isFreeAdActive ends and when clearExpiredFreeAdStarts treats a stored start time as expired.
     */
    public final long cacheExpiryMillis = 1 * 20 * 60 * 1000; // 20分钟过期
    public static  String adUnitIdSlot3 = "YOUR_JRTT_SLOT_ID_1";
    public static  String adUnitIdSlot1 = "YOUR_JRTT_SLOT_ID_2";
    public static  String adUnitIdSlot4 = "YOUR_JRTT_SLOT_ID_3";
    public static  String adUnitIdSlot0 = "YOUR_JRTT_SLOT_ID_4";
    public static  String adUnitIdSlot12 = "YOUR_JRTT_SLOT_ID_6";
    public static  String adUnitIdSlot5 = "YOUR_JRTT_SLOT_ID_7";
    public static  String adUnitIdSlot13 = "YOUR_JRTT_SLOT_ID_8";
    public static  String adUnitIdSlot6 = "YOUR_JRTT_SLOT_ID_9";
    public static  String adUnitIdSlot16 = "YOUR_JRTT_SLOT_ID_10";
    public static  String adUnitIdSlot14 = "YOUR_JRTT_SLOT_ID_11";
    public static  String adUnitIdSlot7 = "YOUR_JRTT_SLOT_ID_12";
    /**
     * Splash ids are written only from slot 19: its first two non-empty 'jrtt' ids go to
     * primarySplashId and then secondarySplashId.
     */
    public static  String primarySplashId = "YOUR_JRTT_SLOT_ID_13";
    public static  String secondarySplashId = "YOUR_JRTT_SLOT_ID_14";
    public static String adUnitIdSlot24 = "YOUR_JRTT_SLOT_ID_15";
    public static String adUnitIdSlot26 = "YOUR_JRTT_SLOT_ID_16";
    public static String adUnitIdSlot25 = "YOUR_JRTT_SLOT_ID_17";

    public static  String adCompanyIdSlot2 = "YOUR_GDT_SLOT_ID_2";
    public static  String adCompanyIdSlot12 = "YOUR_GDT_SLOT_ID_6";
    public static  String adCompanyIdSlot19 = "YOUR_GDT_SLOT_ID_7";
    public static  String adCompanyIdSlot13Alt = "YOUR_GDT_SLOT_ID_8";
    public static  String adCompanyIdSlot15 = "YOUR_GDT_SLOT_ID_11";
    public static  String adCompanyIdSlot16Alt = "YOUR_GDT_SLOT_ID_12";
    public static  String adCompanyIdSlot11 = "YOUR_GDT_SLOT_ID_13";
    /**
     * Filled from slot 19's first two non-empty 'gdt' ids, in list order: secondarySplashCompanyId
     * and then tertiarySplashCompanyId.
     */
    public static  String secondarySplashCompanyId = "YOUR_GDT_SLOT_ID_14";
    public static  String tertiarySplashCompanyId = "YOUR_GDT_SLOT_ID_15";
    public static String adCompanyIdSlot24 = "YOUR_GDT_SLOT_ID_16";
    public static String adCompanyIdSlot26Alt = "YOUR_GDT_SLOT_ID_17";
    public static String adCompanyIdSlot25 = "YOUR_GDT_SLOT_ID_18";

    /**
     * Created eagerly when the class loads. shouldShowAd reaches the window and protection checks
     * through this instance rather than through this.
     */
    public static final AdConfigManager INSTANCE = new AdConfigManager();
    /**
     * Each slotNAd holds the entry at index N of the config list. A field stays null until a load
     * finds a non-null entry at its index or a getter builds a default, so direct reads of these
     * public fields can see null.
     */
    public ADConfigResponseBody.InfoBean slot3Ad;
    public ADConfigResponseBody.InfoBean slot2Ad;
    public ADConfigResponseBody.InfoBean slot1Ad;
    public ADConfigResponseBody.InfoBean slot0Ad;
    public ADConfigResponseBody.InfoBean slot11Ad;
    public ADConfigResponseBody.InfoBean slot12Ad;
    public ADConfigResponseBody.InfoBean slot14Ad;
    public ADConfigResponseBody.InfoBean slot13Ad;
    public ADConfigResponseBody.InfoBean slot4Ad;
    public ADConfigResponseBody.InfoBean slot15Ad;
    public ADConfigResponseBody.InfoBean slot16Ad;
    public ADConfigResponseBody.InfoBean slot19Ad;
    public ADConfigResponseBody.InfoBean slot22Ad;
    /**
     * Set by loadSlotsOnce before it reads the cache, so the file is read at most once per
     * instance. saveAdConfig neither reads nor changes this flag.
     */
    public boolean isInit;
    /**
     * Fixed at 6 in this class; nothing here changes it, and getAdLimit only returns it.
     */
    public int adLimit = 6;
    public ADConfigResponseBody.InfoBean slot24Ad;
    public ADConfigResponseBody.InfoBean slot26Ad;
    public ADConfigResponseBody.InfoBean slot25Ad;

    public AdConfigManager() {

    }

    public int getAdLimit() {
        return this.adLimit;
    }

    /**
     * Lazy getter. If slot 2 is unset, it runs the one-time cache load. If that leaves slot 2
     * unset (the list is too short, the index is null, or the load already ran), it builds a
     * default with is_display 0, which makes shouldShowAd return false, and default company
     * 'jrtt'. It never returns null.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot2() {
        if (this.slot2Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot2Ad == null) {
                this.slot2Ad = new ADConfigResponseBody.InfoBean();
                this.slot2Ad.setProtection_day(0);
                this.slot2Ad.setIs_display(0);
                this.slot2Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot2Ad;
    }

    /**
     * Starts from the ad-free window: while the window is active the answer is false, whatever the
     * entry says. A non-null entry can then only turn the answer off, through active protection
     * days or is_display 0. A null entry leaves only the window check. Example: window expired,
     * is_display 1, protection_day 0 gives true.
     */
    public boolean shouldShowAd(ADConfigResponseBody.InfoBean adConfigurationLocal) {
        boolean shouldShow = !INSTANCE.isFreeAdActive(BaseApplication.instance);
        if (adConfigurationLocal != null) {
            if (INSTANCE.isAdProtected(adConfigurationLocal, BaseApplication.instance)) {
                shouldShow = false;
            }

            // Any value other than 0 counts as displayed, not only 1.
            if (adConfigurationLocal.getIs_display() == 0) {
                shouldShow = false;
            }
        }
        return shouldShow;
    }

    /**
     * Deletes stored ad-free start times older than cacheExpiryMillis, for every user at once. A
     * key qualifies only if splitting it on '_' gives exactly two parts and the first is
     * freeAdStartTime. A user id that itself contains '_' gives three parts, so that key is never
     * cleared here. A null context or empty preferences does nothing.
     */
    public void clearExpiredFreeAdStarts(Context context) {
        if (context != null) {
            Map all = AdPrefsHelper.getInstance(context).getSharedPreferences().getAll();
            if (all != null && all.size() > 0) {
                // Keys are gathered during the scan and removed afterwards, so the map returned by
                // getAll is never changed while it is being iterated.
                ArrayList remove = new ArrayList();
                Iterator<String> iterator = all.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String[] split = key.split("_");
                    if (split.length == 2) {
                        if (split[0] != null && split[0].equals("freeAdStartTime")) {
                            long l1 = AdPrefsHelper.getInstance(context).getSharedPreferences().getLong(key, 0L);
                            // Expired when start + 1,200,000 < now. Example: start 1,000,000 and
                            // now 2,300,000 give 2,200,000 < 2,300,000, so the key is removed. A
                            // start exactly 1,200,000 ms old is kept.
                            if (l1 + cacheExpiryMillis < System.currentTimeMillis()) {
                                remove.add(key);
                            }
                        }
                    }
                }
                if (remove.size() > 0) {
                    //移除数据
                    Iterator<String> iterator2 = remove.iterator();
                    while (iterator2.hasNext()) {
                        String key = iterator2.next();
                        // Each key gets its own edit and apply. apply writes to disk
                        // asynchronously, but the in-memory preferences drop the key at once.
                        AdPrefsHelper.getInstance(context).getSharedPreferences().edit().remove(key).apply();
                    }
                }
            }
        }
    }

    // 用配置中各广告商的 id 覆盖默认广告位 id
    private void applyAdConfig() {
        // Order matters where two slots write the same fields. Slot 12 runs before slot 22, and
        // both write adCompanyIdSlot12 and adUnitIdSlot12, so a non-empty slot 22 id overrides
        // slot 12's. Slot 19 touches only the splash ids.
        assignIdsSlot3();
        assignIdsSlot2();
        assignIdsSlot1();
        assignIdsSlot4();
        assignIdsSlot12();
        assignIdsSlot13();
        assignIdsSlot11();
        assignIdsSlot14();
        assignListIdsSlot19();
        assignIdsSlot15();
        assignIdsSlot16();
        assignIdsSlot22();
        assignIdsSlot24();
        assignIdsSlot26();
        assignIdsSlot25();
    }

    /**
     * Checks each non-null company entry: a 'gdt' id replaces adCompanyIdSlot3 and a 'jrtt' id
     * replaces adUnitIdSlot3. Empty ids and other company names are skipped. When one company
     * appears several times, its last non-empty id wins.
     */
    private void assignIdsSlot3() {
        if (slot3Ad != null && slot3Ad.getAdvertising_companys() != null && slot3Ad.getAdvertising_companys().size() > 0) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot3Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    // A Java switch on a String throws NullPointerException for a null value, so
                    // every entry reaching this point needs a company name. Names other than the
                    // two cases match nothing and are ignored.
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot3 = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot3 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Same walk as assignIdsSlot3, but slot 2's 'gdt' id goes to adCompanyIdSlot2 and its 'jrtt'
     * id goes to adUnitIdSlot1.
     */
    private void assignIdsSlot2() {
        if (hasAdCompanies(slot2Ad)) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot2Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot2 = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot1 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Slot 1 fills adCompanyIdSlot1 from 'gdt' and adUnitIdSlot0 from 'jrtt'. The last non-empty
     * id per company wins.
     */
    private void assignIdsSlot1() {
        if (hasAdCompanies(slot1Ad)) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot1Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot1 = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot0 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Slot 4 fills adCompanyIdSlot4 and adUnitIdSlot4. Nothing changes when the entry is null or
     * has no companies.
     */
    private void assignIdsSlot4() {
        if (hasAdCompanies(slot4Ad)) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot4Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot4 = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot4 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Runs before assignIdsSlot22 in applyAdConfig, which writes the same two fields. These values
     * last only where slot 22 supplies no id for that company.
     */
    private void assignIdsSlot12() {
        if (hasAdCompanies(slot12Ad)) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot12Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot12 = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot12 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Slot 13's 'gdt' id goes to adCompanyIdSlot13Alt, the only method that writes that field, and
     * its 'jrtt' id goes to adUnitIdSlot13.
     */
    private void assignIdsSlot13() {
        if (hasAdCompanies(slot13Ad)) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot13Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot13Alt = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot13 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Slot 11's 'gdt' id goes to adCompanyIdSlot11Alt. No assign method writes adCompanyIdSlot11,
     * so that field keeps its default.
     */
    private void assignIdsSlot11() {
        if (hasAdCompanies(slot11Ad)) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot11Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot11Alt = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot11 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Writes adCompanyIdSlot14Alt from 'gdt' and adUnitIdSlot14 from 'jrtt'. adCompanyIdSlot14 is
     * not written by any assign method.
     */
    private void assignIdsSlot14() {
        if (slot14Ad != null && slot14Ad.getAdvertising_companys() != null && slot14Ad.getAdvertising_companys().size() > 0) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot14Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot14Alt = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot14 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Slot 24, the in-page slot, fills adCompanyIdSlot24 and adUnitIdSlot24. The null and empty
     * checks are written inline with the same meaning as hasAdCompanies.
     */
    private void assignIdsSlot24() {
        if (slot24Ad != null && slot24Ad.getAdvertising_companys() != null && slot24Ad.getAdvertising_companys().size() > 0) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot24Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot24 = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot24 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Unlike the other slots, this ignores the company name: every non-empty id goes to
     * adCompanyIdSlot15, whatever company it belongs to. The last one in the list wins, and a null
     * company name causes no exception here.
     */
    private void assignIdsSlot15() {
        if (hasAdCompanies(slot15Ad)) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot15Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                        adCompanyIdSlot15 = advCompany.getAdvertising_id();
                }
            }
        }
    }

    /**
     * Slot 16 fills adCompanyIdSlot16Alt from 'gdt' and adUnitIdSlot16 from 'jrtt'.
     */
    private void assignIdsSlot16() {
        if (hasAdCompanies(slot16Ad)) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot16Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot16Alt = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot16 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Writes the same two fields as assignIdsSlot12. Because applyAdConfig calls it later, its
     * non-empty ids take precedence over slot 12's.
     */
    private void assignIdsSlot22() {
        if (hasAdCompanies(slot22Ad)) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot22Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot12 = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot12 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    // 前两个 jrtt id 作为开屏 id,前两个 gdt id 作为开屏广告商 id
    private void assignListIdsSlot19() {
        if (slot19Ad != null && slot19Ad.getAdvertising_companys() != null && slot19Ad.getAdvertising_companys().size() > 0) {
            // Ids are collected per company in list order so the first two of each can be picked.
            // Empty ids and other company names are dropped before the picking.
            List<String> gdtIds = new ArrayList<>();
            List<String> jrttIds = new ArrayList<>();
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot19Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id())) {
                                gdtIds.add(advCompany.getAdvertising_id());
                            }
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id())) {
                                jrttIds.add(advCompany.getAdvertising_id());
                            }
                            break;
                    }
                }
            }
            // Reached only when slot 19 has entries. An empty list for a company leaves that
            // company's splash ids unchanged.
            setPrimarySplashIds(jrttIds);
            setSecondarySplashIds(gdtIds);
        }
    }

    /**
     * Slot 26, the end-of-chapter slot, fills adCompanyIdSlot26Alt and adUnitIdSlot26.
     */
    private void assignIdsSlot26() {
        if (slot26Ad != null && slot26Ad.getAdvertising_companys() != null && slot26Ad.getAdvertising_companys().size() > 0) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot26Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot26Alt = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot26 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Slot 25 fills adCompanyIdSlot25 and adUnitIdSlot25, with the same last-non-empty-wins rule.
     */
    private void assignIdsSlot25() {
        if (slot25Ad != null && slot25Ad.getAdvertising_companys() != null && slot25Ad.getAdvertising_companys().size() > 0) {
            for (ADConfigResponseBody.InfoBean.AdvertisingCompanysBean advCompany : slot25Ad.getAdvertising_companys()) {
                if (advCompany != null) {
                    switch (advCompany.getAdvertising_company()) {
                        case "gdt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adCompanyIdSlot25 = advCompany.getAdvertising_id();
                            break;
                        case "jrtt":
                            if (!TextUtil.isEmpty(advCompany.getAdvertising_id()))
                                adUnitIdSlot25 = advCompany.getAdvertising_id();
                            break;
                    }
                }
            }
        }
    }

    /**
     * True only for a non-null entry with a non-null, non-empty company list.
     */
    private boolean hasAdCompanies(ADConfigResponseBody.InfoBean adConfig) {
        return adConfig != null
                && adConfig.getAdvertising_companys() != null
                && adConfig.getAdvertising_companys().size() > 0;
    }

    /**
     * Returns the eager singleton, so every caller shares one set of slot entries and one isInit
     * flag.
     */
    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the entry at the index, or null when the list is null, is shorter than index + 1, or
     * holds null there. Example: a list of 20 entries gives null for index 24, so slot 24 keeps
     * its previous value.
     */
    private ADConfigResponseBody.InfoBean getInfoAt(List<ADConfigResponseBody.InfoBean> infoList, int index) {
        return (infoList != null && infoList.size() > index && infoList.get(index) != null)
                ? infoList.get(index)
                : null;
    }

    /**
     * Reads the field directly without loading, so this is false until a load or getter has set
     * slot 11. A null context also gives false, through the shared helper.
     */
    public boolean isSlot11Protected(Context context) {
        return this.slot11Ad != null ? isWithinProtectionDays(context, this.slot11Ad.getProtection_day()) : false;
    }

    /**
     * True while a logged-in user's account is younger than protectionDay days. Returns false for
     * a null context, a logged-out user, or a stored create_time of 0 or below. The login state is
     * checked against BaseApplication.instance, while create_time comes from the 'userLogin'
     * preferences of the given context.
     */
    public static boolean isWithinProtectionDays(Context context, int protectionDay) {
        if (context == null) return false;
        if (!MiscUtils.isLoggedIn(BaseApplication.instance)) return false;
        PrefsHelper userLoginPrefs = PrefsHelper.getInstance(context, "userLogin");
        int createdAtSeconds = userLoginPrefs.getInt("create_time");
        if (createdAtSeconds <= 0) return false;
        // create_time is in seconds, so days are turned into seconds. Example: create_time
        // 1,000,000 and 3 days give 3 * 86,400 + 1,000,000 = 1,259,200, and the user is protected
        // while now in seconds is below that. With 0 days the end is the creation time itself.
        long protectionEndSeconds = protectionDay * 24 * 60 * 60 + createdAtSeconds;
        // Dividing by 1000 puts now in seconds, matching create_time.
        long nowSeconds = System.currentTimeMillis() / 1000;
        return protectionEndSeconds > nowSeconds;
    }

    /**
     * Fills the slots the same way as the non-empty branch of loadSlotsOnce, except that it leaves
     * isInit alone and does not read index 22. On a missing or empty cache it changes nothing and
     * builds no defaults.
     */
    private void loadSlots(Context context) {
        ADConfigResponseBody serialize = this.readJsonCache("adconfig", context, ADConfigResponseBody.class);
        if (serialize == null || serialize.getInfo() == null || serialize.getInfo().size() <= 0) return;
        List<ADConfigResponseBody.InfoBean> infoList = serialize.getInfo();
        ADConfigResponseBody.InfoBean info3 = getInfoAt(infoList, 3);
        if (info3 != null) this.slot3Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(3);
        ADConfigResponseBody.InfoBean info2 = getInfoAt(infoList, 2);
        if (info2 != null) this.slot2Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(2);
        ADConfigResponseBody.InfoBean info1 = getInfoAt(infoList, 1);
        if (info1 != null) this.slot1Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(1);
        ADConfigResponseBody.InfoBean info0 = getInfoAt(infoList, 0);
        if (info0 != null) this.slot0Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(0);
        ADConfigResponseBody.InfoBean info4 = getInfoAt(infoList, 4);
        if (info4 != null) this.slot4Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(4);
        ADConfigResponseBody.InfoBean info11 = getInfoAt(infoList, 11);
        if (info11 != null) this.slot11Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(11);
        ADConfigResponseBody.InfoBean info12 = getInfoAt(infoList, 12);
        if (info12 != null) this.slot12Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(12);
        ADConfigResponseBody.InfoBean info14 = getInfoAt(infoList, 14);
        if (info14 != null) this.slot14Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(14);
        ADConfigResponseBody.InfoBean info13 = getInfoAt(infoList, 13);
        if (info13 != null) this.slot13Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(13);
        ADConfigResponseBody.InfoBean info15 = getInfoAt(infoList, 15);
        if (info15 != null) this.slot15Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(15);
        ADConfigResponseBody.InfoBean info16 = getInfoAt(infoList, 16);
        if (info16 != null) this.slot16Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(16);
        ADConfigResponseBody.InfoBean info19 = getInfoAt(infoList, 19);
        if (info19 != null) this.slot19Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(19);
        ADConfigResponseBody.InfoBean info24 = getInfoAt(infoList, 24);
        if (info24 != null) this.slot24Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(24);
        ADConfigResponseBody.InfoBean info25 = getInfoAt(infoList, 25);
        if (info25 != null) this.slot25Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(25);
        ADConfigResponseBody.InfoBean info26 = getInfoAt(infoList, 26);
        if (info26 != null) this.slot26Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(26);
        applyAdConfig();
    }


    /**
     * Only indexes 0 and 1 are used. Example: ['a','b','c'] sets primarySplashId to 'a' and
     * secondarySplashId to 'b', and 'c' is ignored. A single id changes only primarySplashId. An
     * empty id at either index leaves that field as it was.
     */
    private void setPrimarySplashIds(List<String> ids) {
        if (ids != null && ids.size() > 0) {
            for (int i = 0; i < ids.size(); ++i) {
                if (i == 0 && !TextUtil.isEmpty(ids.get(0)) && ids.get(0).length() > 0) {
                    primarySplashId = ids.get(0);
                } else if (i == 1 && !TextUtil.isEmpty(ids.get(1)) && ids.get(1).length() > 0) {
                    secondarySplashId = ids.get(1);
                }
            }
        }
    }

    /**
     * Same selection for the 'gdt' list: index 0 goes to secondarySplashCompanyId and index 1 goes
     * to tertiarySplashCompanyId.
     */
    private void setSecondarySplashIds(List<String> ids) {
        if (ids != null && ids.size() > 0) {
            for (int i = 0; i < ids.size(); ++i) {
                if (i == 0 && !TextUtil.isEmpty(ids.get(0)) && ids.get(0).length() > 0) {
                    secondarySplashCompanyId = ids.get(0);
                } else if (i == 1 && !TextUtil.isEmpty(ids.get(1)) && ids.get(1).length() > 0) {
                    tertiarySplashCompanyId = ids.get(1);
                }
            }
        }
    }


    /**
     * Lazy getter for slot 3. It runs the one-time load if needed and otherwise builds a hidden
     * 'jrtt' default, so it never returns null.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot3() {
        if (this.slot3Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot3Ad == null) {
                this.slot3Ad = new ADConfigResponseBody.InfoBean();
                this.slot3Ad.setProtection_day(0);
                this.slot3Ad.setIs_display(0);
                this.slot3Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot3Ad;
    }

    /**
     * Checks context itself before the call. The result matches the helper, which also returns
     * false for a null context.
     */
    public boolean isSlot3Protected(Context context) {
        return this.slot3Ad != null && context != null ? isWithinProtectionDays(context, this.slot3Ad.getProtection_day()) : false;
    }

    /**
     * Protection for the in-page slot. It reads slot24Ad directly, so it is false before any load.
     */
    public boolean isSlot24Protected(Context context) {
        return this.slot24Ad != null && context != null ? isWithinProtectionDays(context, this.slot24Ad.getProtection_day()) : false;
    }

    /**
     * Like the other isSlotNProtected methods, this consults only protection days, not is_display
     * or the ad-free window.
     */
    public boolean isSlot2Protected(Context context) {
        return this.slot2Ad != null ? isWithinProtectionDays(context, this.slot2Ad.getProtection_day()) : false;
    }

    public boolean isSlot1Protected(Context context) {
        return this.slot1Ad != null ? isWithinProtectionDays(context, this.slot1Ad.getProtection_day()) : false;
    }

    public boolean isSlot12Protected(Context context) {
        return this.slot12Ad != null ? isWithinProtectionDays(context, this.slot12Ad.getProtection_day()) : false;
    }

    public boolean isSlot4Protected(Context context) {
        return this.slot4Ad != null ? isWithinProtectionDays(context, this.slot4Ad.getProtection_day()) : false;
    }

    public boolean isSlot0Protected(Context context) {
        return this.slot0Ad != null ? isWithinProtectionDays(context, this.slot0Ad.getProtection_day()) : false;
    }

    public boolean isSlot13Protected(Context context) {
        return this.slot13Ad != null ? isWithinProtectionDays(context, this.slot13Ad.getProtection_day()) : false;
    }

    /**
     * Protection for the end-of-chapter slot. It stays false until slot 26 has been loaded or
     * defaulted.
     */
    public boolean isSlot26Protected(Context context) {
        return this.slot26Ad != null && context != null ? isWithinProtectionDays(context, this.slot26Ad.getProtection_day()) : false;
    }

    public boolean isSlot14Protected(Context context) {
        return this.slot14Ad != null ? isWithinProtectionDays(context, this.slot14Ad.getProtection_day()) : false;
    }

    public boolean isSlot25Protected(Context context) {
        return this.slot25Ad != null && context != null ? isWithinProtectionDays(context, this.slot25Ad.getProtection_day()) : false;
    }

    public boolean isSlot15Protected(Context context) {
        return this.slot15Ad != null ? isWithinProtectionDays(context, this.slot15Ad.getProtection_day()) : false;
    }

    public boolean isSlot16Protected(Context context) {
        return this.slot16Ad != null ? isWithinProtectionDays(context, this.slot16Ad.getProtection_day()) : false;
    }

    public boolean isSlot22Protected(Context context) {
        return this.slot22Ad != null ? isWithinProtectionDays(context, this.slot22Ad.getProtection_day()) : false;
    }

    /**
     * Protection for the lock slot, read from the loaded entry's protection_day.
     */
    public boolean isSlot19Protected(Context context) {
        return this.slot19Ad != null ? isWithinProtectionDays(context, this.slot19Ad.getProtection_day()) : false;
    }

    /**
     * Lazy getter for slot 26. Its default has is_display 0, so without configuration the
     * end-of-chapter ad is hidden.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot26() {
        if (this.slot26Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot26Ad == null) {
                this.slot26Ad = new ADConfigResponseBody.InfoBean();
                this.slot26Ad.setProtection_day(0);
                this.slot26Ad.setIs_display(0);
                this.slot26Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot26Ad;
    }

    /**
     * Slot 22's default has is_display 1, so unlike most slots it counts as shown when no
     * configuration exists.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot22() {
        if (this.slot22Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot22Ad == null) {
                this.slot22Ad = new ADConfigResponseBody.InfoBean();
                this.slot22Ad.setProtection_day(0);
                this.slot22Ad.setIs_display(1);
                this.slot22Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot22Ad;
    }

    /**
     * Reads and fills the same slot12Ad field as getSlot12, with the same shown default, so the
     * two return the same object.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot12Alt() {
        if (this.slot12Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot12Ad == null) {
                this.slot12Ad = new ADConfigResponseBody.InfoBean();
                this.slot12Ad.setProtection_day(0);
                this.slot12Ad.setIs_display(1);
                this.slot12Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot12Ad;
    }

    /**
     * Lazy getter for slot 25, with a hidden 'jrtt' default when the cache has no entry at index
     * 25.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot25() {
        if (this.slot25Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot25Ad == null) {
                this.slot25Ad = new ADConfigResponseBody.InfoBean();
                this.slot25Ad.setProtection_day(0);
                this.slot25Ad.setIs_display(0);
                this.slot25Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot25Ad;
    }

    /**
     * Lazy getter for the in-page slot. A cache list shorter than 25 entries leaves slot 24 hidden
     * by default.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot24() {
        if (this.slot24Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot24Ad == null) {
                this.slot24Ad = new ADConfigResponseBody.InfoBean();
                this.slot24Ad.setProtection_day(0);
                this.slot24Ad.setIs_display(0);
                this.slot24Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot24Ad;
    }

    /**
     * Lazy getter for slot 14, with a hidden default.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot14() {
        if (this.slot14Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot14Ad == null) {
                this.slot14Ad = new ADConfigResponseBody.InfoBean();
                this.slot14Ad.setProtection_day(0);
                this.slot14Ad.setIs_display(0);
                this.slot14Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot14Ad;
    }

    /**
     * Slot 13's default has is_display 1, matching the shown default loadSlotsOnce builds for it
     * on an empty cache.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot13() {
        if (this.slot13Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot13Ad == null) {
                this.slot13Ad = new ADConfigResponseBody.InfoBean();
                this.slot13Ad.setProtection_day(0);
                this.slot13Ad.setIs_display(1);
                this.slot13Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot13Ad;
    }

    /**
     * Slot 12's default is shown (is_display 1), the same as the default loadSlotsOnce builds.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot12() {
        if (this.slot12Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot12Ad == null) {
                this.slot12Ad = new ADConfigResponseBody.InfoBean();
                this.slot12Ad.setProtection_day(0);
                this.slot12Ad.setIs_display(1);
                this.slot12Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot12Ad;
    }

    /**
     * Lazy getter for slot 1, with a hidden default.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot1() {
        if (this.slot1Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot1Ad == null) {
                this.slot1Ad = new ADConfigResponseBody.InfoBean();
                this.slot1Ad.setProtection_day(0);
                this.slot1Ad.setIs_display(0);
                this.slot1Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot1Ad;
    }

    /**
     * Unlike the other getters, this builds no default. It can return null when the cache was
     * non-empty but had no entry at index 0. It loads with the given context rather than
     * BaseApplication.instance, though after the first load the context has no effect.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot0(Context context) {
        this.loadSlotsOnce(context);
        return this.slot0Ad;
    }

    /**
     * Lazy getter for slot 11, with a hidden default.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot11() {
        if (this.slot11Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot11Ad == null) {
                this.slot11Ad = new ADConfigResponseBody.InfoBean();
                this.slot11Ad.setProtection_day(0);
                this.slot11Ad.setIs_display(0);
                this.slot11Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot11Ad;
    }


    /**
     * Lazy getter for slot 16, with a hidden default.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot16() {
        if (this.slot16Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot16Ad == null) {
                this.slot16Ad = new ADConfigResponseBody.InfoBean();
                this.slot16Ad.setProtection_day(0);
                this.slot16Ad.setIs_display(0);
                this.slot16Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot16Ad;
    }


    /**
     * Lazy getter for slot 15, with a hidden default.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot15() {
        if (this.slot15Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot15Ad == null) {
                this.slot15Ad = new ADConfigResponseBody.InfoBean();
                this.slot15Ad.setProtection_day(0);
                this.slot15Ad.setIs_display(0);
                this.slot15Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot15Ad;
    }

    /**
     * Lazy getter for slot 4, with a hidden default.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot4() {
        if (this.slot4Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot4Ad == null) {
                this.slot4Ad = new ADConfigResponseBody.InfoBean();
                this.slot4Ad.setProtection_day(0);
                this.slot4Ad.setIs_display(0);
                this.slot4Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot4Ad;
    }

    /**
     * Lazy getter for the lock slot. A missing entry yields a hidden default, which makes
     * shouldShowAd false for it.
     */
    public synchronized ADConfigResponseBody.InfoBean getSlot19() {
        if (this.slot19Ad == null) {
            this.loadSlotsOnce(BaseApplication.instance);
            if (this.slot19Ad == null) {
                this.slot19Ad = new ADConfigResponseBody.InfoBean();
                this.slot19Ad.setProtection_day(0);
                this.slot19Ad.setIs_display(0);
                this.slot19Ad.setDefult_ad("jrtt");
            }
        }
        return this.slot19Ad;
    }


    /**
     * The ad laid into the reader's pages: slot 24, whose show_frequency also sets
     * AdShowRule.interval, the page spacing of those ads.
     */
    public ADConfigResponseBody.InfoBean getInPageAdConfig() {
        // getSlot24 loads on first use and falls back to a hidden default, so this never returns
        // null.
        return getSlot24();
    }

    /**
     * Hidden here means only that the user is within the slot's protection days. is_display and
     * the ad-free window are checked elsewhere, by shouldShowAd.
     */
    public boolean isInPageAdHidden(Context context) {
        return isSlot24Protected(context);
    }

    /**
     * The ad on a chapter's last page: slot 26, the same slot PageLayout checks when it rebuilds
     * the last page with the ad below its text.
     */
    public ADConfigResponseBody.InfoBean getEndPageAdConfig() {
        // Never returns null, because getSlot26 builds a hidden default when no entry exists.
        return getSlot26();
    }

    /**
     * False until slot 26 has been loaded or defaulted, because the check reads the field
     * directly.
     */
    public boolean isEndPageAdHidden(Context context) {
        return isSlot26Protected(context);
    }

    /**
     * The ad that unlocks locked chapters: slot 19, whose ids are the reward video ids.
     */
    public ADConfigResponseBody.InfoBean getLockAdConfig() {
        // getSlot19 builds a hidden default when the cache has fewer than 20 entries.
        return getSlot19();
    }

    /**
     * Only protection days make this true. A hidden is_display is not reflected here.
     */
    public boolean isLockAdHidden(Context context) {
        return isSlot19Protected(context);
    }

    /**
     * True within 20 minutes of the last recordFreeAdStart for this user. A missing key reads as
     * 0, and 0 + 1,200,000 is not greater than now, so users with no record are never ad-free.
     * Example: start 5,000,000 ms; at 6,000,000 the window is active, and at 6,200,000 it is not,
     * since the comparison is strict.
     */
    public boolean isFreeAdActive(Context context) {
        String key = freeAdStartTimeKey + "_" + UserUtils.getUserId(context);
        // 获取存储的时间戳
        long savedTimestamp = AdPrefsHelper.getInstance(context).getSharedPreferences().getLong(key, 0);
        // 判断时间差是否小于 20 分钟
        return savedTimestamp + cacheExpiryMillis > System.currentTimeMillis();
    }

    /**
     * Fills all slots from the cache file, on the first call only. With no usable cache, every
     * slot gets a default entry: shown for slots 12, 13 and 22, hidden for the rest. In that case
     * the static ids keep their defaults, because applyAdConfig is not called. Otherwise, entries
     * present at their indexes replace the fields and applyAdConfig rewrites the ids; slots past
     * the end of the list stay as they were.
     */
    public synchronized void loadSlotsOnce(Context context) {
        if (!isInit) {
            // Set before the read, so if reading or parsing throws, later calls skip the load and
            // the getters fall back to their defaults.
            isInit = true;
            ADConfigResponseBody serialize = this.readJsonCache("adconfig", context, ADConfigResponseBody.class);
            // A null result, a null list or an empty list all count as having no cache.
            if (serialize == null || serialize.getInfo() == null || serialize.getInfo().size() <= 0) {
                this.slot3Ad = new ADConfigResponseBody.InfoBean();
                this.slot3Ad.setProtection_day(0);
                this.slot3Ad.setIs_display(0);
                this.slot3Ad.setDefult_ad("jrtt");
                this.slot2Ad = new ADConfigResponseBody.InfoBean();
                this.slot2Ad.setProtection_day(0);
                this.slot2Ad.setIs_display(0);
                this.slot2Ad.setDefult_ad("jrtt");
                this.slot1Ad = new ADConfigResponseBody.InfoBean();
                this.slot1Ad.setProtection_day(0);
                this.slot1Ad.setIs_display(0);
                this.slot1Ad.setDefult_ad("jrtt");
                this.slot0Ad = new ADConfigResponseBody.InfoBean();
                this.slot0Ad.setProtection_day(0);
                this.slot0Ad.setIs_display(0);
                this.slot0Ad.setDefult_ad("jrtt");
                this.slot4Ad = new ADConfigResponseBody.InfoBean();
                this.slot4Ad.setProtection_day(0);
                this.slot4Ad.setIs_display(0);
                this.slot4Ad.setDefult_ad("jrtt");
                this.slot11Ad = new ADConfigResponseBody.InfoBean();
                this.slot11Ad.setProtection_day(0);
                this.slot11Ad.setIs_display(0);
                this.slot11Ad.setDefult_ad("jrtt");
                this.slot12Ad = new ADConfigResponseBody.InfoBean();
                this.slot12Ad.setProtection_day(0);
                this.slot12Ad.setIs_display(1);
                this.slot12Ad.setDefult_ad("jrtt");
                this.slot13Ad = new ADConfigResponseBody.InfoBean();
                this.slot13Ad.setProtection_day(0);
                this.slot13Ad.setIs_display(1);
                this.slot13Ad.setDefult_ad("jrtt");
                this.slot15Ad = new ADConfigResponseBody.InfoBean();
                this.slot15Ad.setProtection_day(0);
                this.slot15Ad.setIs_display(0);
                this.slot15Ad.setDefult_ad("jrtt");
                this.slot16Ad = new ADConfigResponseBody.InfoBean();
                this.slot16Ad.setProtection_day(0);
                this.slot16Ad.setIs_display(0);
                this.slot16Ad.setDefult_ad("jrtt");
                this.slot14Ad = new ADConfigResponseBody.InfoBean();
                this.slot14Ad.setProtection_day(0);
                this.slot14Ad.setIs_display(0);
                this.slot14Ad.setDefult_ad("jrtt");
                this.slot24Ad = new ADConfigResponseBody.InfoBean();
                this.slot24Ad.setProtection_day(0);
                this.slot24Ad.setIs_display(0);
                this.slot24Ad.setDefult_ad("jrtt");
                this.slot25Ad = new ADConfigResponseBody.InfoBean();
                this.slot25Ad.setProtection_day(0);
                this.slot25Ad.setIs_display(0);
                this.slot25Ad.setDefult_ad("jrtt");
                this.slot26Ad = new ADConfigResponseBody.InfoBean();
                this.slot26Ad.setProtection_day(0);
                this.slot26Ad.setIs_display(0);
                this.slot26Ad.setDefult_ad("jrtt");
                this.slot19Ad = new ADConfigResponseBody.InfoBean();
                this.slot19Ad.setProtection_day(0);
                this.slot19Ad.setIs_display(0);
                this.slot19Ad.setDefult_ad("jrtt");
                this.slot22Ad = new ADConfigResponseBody.InfoBean();
                this.slot22Ad.setProtection_day(0);
                this.slot22Ad.setIs_display(1);
                this.slot22Ad.setDefult_ad("jrtt");
            } else {
                // Only non-null entries replace fields. A slot whose index is past the end of the
                // list stays null here and is defaulted later by its getter.
                List<ADConfigResponseBody.InfoBean> infoList = serialize.getInfo();
                ADConfigResponseBody.InfoBean info3 = getInfoAt(infoList, 3);
                if (info3 != null)
                    this.slot3Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(3);
                ADConfigResponseBody.InfoBean info2 = getInfoAt(infoList, 2);
                if (info2 != null)
                    this.slot2Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(2);
                ADConfigResponseBody.InfoBean info1 = getInfoAt(infoList, 1);
                if (info1 != null)
                    this.slot1Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(1);
                ADConfigResponseBody.InfoBean info0 = getInfoAt(infoList, 0);
                if (info0 != null)
                    this.slot0Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(0);
                ADConfigResponseBody.InfoBean info4 = getInfoAt(infoList, 4);
                if (info4 != null)
                    this.slot4Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(4);
                ADConfigResponseBody.InfoBean info11 = getInfoAt(infoList, 11);
                if (info11 != null) this.slot11Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(11);
                ADConfigResponseBody.InfoBean info12 = getInfoAt(infoList, 12);
                if (info12 != null) this.slot12Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(12);
                ADConfigResponseBody.InfoBean info13 = getInfoAt(infoList, 13);
                if (info13 != null) this.slot13Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(13);
                ADConfigResponseBody.InfoBean info15 = getInfoAt(infoList, 15);
                if (info15 != null) this.slot15Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(15);
                ADConfigResponseBody.InfoBean info16 = getInfoAt(infoList, 16);
                if (info16 != null) this.slot16Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(16);
                ADConfigResponseBody.InfoBean info14 = getInfoAt(infoList, 14);
                if (info14 != null) this.slot14Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(14);
                ADConfigResponseBody.InfoBean info19 = getInfoAt(infoList, 19);
                if (info19 != null) this.slot19Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(19);
                ADConfigResponseBody.InfoBean info22 = getInfoAt(infoList, 22);
                if (info22 != null) this.slot22Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(22);
                ADConfigResponseBody.InfoBean info24 = getInfoAt(infoList, 24);
                if (info24 != null) this.slot24Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(24);
                ADConfigResponseBody.InfoBean info25 = getInfoAt(infoList, 25);
                if (info25 != null) this.slot25Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(25);
                ADConfigResponseBody.InfoBean info26 = getInfoAt(infoList, 26);
                if (info26 != null) this.slot26Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(26);
                applyAdConfig();
            }
        }
    }

    /**
     * Starts a 20-minute ad-free window for the current user by storing the current time under
     * freeAdStartTime_<userId>. Calling it again restarts the window from the new time. apply
     * updates the in-memory preferences at once, so isFreeAdActive sees the new value immediately.
     */
    public void recordFreeAdStart(Context context) {
        // 获取当前系统时间戳
        long currentTimestamp = System.currentTimeMillis();

        String key = freeAdStartTimeKey + "_" + UserUtils.getUserId(context);
        // 将时间戳存储到 SharedPreferences
        AdPrefsHelper.getInstance(context).getSharedPreferences().edit().putLong(key, currentTimestamp).apply();

        // Prints to standard output on every call and has no effect on stored state.
        System.out.println("sys");
    }

    /**
     * The version name is appended straight onto the file name, with no separator. Each app
     * version therefore reads and writes its own cache file, and a cache written under another
     * version is not read.
     */
    public String buildCachePath(String fileName, String versionName, Context context) {
        return DeviceUtils.getCacheDirPath(context) + File.separator + fileName + versionName;
    }

    /**
     * Takes a freshly received config, replaces each slot whose index holds a non-null entry,
     * reapplies the ids, and writes the whole response to the cache for later loadSlotsOnce calls.
     * A null or empty response changes neither the fields nor the cache. Slots missing from the
     * new list keep their previous in-memory entries, while the cache then holds only the new
     * list.
     */
    public synchronized void saveAdConfig(ADConfigResponseBody serialize, Context context) {
        if (serialize != null && serialize.getInfo() != null && serialize.getInfo().size() > 0) {
            if (getInfoAt(serialize.getInfo(), 3) != null)
                this.slot3Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(3);
            if (getInfoAt(serialize.getInfo(), 2) != null)
                this.slot2Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(2);
            if (getInfoAt(serialize.getInfo(), 1) != null)
                this.slot1Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(1);
            if (getInfoAt(serialize.getInfo(), 0) != null)
                this.slot0Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(0);
            if (getInfoAt(serialize.getInfo(), 4) != null)
                this.slot4Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(4);
            if (getInfoAt(serialize.getInfo(), 11) != null)
                this.slot11Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(11);
            if (getInfoAt(serialize.getInfo(), 12) != null)
                this.slot12Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(12);
            if (getInfoAt(serialize.getInfo(), 13) != null) {
                this.slot13Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(13);
            }
            if (getInfoAt(serialize.getInfo(), 15) != null) {
                this.slot15Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(15);
            }
            if (getInfoAt(serialize.getInfo(), 16) != null) {
                this.slot16Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(16);
            }
            // The same bounds and null check as getInfoAt, written out inline.
            if (serialize.getInfo().size() > 14 && serialize.getInfo().get(14) != null)
                this.slot14Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(14);
            if (serialize.getInfo().size() > 19 && serialize.getInfo().get(19) != null)
                this.slot19Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(19);
            if (getInfoAt(serialize.getInfo(), 22) != null) {
                this.slot22Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(22);
            }
            if (serialize.getInfo().size() > 24 && serialize.getInfo().get(24) != null) {
                this.slot24Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(24);
            }
            if (serialize.getInfo().size() > 26 && serialize.getInfo().get(26) != null) {
                this.slot26Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(26);
            }
            if (serialize.getInfo().size() > 25 && serialize.getInfo().get(25) != null) {
                this.slot25Ad = (ADConfigResponseBody.InfoBean) serialize.getInfo().get(25);
            }
            // The ids are applied before the cache write, so memory is already updated even if
            // writing the file throws.
            applyAdConfig();
            this.writeJsonCache("adconfig", context, serialize);
        }
    }

    /**
     * Generic form of the isSlotNProtected checks for any entry. It returns false for a null entry
     * or null context; otherwise the result depends on protection days alone.
     */
    public boolean isAdProtected(ADConfigResponseBody.InfoBean infoBean, Context context) {
        return infoBean != null && context != null ? isWithinProtectionDays(context, infoBean.getProtection_day()) : false;
    }

    /**
     * Serialises the whole object with Gson to the version-specific path. A null object writes
     * nothing and leaves any existing file in place.
     */
    public <T> void writeJsonCache(String key, Context context, T serialize) {
        if (serialize != null) {
            String versionName = StorageUtils.getVersionName(context);
            FileUtils.writeStringToFile(new Gson().toJson(serialize), this.buildCachePath(key, versionName, context));
        }
    }

    /**
     * A missing file is created first; an IOException from that is printed and the read still goes
     * ahead. Gson returns null when the input holds no JSON value, which the loaders treat as no
     * cache, and malformed JSON makes fromJson throw.
     */
    public <T> T readJsonCache(String fileName, Context context, Class<T> clazz) {
        File file = new File(this.buildCachePath(fileName, StorageUtils.getVersionName(context), context));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String json = FileUtils.readFileToString(this.buildCachePath(fileName, StorageUtils.getVersionName(context), context));
        T obj = new Gson().fromJson(json, clazz);
        return obj != null ? obj : null;
    }
}
