/*
 * Fragment for the account tab, built on BaseDataBindingFragment. initView attaches observer
 * classes to two view-model results, registers UserViewUpdater for app-wide events and draws the
 * user from prefs; initData routes every button to onClick. While the user is logged in, the user
 * info is fetched again whenever the tab becomes visible or resumes, by setting a signed request
 * body on MineViewModel. The observer and listener classes reach the fragment's state only through
 * the static accessors at the end, so any field they need must have one there.
 */
package app.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.ui.main.MainViewModel;
import com.garbevia.freebook.ui.main.commonWebView.WebViewActivity;
import com.garbevia.freebook.ui.main.competition.CompetitionActivity;
import com.garbevia.freebook.ui.main.dordeVex.DordeVexActivity;
import com.garbevia.freebook.ui.main.mine.MineViewModel;
import com.garbevia.freebook.ui.main.mine.feedback.FeedBackActivity;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;
import com.garbevia.freebook.ui.main.mine.setting.SettingActivity;
import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;
import com.garbevia.freebook.ui.main.vip.VipActivity;
import com.garbevia.freebook.ui.main.wallet.WalletActivity;

import app.databinding.MineActivityBinding;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.ui.base.BaseDataBindingFragment;
import app.util.ImageLoader;
import app.util.Md5Utils;
import app.util.MiscUtils;
import app.util.PrefsHelper;
import app.util.ViewUtils;

import java.util.Map;

/**
 * The "我的" tab: shows the user stored in the "userLogin" prefs, logs in with WeChat, and opens
 * the account, wallet and setting screens. UserViewUpdater keeps it in step with login, logout
 * and nickname events.
 */
public class MineFragment extends BaseDataBindingFragment<MineActivityBinding> {
    /**
     * Made in initView and null before it; setUserVisibleHint checks for that null.
     */
    public MineViewModel mineViewModel;
    public MainViewModel mainViewModel;
    /**
     * Made together with the fragment, so it exists before initView registers it and stays until
     * onDestroy removes it.
     */
    public UserViewUpdater userViewUpdater = new UserViewUpdater(this);
    /**
     * Body of the third-party login request, read and replaced by the login callbacks through
     * getOtherLoginBody and setOtherLoginBody.
     */
    public OtherLoginRequestBody otherLoginBody;
    /**
     * The WeChat profile from the last authorisation, saved with the user info after login.
     */
    public Map<String, String> thirdPartyInfo;
    /**
     * Corner radius in pixels, taken from the dp_30 dimension in initView and read through
     * getRadius.
     */
    public float radius;
    /**
     * True while a login's user info is being fetched.
     */
    public boolean login = false;
    /**
     * Set when the login reply carries a reward (sendStatus 1): its reason and amount are shown
     * once the user info arrives.
     */
    public boolean loading = false;
    public String userSign = "";
    /**
     * The fragment itself never changes this count; it is read and written through getRetryCount
     * and setRetryCount.
     */
    public int retryCount = 0;
    public boolean vip = false;
    /**
     * The banner last passed to showBanner. openBanner reads the type, url and title on a click;
     * with the default type 0 a click does nothing.
     */
    public String bannerImageUrl = "";
    public int bannerType = 0;
    public String bannerUrl = "";
    public String bannerTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView() {
        // ViewModelProviders.of(this) scopes this view model to the fragment, so it survives
        // configuration changes but is not shared with the activity.
        mineViewModel = ViewModelProviders.of(this).get(MineViewModel.class);
        // Shared with the host activity, which made it first.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        // Observing with the view lifecycle owner removes the observers when the view is
        // destroyed, so a rebuilt view does not get them twice.
        mineViewModel.getOtherLoginResult().observe(getViewLifecycleOwner(), new LoginResultObserver(this));
        mineViewModel.getUserInfoResult().observe(getViewLifecycleOwner(), new UserInfoObserver(this));
        ViewUtils.setViewHeightToStatusBar(binding.mineHeader.statusBar, mContext);
        // getDimension turns the dp value into pixels for this screen.
        radius = getResources().getDimension(R.dimen.dp_30);
        // The banner stays hidden until showBanner gets a non-empty image url.
        binding.mineBanner.setVisibility(View.GONE);
        // The listener is registered before reloadUserView, which calls the same updater directly
        // to draw the present state.
        ListenerRegistry.addListener(userViewUpdater);
        reloadUserView();
    }

