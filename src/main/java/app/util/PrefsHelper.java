/*
 * Wraps one named SharedPreferences file, opened in private mode, with typed getters and setters,
 * and holds the key names the app stores in those files. getInstance picks the file by name and
 * records the newest helper in a static field for that kind of file. Each put goes through the
 * single editor created in the constructor and applies at once, so nothing is batched across
 * calls.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

public class PrefsHelper {

    public static ArrayMap<String, PrefsHelper> all = new ArrayMap<>();
    /**
     * LIKE and LIKE_KEY hold the same string, so both select the like file in getInstance.
     */
    public final static String LIKE = "like";
    public final static String APP_VERSION = "appVersion";


    public final static String USER_ID = "userId";
    public final static String NICK_NAME = "nickName";
    public final static String SEX = "sex";
    public final static String HEADIMG_URL = "headimg_url";
    public final static String IS_TOURIST = "isTourist";
    public final static String SHOW_ID = "showId";
    public final static String LIKE_KEY = "like";

    public final static String USER_COIN = "userCoin";

    public final static String TODAY_COIN = "todayCoin";

    public final static String USER_MONEY = "userMoney";

    public final static String TODAY_READ_TIME = "todayReadTime";

    public final static String HAD_PHONE = "hadPhone";

    public final static String HAD_WECHAT = "hadWechat";

    public final static String ALIPAY = "alipay";

    public final static String CREATE_TIME = "create_time";

    public final static String UPDATE_TIME = "update_time";
    public final static String CHANNEL = "channel";

    public final static String PHONE_NUM = "phoneNum";

    public final static String EXPIRATION = "expiration";

    public final static String WX_USER_ID = "wxUserId";
    public final static String WX_OPEN_ID = "wxOpenId";

    public final static String IS_VIP = "isVip";

    public final static String VIP_EXPIRE_TIME = "vip_expire_time";

    public final static String IS_FIRST_INSTALL = "isFirstInstall";

    public final static String FORCE_UPDATE = "foreceupdate";


    public final static String READ_GUIDE_FIRST = "read_guide_first";

    public final static String READ_GUIDE_SECOND = "read_guide_second";

    public final static String IS_FIRST_ENTER = "isFirstEnter";

    public final static String IS_NOT_REMIND_ANYMORE = "isNotRemindAnymore";
    public final static String IS_TODAY_NOT_REMIND_ANYMORE = "isTodayNotRemindAnymore";

    public final static String FIRST_INSTALL_116 = "116firstInstall";

    public final static String SHOULD_SHOW_PRIVACY_DIALOG = "shouldShowPrivaryDialog";

    public final static String NOTICE_FLAG = "notice_flag";


    public static final String LAST_OPEN_TIME = "lastOpenTime";


    public static final String ACTIVITY_OPEN = "activity_open";

    public static final String FREEREAD_UPDATE = "freeread_update";

    public final static String HAS_CONFIRM_UPGRADE = "hasConfirmUpgrade";

    public final static String HAS_SHOW_GUIDE_LOGIN = "hasShowGuideLogin";

    public final static String INSTALL_TIME_STAMP = "installTimeStamp";

    /**
     * Created once per helper from sharedPreferences; every put and clear goes through it.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences sharedPreferences;


    public PrefsHelper(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static PrefsHelper likeInstance;
    public static PrefsHelper otherSettingsInstance;
    public static final String USER_LOGIN = "userLogin";
    public static final String OTHER_SETTINGS = "otherSettings";

    public static final String OUTSIDE_AD_SETTINGS = "OutsideAdSettings";


    public static PrefsHelper outsideAdInstance;
    public static PrefsHelper commonInstance;
    public static PrefsHelper getInstance(Context context, String name) {

        synchronized (PrefsHelper.class) {
            // Each call builds a new helper, even for a name seen before, and overwrites the
            // matching static field: likeInstance, otherSettingsInstance or outsideAdInstance for
            // the three named files. A null name fails on equals.
            if (name.equals(LIKE)) {
                {
                    likeInstance = new PrefsHelper(context, name);
                }
                return likeInstance;
            } else if (name.equals(OTHER_SETTINGS)) {
                {
                    otherSettingsInstance = new PrefsHelper(context, name);
                }
                return otherSettingsInstance;
            }else if(name.equals(OUTSIDE_AD_SETTINGS)){
                {
                    outsideAdInstance = new PrefsHelper(context,name);
                }
                return outsideAdInstance;
            }
        }

        // Any other name lands in commonInstance, built after the synchronized block without
        // holding the class lock.
        commonInstance = new PrefsHelper(context, name);
        return commonInstance;

    }


    public static PrefsHelper instance = null;

    public static void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }


    public void putBoolean(String key, Boolean value) {
        // A null Boolean fails on unboxing before anything is written; apply saves asynchronously.
        editor.putBoolean(key, value).apply();
    }

    public void clear() {
        // Unlike the puts, commit writes synchronously; it removes every key in this file.
        if (editor != null)
            editor.clear().commit();
    }

    public Boolean getBoolean(String key) {
        // Missing keys read as false, so an absent flag and a stored false look the same.
        return sharedPreferences.getBoolean(key, false);
    }


    public int getInt(String key) {
        // Missing keys read as -1, so a stored -1 cannot be told apart from an absent key.
        return sharedPreferences.getInt(key, -1);
    }

    public String getString(String key) {
        // Missing keys read as the empty string.
        return sharedPreferences.getString(key, "");
    }


    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    /**
     * Writes one string into a SharedPreferences file that a caller holds itself; a null value
     * removes the key.
     */
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

}
