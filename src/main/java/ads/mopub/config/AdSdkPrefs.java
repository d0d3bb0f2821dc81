/*
 * Persists ad SDK settings through one process-wide instance that spreads its keys over three
 * stores. mopubPrefs and chargeLockerPrefs are PrefsStore files named by MOPUB_CONFIG_SETTING and
 * CHARGE_LOCKER_NEW, and sharedPrefs is the SharedPreferences returned by AppControl.getSP.
 * Callers get the instance from getInstance and then use paired setters and getters. Every setter
 * commits right after its put, so each value is written as soon as it is set rather than batched.
 * Getters return a fallback when a key is absent, such as -1 for times and 99999 for limits, so -1
 * marks a time that was never stored.
 */
package ads.mopub.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.control.AppControl;
import app.mopub.group.AdGroupConfig;
import app.prefs.PrefsStore;

public class AdSdkPrefs {
    public Context mContext;
    public final PrefsStore mopubPrefs;

    /**
     * Keys from here on live in mopubPrefs, with these exceptions:
     * MOPUB_SUPPLY_DILUTE_AB_CHECK_TIME, REPAIR_DILUTE_MULTIPLE and the APP_ keys go to
     * sharedPrefs, and the two CHARGE_LOCKER_MOPUB_ keys go to chargeLockerPrefs.
     */
    public static final String MODULE_ID = "ad_sdk_module_id";

    public static final String AMAZON_APP = "ad_sdk_amazon_app";

    public static final String AMAZON_APP_ID_LAST_CHECK_TIME = "ad_sdk_amazon_app_id_last_check_time";
    /*
     * cfg config
     */
    public static final String MOPUB_DILUTE_CFG_SAVE_TIME = "ad_sdk_mopub_dilute_cfg_save_time";

    public static final String MOPUB_DILUTE_LAST_CHECK_TIME = "ad_sdk_mopub_dilute_last_check_time";

    public static final String MOPUB_DILUTE_NEXT_CHECK_TIME = "ad_sdk_mopub_dilute_next_check_time";

    public static final String MOPUB_CONTROL_COUNT = "ad_sdk_mopub_control_count";
    public static final String MOPUB_CONTROL_CFG_SAVE_TIME = "ad_sdk_mopub_control_cfg_save_time";

    public static final String MOPUB_SUPPLY_DILUTE_LAST_CHECK_TIME = "ad_sdk_mopub_supply_dilute_last_check_time";
    public static final String MOPUB_SUPPLY_DILUTE_AB_CHECK_TIME = "ad_sdk_mopub_supply_dilute_ab_check_time";

    public static final String MOPUB_AD_POSITION = "mopub_ad_position";

    /*
     * ab config
     */
    public static final String APP_MOPUB_DILUTE_LAST_CHECK_TIME = "ad_sdk_app_mopub_dilute_last_check_time";

    public static final String APP_MOPUB_DILUTE_NEXT_CHECK_TIME = "ad_sdk_app_mopub_dilute_next_check_time";

    public static final String REPAIR_DILUTE_MULTIPLE = "ad_sdk_repair_dilute_multiple";
    /**
     * Gaid请求topLimit
     */
    public static final String APP_GAID_REQUEST_TOP_LIMIT = "ad_sdk_app_gaid_request_toplimit";
    /**
     * 请求topLimit
     */
    public static final String APP_ALL_REQ_LIMIT = "ad_sdk_app_all_req_limit";

    public static final String APP_DILUTE_LOCK = "ad_sdk_app_dilute_lock";

    public static final String APP_MOPUB_SUPPLY_DILUTE_LAST_CHECK_TIME = "ad_sdk_app_mopub_supply_dilute_last_check_time";

    /**
     * This is the file name of the chargeLockerPrefs store, not a key held inside it.
     */
    public static final String CHARGE_LOCKER_NEW = "charge_locker_new";
    public static final String CHARGE_LOCKER_MOPUB_DILUTE_DATA_BEAN = "charge_locker_mopub_dilute_data_bean_v2";
    public static final String CHARGE_LOCKER_MOPUB_DILUTE_STOCK = "charge_locker_mopub_dilute_stock_v2";