    @Override
    public void initData() {
        // The fragment is the listener for every button; onClick tells them apart by view id.
        binding.mineWechatLogin.setOnClickListener(this);
        binding.minePhoneLogin.setOnClickListener(this);
        binding.mineMygold.setOnClickListener(this);
        binding.mineTodayGold.setOnClickListener(this);
        binding.mineTodayRead.setOnClickListener(this);
        binding.mineBanner.setOnClickListener(this);
        binding.mineDordeVex.setOnClickListener(this);
        binding.mineCompetition.setOnClickListener(this);
        binding.mineVip.setOnClickListener(this);
        binding.minePreference.setOnClickListener(this);
        binding.mineReadRecord.setOnClickListener(this);
        binding.mineFeedback.setOnClickListener(this);
        binding.mineSetting.setOnClickListener(this);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing. The gold, today's gold and today's reading entries all
        // open the wallet screen.
        switch (v.getId()) {
            case R.id.mine_wechatlogin:
                loginWithWechat();
                break;
            case R.id.mine_phonelogin:
                navigate(LoginActivity.class, null);
                break;
            case R.id.mine_mygold:
            case R.id.mine_todaygold:
            case R.id.mine_todayread:
                navigate(WalletActivity.class, null);
                break;
            case R.id.mine_banner:
                openBanner();
                break;
            case R.id.mine_dordevex:
                navigate(DordeVexActivity.class, null);
                break;
            case R.id.mine_competition:
                navigate(CompetitionActivity.class, null);
                break;
            case R.id.mine_vip:
                navigate(VipActivity.class, null);
                break;
            case R.id.mine_preference:
                navigate(PreferenceSettingActivity.class, null);
                break;
            case R.id.mine_readrecord:
                navigate(ReadRecordActivity.class, null);
                break;
            case R.id.mine_feedback:
                navigate(FeedBackActivity.class, null);
                break;
            case R.id.mine_setting:
                navigate(SettingActivity.class, null);
                break;
        }
    }

