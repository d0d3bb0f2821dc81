/*
 * Handles the user-info response for the mine page. Both ERROR and SUCCESS call dismiss, clear the
 * fragment's login flag and refresh the user view. SUCCESS also saves the user and settings to
 * UserInfoCache and shows a pending reward toast. It then dispatches eventCode17, which
 * UserViewUpdater answers by repainting from the "userLogin" preferences. LOADING only calls
 * getLoginState.
 */
package app.mine;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.user.UserInfoCache;

public class UserInfoObserver implements Observer<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> {
    public final MineFragment mineFragment;

    public UserInfoObserver(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<UserInfoResponseBody>> userinfo_volcanoResonse) {
        if (userinfo_volcanoResonse != null) {
            switch (userinfo_volcanoResonse.status) {
                // 请求失败
                case ERROR: {
                    mineFragment.dismiss();
                    // The in-progress login flag is cleared whether the request failed or
                    // succeeded.
                    MineFragment.setLogin(mineFragment,false);
                    // An error response can still carry a payload; only the banner and other
                    // settings are taken from it, and the user login is not saved.
                    if (userinfo_volcanoResonse.data != null && userinfo_volcanoResonse.data.getData() != null) {
                        UserInfoResponseBody user = userinfo_volcanoResonse.data.getData();
                        MineFragment.showBanner(mineFragment,user.getBanner_imgurl(),user.getBanner_jumptype(),user.getBanner_jumpurl(),user.getBanner_title());
                        UserInfoCache.getInstance().saveOtherSettings(user);

                    }
                    // The view is refreshed even when no payload came back.
                    MineFragment.reloadUserView(mineFragment);

                    break;
                }
                // 获取用户信息成功
                case SUCCESS: {
                    mineFragment.dismiss();
                    MineFragment.setLogin(mineFragment,false);
                    if (userinfo_volcanoResonse.data != null && userinfo_volcanoResonse.data.getData() != null) {
                        UserInfoResponseBody user = userinfo_volcanoResonse.data.getData();

                        // The saves come before the eventCode17 dispatch below, so listeners that
                        // repaint on that event find the new data.
                        UserInfoCache.getInstance().saveUserLogin(user);
                        UserInfoCache.getInstance().saveOtherSettings(user);

                        // Third-party data exists only if ShareAuthListener stored it during this
                        // session's authorization.
                        if (MineFragment.getThirdPartyInfo(mineFragment) != null) {
                            UserInfoCache.getInstance().saveWxLogin(MineFragment.getThirdPartyInfo(mineFragment));
                        }

                        // The loading flag is set by LoginResultObserver when the login reported
                        // sendStatus 1; clearing it afterwards keeps the reward toast to a single
                        // showing.
                        if (MineFragment.isLoading(mineFragment)){
                            ToastUtils.showRewardToast(MineFragment.getLocalContext(mineFragment),MineFragment.getUserSign(mineFragment),String.valueOf(MineFragment.getRetryCount(mineFragment)));
                            MineFragment.setLoading(mineFragment,false);
                        }
                        ListenerRegistry.dispatchEvent(EventCodes.eventCode17,null);

                        // Only an is_vip of exactly 1 counts as VIP; any other value is treated as
                        // non-VIP.
                        MineFragment.setVip(mineFragment,user.getIs_vip() == 1); // 1 vip, 0, 非vip
                        MineFragment.reloadUserView(mineFragment);
                        MineFragment.showBanner(mineFragment,user.getBanner_imgurl(),user.getBanner_jumptype(),user.getBanner_jumpurl(),user.getBanner_title());
                    }

                    break;
                }
                case LOADING: {
                    // LOADING数据时
                    MineFragment.getLoginState(mineFragment);

                    break;
                }
            }
        }
    }
}