    /*
     * Smaato
     */
    public static final String SMAATO_CFG_SAVE_TIME= "ad_sdk_smaato_cfg_save_time";
    public static final String SMAATO_CFG = "ad_sdk_smaato_cfg";

    /**
     * This is the file name of the mopubPrefs store rather than a key stored in it.
     */
    public static final String MOPUB_CONFIG_SETTING = "ad_sdk_mopub_config_setting";

    public final PrefsStore chargeLockerPrefs;

    public final SharedPreferences sharedPrefs;
    
    /**
     * Set once by getInstance and then shared by every later caller.
     */
    public static AdSdkPrefs sInstance = null; 
    
    /**
     * Returns the storage version passed to both PrefsStore instances, and the result is 4
     * whatever SDK level the device reports.
     */
    public static int getStorageVersion() {
        int sdkInt = Build.VERSION.SDK_INT;
        return 4;
    }

    /**
     * Builds all three stores from the application context, so the instance keeps no reference to
     * an Activity passed in as the context.
     */
    public AdSdkPrefs(Context context) {
        mContext = context.getApplicationContext();
        chargeLockerPrefs = new PrefsStore(mContext, CHARGE_LOCKER_NEW, getStorageVersion());
        mopubPrefs = new PrefsStore(mContext, MOPUB_CONFIG_SETTING, getStorageVersion());
        sharedPrefs = AppControl.getSP(mContext);
    }

