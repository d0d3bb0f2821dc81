/*
 * Repaints the mine page's user section in response to dispatched events. Separate checks handle
 * four codes: eventCode17 fills the logged-in view from the "userLogin" preferences, and
 * eventCode16 resets it to the logged-out state with zero placeholders. eventCode18 updates only
 * the nickname, and eventCode19 asks the fragment to request user info again. Each code matches
 * one block, and the checks are independent ifs. Any other code leaves the view untouched.
 */
package app.mine;

import app.util.StringUtils2;
import android.annotation.SuppressLint;
import android.view.View;

import com.garbevia.freebook.R;

import app.observer.EventCodes;
import app.observer.EventListener;
import app.util.ImageLoader;
import app.util.PrefsHelper;

public class UserViewUpdater implements EventListener {
    public final MineFragment mineFragment;

    public UserViewUpdater(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onEvent(int eType, Object eData) {
        // 当回调类型为登录成功时，刷新用户数据页面
        if (eType == EventCodes.eventCode17){
            // The logged-out and logged-in views are swapped so only one is visible.
            MineFragment.getBinding6(mineFragment).unlogin.setVisibility(View.GONE);
            MineFragment.getBinding7(mineFragment).loggedInView.setVisibility(View.VISIBLE);
            // An empty stored avatar URL falls back to the bundled default avatar.
            if (!PrefsHelper.getInstance(mineFragment.getContext(),"userLogin").getString("headimg_url").equals("")) {
                // The radius is cast to int, which truncates, so 12.7 becomes 12.
                ImageLoader.INSTANCE.loadRoundedFaded(
                    (int) MineFragment.getRadius(mineFragment),
                    PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getString("headimg_url"),
                    MineFragment.getBinding23(mineFragment).mineAvatar);
            } else {
                ImageLoader.INSTANCE.loadResource(R.drawable.avatar,
                    MineFragment.getBinding1(mineFragment).mineAvatar);
            }
            MineFragment.getBinding2(mineFragment).mineUsername.setText(PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getString("nickName"));
            MineFragment.getBinding3(mineFragment).mineMygoldTv.setText(PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getString("userCoin"));
            MineFragment.getBinding4(mineFragment).mineTodayGoldTv.setText(PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getString("todayCoin"));
            // The reading time is stored as an int and turned into text, so 45 shows as "45".
            MineFragment.getBinding5(mineFragment).mineTodayReadTv.setText(String.valueOf(PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getInt("todayReadTime")));
            // The money text wraps the stored value, so "3.5" shows as "约3.5元".
            MineFragment.getBinding8(mineFragment).mineMoney.setText(StringUtils2.newBuilder("约").append(PrefsHelper.getInstance(MineFragment.getWindowContext(mineFragment), "userLogin").getString("userMoney")).append("元").toString());
            // Only a stored value of exactly 1 counts as VIP; 0 or any other value does not.
            boolean isVip = PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getInt("isVip") == 1; //1 vip 0 非vip
            MineFragment.getBinding9(mineFragment).informationVipIc.setImageDrawable(isVip?mineFragment.getResources().getDrawable(R.drawable.vip_active_ic):mineFragment.getResources().getDrawable(R.drawable.vip_inactive_ic));
            // A VIP sees "有效期至：" followed by the stored expiry text, while others see "未开通".
            MineFragment.getBinding10(mineFragment).informationVipStatus.setText(isVip?StringUtils2.newBuilder("有效期至：").append(PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getString("vip_expire_time")).toString():"未开通");
            // The banner is redrawn from the values already held on the fragment, not from the
            // preferences.
            MineFragment.showBanner(mineFragment,MineFragment.getBannerImageUrl(mineFragment),MineFragment.getBannerType(mineFragment),MineFragment.getBannerUrl(mineFragment),MineFragment.getBannerTitle(mineFragment));
            MineFragment.getBinding11(mineFragment).informationIsVip.setVisibility(isVip?View.VISIBLE:View.GONE);
        }



        // The text fields are reset to fixed zeros, but the VIP icon, status and badge are still
        // read from the stored preference.
        if (eType == EventCodes.eventCode16){
            ImageLoader.INSTANCE.loadResource(R.drawable.avatar, MineFragment.getBinding12(mineFragment).mineAvatar);
            MineFragment.getBinding13(mineFragment).mineUsername.setText("");
            MineFragment.getBinding14(mineFragment).loggedInView.setVisibility(View.GONE);
            MineFragment.getBinding15(mineFragment).unlogin.setVisibility(View.VISIBLE);
            MineFragment.getBinding16(mineFragment).mineMygoldTv.setText("0");
            MineFragment.getBinding17(mineFragment).mineTodayGoldTv.setText("0");
            MineFragment.getBinding18(mineFragment).mineTodayReadTv.setText("0");
            MineFragment.getBinding19(mineFragment).mineMoney.setText("约0元");
            boolean isVip = PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getInt("isVip")==1; //1 vip 0 非vip
            MineFragment.getBinding20(mineFragment).informationVipIc.setImageDrawable(isVip?mineFragment.getResources().getDrawable(R.drawable.vip_active_ic):mineFragment.getResources().getDrawable(R.drawable.vip_inactive_ic));
            MineFragment.getBinding21(mineFragment).informationVipStatus.setText(isVip?StringUtils2.newBuilder("有效期至：").append(PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getString("vip_expire_time")).toString():"未开通");
            MineFragment.showBanner(mineFragment,MineFragment.getBannerImageUrl(mineFragment),MineFragment.getBannerType(mineFragment),MineFragment.getBannerUrl(mineFragment),MineFragment.getBannerTitle(mineFragment));
            MineFragment.getBinding22(mineFragment).informationIsVip.setVisibility(isVip?View.VISIBLE:View.GONE);
        }
        // 当回调结果为昵称存储
        if (eType == EventCodes.eventCode18){
            // Only the nickname label changes; the other fields keep their current text.
            MineFragment.getBinding24(mineFragment).mineUsername.setText(PrefsHelper.getInstance(mineFragment.getContext(), "userLogin").getString("nickName"));
        }
        // 当回调类型为刷新用户信息页面
        if (eType == EventCodes.eventCode19){
            // No view changes here; the refresh comes from the new user-info request.
            MineFragment.requestUserInfo(mineFragment);
        }
    }
}
