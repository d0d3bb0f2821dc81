/*
 * Process-wide holder of user fields, plus helpers that write server responses into named
 * preference stores. getInstance creates the single instance lazily under a class lock.
 * saveUserLogin copies a UserInfoResponseBody into the "userLogin" store key by key, saveWxLogin
 * adds three entries from a token map to the same store, and saveOtherSettings writes one flag to
 * "otherSettings". None of the save methods assign the in-memory fields, so the fields and the
 * stored preferences are kept separately.
 */
package app.user;

import android.content.Context;

import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;

import app.util.PrefsHelper;

import java.util.Map;

public class UserInfoCache {

    /**
     * Stays null until the first getInstance call and is assigned only there, so callers should go
     * through that method.
     */
    public static UserInfoCache instance;
    public Context context;

    /**
     * deviceId, lastLoginTime and pushToken start as empty strings. The other String fields start
     * null and the int fields start at 0.
     */
    public String deviceId = "";
    public String userId;
    public String token;
    public String refreshToken;
    public String secret;
    public String lastLoginTime = "";
    public String avatar;
    public String userName;
    public String sex;
    public String money;
    public int ticketCount;
    public int vipLevel;
    public int bookCount;
    public int readTime;
    public int score;
    public String pushToken = "";
    public String channel;
    public int level;
    public String phoneNumber;
    public String address;
    public int age;
    public String coin;

    public static UserInfoCache getInstance() {
        if (instance == null) {
            synchronized (UserInfoCache.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new UserInfoCache();
                }
            }
        }
        return instance;
    }


    public void saveOtherSettings(UserInfoResponseBody userInfoResponseBody) {
        // The flag is stored as an int under "activity_open". BaseApplication.instance supplies
        // the context, not this object's context field.
        PrefsHelper.getInstance(BaseApplication.instance, "otherSettings").putInt("activity_open", userInfoResponseBody.getActivity_is_open());
    }

    public void saveUserLogin(UserInfoResponseBody userInfoResponseBody) {
        // Each put fetches the "userLogin" helper again. The id and, further down, the money value
        // go through String.valueOf so they are stored as strings like the neighbouring entries.
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("userId", String.valueOf(userInfoResponseBody.getId()));
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("showId", userInfoResponseBody.getShow_id());
        // Several stored keys differ from the getter names: nick_name becomes "nickName", phone
        // becomes "phoneNum" and the expiry becomes "vip_expire_time". Readers must use the stored
        // key names.
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("nickName", userInfoResponseBody.getNick_name());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("sex", userInfoResponseBody.getSex());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("headimg_url", userInfoResponseBody.getHeadimg_url());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("userCoin", userInfoResponseBody.getUser_coin());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("todayCoin", userInfoResponseBody.getToday_coin());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("userMoney", String.valueOf(userInfoResponseBody.getUser_money()));
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putInt("todayReadTime", userInfoResponseBody.getToday_readtime());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putInt("hadPhone", userInfoResponseBody.getHad_phone());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("phoneNum", userInfoResponseBody.getPhone());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putInt("hadWechat", userInfoResponseBody.getHad_wechat());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("alipay", userInfoResponseBody.getAlipay_account());
        // Time values are written with putInt while the VIP expiry is written with putString, so
        // each key must be read back with the matching type.
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putInt("create_time", userInfoResponseBody.getCreate_time());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putInt("update_time", userInfoResponseBody.getUpdate_time());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("channel", userInfoResponseBody.getChannel());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putInt("isTourist", userInfoResponseBody.getIs_tourist());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putInt("isVip", userInfoResponseBody.getIs_vip());
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("vip_expire_time", userInfoResponseBody.getExpires_time());
    }

    public void saveWxLogin(Map<String,String> wxToken) {
        // "uid" is renamed to "wxUserId" and "openid" to "wxOpenId", while "expiration" keeps its
        // name. An absent map key yields null from Map.get, which is passed on as is. These
        // entries share the "userLogin" store with saveUserLogin's entries.
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("expiration", wxToken.get("expiration"));
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("wxUserId", wxToken.get("uid"));
        PrefsHelper.getInstance(BaseApplication.instance, "userLogin").putString("wxOpenId", wxToken.get("openid"));
    }
}