    /**
     * Creates the instance on the first call inside a class-level lock and checks for null again
     * under the lock, so two threads racing past the outer check still build it only once. Only
     * the first caller's context is used, and later context arguments are ignored.
     */
    public static final AdSdkPrefs getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AdSdkPrefs.class) {
                if (sInstance == null) {
                    sInstance = new AdSdkPrefs(context);
                }
            }
        }

        return sInstance;
    }

    public void setModuleId(String moduleId) {
        mopubPrefs.putString(MODULE_ID, moduleId);
        mopubPrefs.commit();
    }

    /**
     * Returns null, not an empty string, when no module id was saved.
     */
    public String getModuleId() {
        return mopubPrefs.getString(MODULE_ID, null);
    }
    public void setAmazonApp(String amazonApp) {
        mopubPrefs.putString(AMAZON_APP, amazonApp);
        mopubPrefs.commit();
    }

    /**
     * Falls back to an empty string when no value was stored.
     */
    public String getAmazonApp() {
        return mopubPrefs.getString(AMAZON_APP, "");
    }

    public void setAmazonAppIdLastCheckTime(long time) {
        mopubPrefs.putLong(AMAZON_APP_ID_LAST_CHECK_TIME, time);
        mopubPrefs.commit();
    }

    public long getAmazonAppIdLastCheckTime() {
        // A value of -1 means the check time was never recorded. The other time getters in this
        // class use the same default.
        return mopubPrefs.getLong(AMAZON_APP_ID_LAST_CHECK_TIME, -1L);
    }

    public void setMopubDiluteCfgSaveTime(long time){
        mopubPrefs.putLong(MOPUB_DILUTE_CFG_SAVE_TIME, time);
        mopubPrefs.commit();
    }

    public long getMopubDiluteCfgSaveTime(){
        return mopubPrefs.getLong(MOPUB_DILUTE_CFG_SAVE_TIME, -1L);
    }

    public void setMopubControlCfgSaveTime(long time) {
        mopubPrefs.putLong(MOPUB_CONTROL_CFG_SAVE_TIME, time);
        mopubPrefs.commit();
    }

    public long getMopubControlCfgSaveTime() {
        return mopubPrefs.getLong(MOPUB_CONTROL_CFG_SAVE_TIME, -1L);
    }

    public void setMopubDiluteLastCheckTime(long time){
        mopubPrefs.putLong(MOPUB_DILUTE_LAST_CHECK_TIME, time);
        mopubPrefs.commit();
    }

    public long getMopubDiluteLastCheckTime() {
        return mopubPrefs.getLong(MOPUB_DILUTE_LAST_CHECK_TIME, -1L);
    }

    public void setMopubDiluteNextCheckTime(long time){
        mopubPrefs.putLong(MOPUB_DILUTE_NEXT_CHECK_TIME, time);
        mopubPrefs.commit();
    }

    public long getMopubDiluteNextCheckTime(){
        return mopubPrefs.getLong(MOPUB_DILUTE_NEXT_CHECK_TIME, -1L);
    }

    public void setMopubControlCount(int controlCount) {
        mopubPrefs.putInt(MOPUB_CONTROL_COUNT, controlCount);
        mopubPrefs.commit();
    }

    /**
     * Defaults to 99999 when no count was saved, a large value rather than zero.
     */
    public int getMopubControlCount() {
        return mopubPrefs.getInt(MOPUB_CONTROL_COUNT, 99999);
    }

    public void setMopubAdPosition(int position) {
        mopubPrefs.putInt(MOPUB_AD_POSITION, position);
        mopubPrefs.commit();
    }

    public int getMopubAdPosition() {
        // Returns -1 when no position was stored.
        return mopubPrefs.getInt(MOPUB_AD_POSITION, -1);
    }

    public void setMopubSupplyDiluteLastCheckTime(long time) {
        mopubPrefs.putLong(MOPUB_SUPPLY_DILUTE_LAST_CHECK_TIME, time);
        mopubPrefs.commit();
    }

    public long getMopubSupplyDiluteLastCheckTime() {
        return mopubPrefs.getLong(MOPUB_SUPPLY_DILUTE_LAST_CHECK_TIME, -1L);
    }

    /**
     * Unlike the other MOPUB_ accessors, this pair reads and writes sharedPrefs, so the value does
     * not end up in the mopubPrefs file.
     */
    public void setMopubSupplyDiluteAbCheckTime(long time){
        SharedPreferences.Editor sharedEditor = sharedPrefs.edit();
        sharedEditor.putLong(MOPUB_SUPPLY_DILUTE_AB_CHECK_TIME, time);
        sharedEditor.commit();
    }

    public long getMopubSupplyDiluteAbCheckTime() {
        return sharedPrefs.getLong(MOPUB_SUPPLY_DILUTE_AB_CHECK_TIME, -1L);
    }

    /*
     * app config 
     */
    public void setAppMopubDiluteLastCheckTime(long time){
        // Accessors from here to getAppMopubSupplyDiluteLastCheckTime all use sharedPrefs. Each
        // setter opens a fresh Editor and calls commit, which writes synchronously, so the value
        // is stored when the setter returns.
        SharedPreferences.Editor sharedEditor = sharedPrefs.edit();
        sharedEditor.putLong(APP_MOPUB_DILUTE_LAST_CHECK_TIME, time);
        sharedEditor.commit();
    }

    public long getAppMopubDiluteLastCheckTime() {
        return sharedPrefs.getLong(APP_MOPUB_DILUTE_LAST_CHECK_TIME, -1L);
    }
    
    public void setAppMopubDiluteNextCheckTime(long time){
        SharedPreferences.Editor sharedEditor = sharedPrefs.edit();
        sharedEditor.putLong(APP_MOPUB_DILUTE_NEXT_CHECK_TIME, time);
        sharedEditor.commit();
    }

    public long getAppMopubDiluteNextCheckTime() {
        return sharedPrefs.getLong(APP_MOPUB_DILUTE_NEXT_CHECK_TIME, -1L);
    }

    public void setRepairDiluteMultiple(int repairDiluteMultiple){
        SharedPreferences.Editor sharedEditor = sharedPrefs.edit();
        sharedEditor.putInt(REPAIR_DILUTE_MULTIPLE, repairDiluteMultiple);
        sharedEditor.commit();
    }

    public int getRepairDiluteMultiple() {
        // Returns 0 when no multiple was stored.
        return sharedPrefs.getInt(REPAIR_DILUTE_MULTIPLE, 0);
    }
    
    public void setGaidRequestTopLimit(int topLimit){
        SharedPreferences.Editor sharedEditor = sharedPrefs.edit();
        sharedEditor.putInt(APP_GAID_REQUEST_TOP_LIMIT, topLimit);
        sharedEditor.commit();
    }

    public int getGaidRequestTopLimit() {
        // Both request limits, this one and getAllRequestLimit, default to 99999 when unset.
        return sharedPrefs.getInt(APP_GAID_REQUEST_TOP_LIMIT, 99999);
    }
    
    public void setAllRequestLimit(int topLimit){
        SharedPreferences.Editor sharedEditor = sharedPrefs.edit();
        sharedEditor.putInt(APP_ALL_REQ_LIMIT, topLimit);
        sharedEditor.commit();
    }

    public int getAllRequestLimit() {
        return sharedPrefs.getInt(APP_ALL_REQ_LIMIT, 99999);
    }
    
    public void setDiluteLock(boolean isLocked){
        SharedPreferences.Editor sharedEditor = sharedPrefs.edit();
        sharedEditor.putBoolean(APP_DILUTE_LOCK, isLocked);
        sharedEditor.commit();
    }

    public boolean isDiluteLocked() {
        // The lock reads as false until setDiluteLock(true) has been stored.
        return sharedPrefs.getBoolean(APP_DILUTE_LOCK, false);
    }

    public void setAppMopubSupplyDiluteLastCheckTime(long time) {
        SharedPreferences.Editor sharedEditor = sharedPrefs.edit();
        sharedEditor.putLong(APP_MOPUB_SUPPLY_DILUTE_LAST_CHECK_TIME, time);
        sharedEditor.commit();
    }

    public long getAppMopubSupplyDiluteLastCheckTime() {
        return sharedPrefs.getLong(APP_MOPUB_SUPPLY_DILUTE_LAST_CHECK_TIME, -1L);
    }


    /**
     * An empty string means no data bean was saved. Otherwise the caller gets the raw stored
     * string, with no parsing done here.
     */
    public String getChargeLockerDataBean() {
        return chargeLockerPrefs.getString(CHARGE_LOCKER_MOPUB_DILUTE_DATA_BEAN, "");
    }

    public void setChargeLockerDataBean(String cfgBean) {
        chargeLockerPrefs.putString(CHARGE_LOCKER_MOPUB_DILUTE_DATA_BEAN, cfgBean);
        chargeLockerPrefs.commit();
    }

    public int getChargeLockerStock() {
        // Stock defaults to 1, not 0, when nothing was stored.
        return chargeLockerPrefs.getInt(CHARGE_LOCKER_MOPUB_DILUTE_STOCK, 1);
    }

    public void setChargeLockerStock(int stock) {
        chargeLockerPrefs.putInt(CHARGE_LOCKER_MOPUB_DILUTE_STOCK, stock);
        chargeLockerPrefs.commit();
    }

    /**
     * Stores the config as its toString text together with the current time, so
     * getSmaatoCfgSaveTime can report when it was saved. Passing null removes both keys, after
     * which the getters return null and -1.
     */
    public void setSmaatoConfig(AdGroupConfig cfg) {
        if (mopubPrefs == null) return;
        if (cfg != null) {
            mopubPrefs.putString(SMAATO_CFG, cfg.toString());
            mopubPrefs.putLong(SMAATO_CFG_SAVE_TIME, System.currentTimeMillis());
        } else {
            mopubPrefs.remove(SMAATO_CFG);
            mopubPrefs.remove(SMAATO_CFG_SAVE_TIME);
        }
        mopubPrefs.commit();
    }

    public AdGroupConfig getSmaatoConfig() {
        if (mopubPrefs == null) return null;
        // Reads the stored text back and rebuilds an AdGroupConfig from it as a JSONObject. A
        // missing or empty value yields null, and so does text that does not parse as JSON, in
        // which case the parse error is only printed.
        String cfg = mopubPrefs.getString(SMAATO_CFG, null);
        if (!TextUtils.isEmpty(cfg)) {
            try {
                JSONObject object = new JSONObject(cfg);
                return new AdGroupConfig(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public long getSmaatoCfgSaveTime() {
        // Returns -1 when no Smaato config is stored, including after setSmaatoConfig(null).
        return mopubPrefs.getLong(SMAATO_CFG_SAVE_TIME, -1L);
    }

}