    /**
     * Each time the tab is shown, and when a screen opened from it closes, the user is asked for
     * anew, as the shelf and welfare tabs reload when they are shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before initView, while mineViewModel is still null. The null check
        // avoids a crash; the first fetch then comes from onResume.
        if (isVisibleToUser && mineViewModel != null && MiscUtils.isLoggedIn(mContext)) {
            requestUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking the hint keeps a resumed tab that is not the shown pager page from fetching.
        if (getUserVisibleHint() && MiscUtils.isLoggedIn(mContext)) {
            requestUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with addListener in initView. Without this the registry keeps calling an updater
        // whose fragment is gone, and the fragment cannot be collected.
        ListenerRegistry.removeListener(userViewUpdater);
        super.onDestroy();
    }

    /**
     * 微信登录: the result arrives in ShareAuthListener.
     */
    private void loginWithWechat() {
        UMShareConfig config = new UMShareConfig();
        // Tells the share SDK to authorise the user before it fetches the WeChat profile.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        // The SDK needs the activity to open WeChat; ShareAuthListener receives the profile or the
        // failure.
        UMShareAPI.get(mContext).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new ShareAuthListener(this));
    }

    private void requestUserInfo() {
        UserInfoRequestBody body;
        // Reuses the body the view model already holds, as the login screen does.
        if (mineViewModel.getUserInfoInput().getValue() == null) {
            // Otherwise the body the view model holds is changed in place and set again with new
            // sign, user id and tourist flag.
            body = new UserInfoRequestBody(mContext);
        } else {
            body = mineViewModel.getUserInfoInput().getValue();
        }
        // The sign is a keyed MD5 of the user id, so the sign and the userid must come from the
        // same prefs value.
        body.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(mContext, "userLogin").getString("userId")));
        body.setUserid(PrefsHelper.getInstance(mContext, "userLogin").getString("userId"));
        // isTourist is stored as an int in the same "userLogin" prefs.
        body.setIs_tourist(PrefsHelper.getInstance(mContext, "userLogin").getInt("isTourist"));
        mineViewModel.setUserInfoBody(body);
    }

    /**
     * Shows the logged-in or the logged-out view from what the prefs hold now.
     */
    private void reloadUserView() {
        // Sends the updater the login or the logout event code with no data, so the first draw
        // uses the same code as a real login or logout event.
        userViewUpdater.onEvent(MiscUtils.isLoggedIn(mContext) ? EventCodes.userLoginEvent : EventCodes.logoutSucceeded, null);
    }

    /**
     * An empty image url hides the banner.
     */
    private void showBanner(String imageUrl, int type, String url, String title) {
        // The values are stored even when the banner is hidden. A hidden banner can't be clicked,
        // so openBanner never acts on them then.
        bannerImageUrl = imageUrl;
        bannerType = type;
        bannerUrl = url;
        bannerTitle = title;
        if (TextUtils.isEmpty(imageUrl)) {
            binding.mineBanner.setVisibility(View.GONE);
        } else {
            binding.mineBanner.setVisibility(View.VISIBLE);
            // The image loads into the banner view only when there is a url to load.
            ImageLoader.INSTANCE.loadImage(imageUrl, binding.mineBanner);
        }
    }

    /**
     * Jump type 1 opens the turntable and 2 the web page; other types do nothing.
     */
    private void openBanner() {
        if (bannerType == 1) {
            navigate(DordeVexActivity.class, null);
        } else if (bannerType == 2) {
            // The web page screen gets the title and url as string extras under the keys "title"
            // and "url".
            Bundle bundle = new Bundle();
            bundle.putString("title", bannerTitle);
            bundle.putString("url", bannerUrl);
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    // Static access to this fragment's state for the observer and listener classes
    public static Context getAppContext(MineFragment fragment) { return fragment.mContext; }
    /**
     * Like the method above, each of these context accessors returns the same fragment.mContext;
     * only the names differ.
     */
    public static Context getBaseContext(MineFragment fragment) { return fragment.mContext; }
    public static Context getClientContext(MineFragment fragment) { return fragment.mContext; }
    public static Context getHostContext(MineFragment fragment) { return fragment.mContext; }
    public static Context getLocalContext(MineFragment fragment) { return fragment.mContext; }
    public static Context getPageContext(MineFragment fragment) { return fragment.mContext; }
    public static Context getRootContext(MineFragment fragment) { return fragment.mContext; }
    public static Context getShareContext(MineFragment fragment) { return fragment.mContext; }
    public static Context getViewContext(MineFragment fragment) { return fragment.mContext; }
    public static Context getWindowContext(MineFragment fragment) { return fragment.mContext; }

    /**
     * Every getBindingN returns the same fragment.binding; the names differ only so that each
     * caller has its own.
     */
    public static MineActivityBinding getBinding1(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding2(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding3(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding4(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding5(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding6(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding7(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding8(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding9(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding10(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding11(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding12(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding13(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding14(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding15(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding16(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding17(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding18(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding19(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding20(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding21(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding22(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding23(MineFragment fragment) { return fragment.binding; }
    public static MineActivityBinding getBinding24(MineFragment fragment) { return fragment.binding; }

    public static MineViewModel getMineViewModel(MineFragment fragment) { return fragment.mineViewModel; }
    public static MainViewModel getMainViewModel(MineFragment fragment) { return fragment.mainViewModel; }
    public static OtherLoginRequestBody getOtherLoginBody(MineFragment fragment) { return fragment.otherLoginBody; }
    /**
     * With setOtherLoginBody and setThirdPartyInfo the login callbacks keep the request body and
     * the WeChat profile from the authorisation reply until the login reply arrives.
     */
    public static void setOtherLoginBody(MineFragment fragment, OtherLoginRequestBody body) { fragment.otherLoginBody = body; }
    public static Map<String, String> getThirdPartyInfo(MineFragment fragment) { return fragment.thirdPartyInfo; }
    public static void setThirdPartyInfo(MineFragment fragment, Map<String, String> info) { fragment.thirdPartyInfo = info; }
    public static float getRadius(MineFragment fragment) { return fragment.radius; }
    public static boolean getLoginState(MineFragment fragment) { return fragment.login; }
    /**
     * setLogin and setLoading set the two flags whose meanings are given on the fields above.
     */
    public static void setLogin(MineFragment fragment, boolean login) { fragment.login = login; }
    public static boolean isLoading(MineFragment fragment) { return fragment.loading; }
    public static void setLoading(MineFragment fragment, boolean loading) { fragment.loading = loading; }
    public static String getUserSign(MineFragment fragment) { return fragment.userSign; }
    public static void setUserSign(MineFragment fragment, String sign) { fragment.userSign = sign; }
    public static int getRetryCount(MineFragment fragment) { return fragment.retryCount; }
    public static void setRetryCount(MineFragment fragment, int count) { fragment.retryCount = count; }
    public static void setVip(MineFragment fragment, boolean vip) { fragment.vip = vip; }
    public static String getBannerImageUrl(MineFragment fragment) { return fragment.bannerImageUrl; }
    public static int getBannerType(MineFragment fragment) { return fragment.bannerType; }
    public static String getBannerUrl(MineFragment fragment) { return fragment.bannerUrl; }
    public static String getBannerTitle(MineFragment fragment) { return fragment.bannerTitle; }
    /**
     * These let the observer and listener classes run the private methods: fetch the user again,
     * redraw the user view, or show a banner.
     */
    public static void requestUserInfo(MineFragment fragment) { fragment.requestUserInfo(); }
    public static void reloadUserView(MineFragment fragment) { fragment.reloadUserView(); }
    public static void showBanner(MineFragment fragment, String imageUrl, int type, String url, String title) {
        fragment.showBanner(imageUrl, type, url, title);
    }
}
