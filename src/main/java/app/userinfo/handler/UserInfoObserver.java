/*
 * Handles each state of a user info request on UserInfoActivity. On a successful load it copies
 * every profile field of the payload into the "userLogin" prefs, and also any authorization values
 * held by the activity. It then dispatches eventCode17 through ListenerRegistry and refreshes the
 * screen. Errors show the server message and LOADING calls callShowLoading1. Other classes, such
 * as SexPickerListener for "userId", read the prefs written here.
 */
package app.userinfo.handler;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.Gravity;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

import app.ads.ui.ToastUtils;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.util.PrefsHelper;

public class UserInfoObserver implements Observer<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> {
    private final UserInfoActivity activity;
    public UserInfoObserver(UserInfoActivity act){
        activity = act;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<UserInfoResponseBody>> response) {
        if (response != null) {
            switch (response.status) {
                case SUCCESS:
                    // Loading is dismissed before any prefs work, whether or not a payload
                    // follows.
                    activity.dismiss();
                    if (response.data != null) {
                        UserInfoResponseBody userData = response.data.getData();
                        // The id is stored as a string, so readers such as SexPickerListener must
                        // use getString("userId").
                        PrefsHelper.getInstance(UserInfoActivity.getContext21(activity), "userLogin")
                                .putString("userId", String.valueOf(userData.getId()));
                        PrefsHelper.getInstance(UserInfoActivity.getContext22(activity), "userLogin")
                                .putString("showId", userData.getShow_id());
                        PrefsHelper.getInstance(UserInfoActivity.getContext23(activity), "userLogin")
                                .putString("nickName", userData.getNick_name());
                        PrefsHelper.getInstance(UserInfoActivity.getContext24(activity), "userLogin")
                                .putString("sex", userData.getSex());
                        PrefsHelper.getInstance(UserInfoActivity.getContext25(activity), "userLogin")
                                .putString("headimg_url", userData.getHeadimg_url());
                        PrefsHelper.getInstance(UserInfoActivity.getContext26(activity), "userLogin")
                                .putString("userCoin", userData.getUser_coin());
                        PrefsHelper.getInstance(UserInfoActivity.getContext27(activity), "userLogin")
                                .putString("todayCoin", userData.getToday_coin());
                        // The money value is converted with String.valueOf, so it is stored as
                        // text even though it is not a string in the payload.
                        PrefsHelper.getInstance(UserInfoActivity.getContext28(activity), "userLogin")
                                .putString("userMoney", String.valueOf(userData.getUser_money()));
                        // Read time, phone flag, wechat flag and both timestamps are stored as
                        // ints; readers must use the int getter for these keys.
                        PrefsHelper.getInstance(UserInfoActivity.getContext29(activity), "userLogin")
                                .putInt("todayReadTime", userData.getToday_readtime());
                        PrefsHelper.getInstance(UserInfoActivity.getContext30(activity), "userLogin")
                                .putInt("hadPhone", userData.getHad_phone());
                        PrefsHelper.getInstance(UserInfoActivity.getContext31(activity), "userLogin")
                                .putString("phoneNum", userData.getPhone());
                        PrefsHelper.getInstance(UserInfoActivity.getContext32(activity), "userLogin")
                                .putInt("hadWechat", userData.getHad_wechat());
                        PrefsHelper.getInstance(UserInfoActivity.getContext33(activity), "userLogin")
                                .putString("alipay", userData.getAlipay_account());
                        PrefsHelper.getInstance(UserInfoActivity.getContext34(activity), "userLogin")
                                .putInt("create_time", userData.getCreate_time());
                        PrefsHelper.getInstance(UserInfoActivity.getContext35(activity), "userLogin")
                                .putInt("update_time", userData.getUpdate_time());
                        PrefsHelper.getInstance(UserInfoActivity.getContext1(activity), "userLogin")
                                .putString("channel", userData.getChannel());
                        PrefsHelper.getInstance(UserInfoActivity.getContext2(activity), "userLogin")
                                .putInt("isTourist", userData.getIs_tourist());
                        // Authorization values exist only after ShareAuthListener stored a map.
                        // Without one, the previous "expiration", "wxUserId" and "wxOpenId" prefs
                        // keep their old values.
                        if (UserInfoActivity.getWechatInfo(activity) != null) {
                            PrefsHelper.getInstance(UserInfoActivity.getContext3(activity), "userLogin")
                                    .putString("expiration", UserInfoActivity.getWechatInfo(activity).get("expiration"));
                            PrefsHelper.getInstance(UserInfoActivity.getContext4(activity), "userLogin")
                                    .putString("wxUserId", UserInfoActivity.getWechatInfo(activity).get("uid"));
                            PrefsHelper.getInstance(UserInfoActivity.getContext5(activity), "userLogin")
                                    .putString("wxOpenId", UserInfoActivity.getWechatInfo(activity).get("openid"));
                        }
                        // The event goes out after all prefs are written, so listeners that read
                        // "userLogin" see the new values.
                        ListenerRegistry.dispatchEvent(EventCodes.eventCode17, null);
                        // The screen refresh runs last and reads the prefs just written.
                        UserInfoActivity.callRefreshUserInfo(activity);
                    }
                    break;
                case ERROR:
                    // Errors show the inner message only when an envelope is present; otherwise
                    // they just dismiss.
                    activity.dismiss();
                    if (response.data != null) {
                        ToastUtils.show(UserInfoActivity.getContext7(activity), response.data.getData()
                                .getMsg(), Gravity.BOTTOM);
                    }
                    break;
                case LOADING:
                    UserInfoActivity.callShowLoading1(activity);
                    break;
            }
        }
    }
}
