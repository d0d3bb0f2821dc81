/*
 * Runs the welfare-center screen as a fragment whose view model fetches gold-center data, login
 * status, welfare claims and sign-in results and delivers them to LiveData observers registered in
 * observeViewModel. initView renders any cached response first, and every time the fragment
 * becomes visible the cache is rendered again and a fresh request is sent. applyTelleLixData
 * rebuilds the sign-in days, banner and mission rows from one response, and each mission's numeric
 * button status picks its label, style and click action. Claim actions go through requestWelfare,
 * which signs requests with a keyed MD5, and ad-backed claims go through showRewardAd. Two
 * Handlers drive the banner auto-advance and a text countdown, and a Timer with a static counter
 * backs the countdown mission; onDestroy unregisters the app event listener and stops these.
 */
package app.tellelix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.GetUserHasLoginedRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetWelfareRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TelleLixRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignInRequestBody;
import com.garbevia.freebook.network.responsebody.TelleLixReponseBody;
import com.garbevia.freebook.network.responsebody.SignInResponseBody;
import com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView;
import com.garbevia.freebook.ui.main.commonWebView.WebViewActivity;
import com.garbevia.freebook.ui.main.telleLix.TelleLixViewModel;
import com.garbevia.freebook.ui.main.telleLix.goldRule.GoldRuleActivity;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;
import com.garbevia.freebook.ui.main.dordeVex.DordeVexActivity;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;
import com.garbevia.freebook.ui.main.telrara.TelraRaActivity;
import com.garbevia.freebook.ui.main.wallet.WalletActivity;

import ad.config.AdConfigManager;
import app.databinding.TelleLixBinding;
import app.observer.EventCodes;
import app.observer.EventListener;
import app.observer.ListenerRegistry;
import app.signin.dialog.FirstEnterDialog;
import app.signin.dialog.MissionCompleteDialog;
import app.signin.dialog.RegetItemView;
import app.signin.dialog.SignInCompleteDialog;
import app.signin.dialog.SignInDialog;
import app.ui.base.BaseDataBindingFragment;
import app.util.ActivityUtils;
import app.util.DateUtils2;
import app.util.DeviceUtils;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.Md5Utils;
import app.util.PrefsHelper;
import app.util.ViewUtils;
import ui.banner.BannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Welfare-center screen. It reads login state from the "userLogin" prefs and renders the
 * gold-center response, which is cached under the key "TelleLix". It also starts reward ads and
 * sends signed claim requests for missions and daily sign-in.
 */
public class TelleLixFragment extends BaseDataBindingFragment<TelleLixBinding>   {
    /**
     * Created in initView; every request and render path dereferences it, so setUserVisibleHint
     * checks it for null because that hint can arrive before initView runs.
     */
    public TelleLixViewModel viewModel;
    /**
     * The request bodies are rebuilt on each call and kept only as the last one sent.
     */
    public TelleLixRequestBody telleLixRequest = null;
    public GetWelfareRequestBody welfareRequest = null;
    public GetUserHasLoginedRequestBody loginStatusRequest = null;
    public SignInRequestBody signInRequest = null;
    public SignInDialog rewardDialog = null;
    public FirstEnterDialog firstInstallDialog = null;
    public SignInCompleteDialog signInRewardDialog = null;
    public MissionCompleteDialog tipDialog = null;
    /**
     * Written only by setUserVisibleHint; CountDownHandler stops ticking while this is false.
     */
    public boolean isVisibleToUser = false;
    /**
     * Three methods write this with different rules: showFirstEnterDialog and loadTelleLixData
     * derive it from the "isTourist" pref, and applyTelleLixData replaces it with the server's
     * isLogin flag, so the most recent render wins.
     */
    public boolean isLogin = false;
    /**
     * Loaded once in initTelleLixViews and shared by every mission button; initView must call
     * initTelleLixViews before loadCachedData renders anything.
     */
    public Drawable toGetBackground,canGetBackground,gotBackground,earnMoneyBackground;
    public int accentColor,whiteColor,grayColor;
    /**
     * Drives the countdown mission; startCountDown replaces it, and onDestroy cancels it.
     */
    public Timer timer;
    public boolean isTaskActive = false;

    public boolean firstLoad = true;
    /**
     * Taken from the response before the mission loop runs; only VIP users get the double-prize
     * badge in its activated state.
     */
    public boolean isVipUser = false;
    /**
     * Seconds since the epoch, truncated to int. Only welfare types 5 and 16 set it, and type 161
     * signs with whatever value is left from the last such request, or 0 if none has been sent.
     */
    public int timeStamp = 0;
    public int currentPage = 1;

    /**
     * The 0 here matches the literal 0 used with bannerHandler; the delay is 5000 ms between
     * banner auto-advances.
     */
    public final int bannerMessageWhat = 0;
    public final int bannerDelayTime = 5000;
    /**
     * Created when the fragment is constructed and set to null in onDestroy after its messages are
     * removed.
     */
    public BannerHandler bannerHandler = new BannerHandler();
    /**
     * Filled by the static setters setDayList and setTodayInfo, which the sign-in result path
     * calls.
     */
    public List<SignInResponseBody.DayBean> dayList = null;
    public SignInResponseBody.TodayBean todayInfo = null;
    public CountDownHandler countDownHandler = new CountDownHandler();
    /**
     * countDownSplit is the 1000 ms delay CountDownHandler uses when it reposts itself.
     */
    public final int countDownStep = 1,countDownSplit = 1000;
    /**
     * Remaining seconds for the countdown mission; status 8 sets it from the response's needTime
     * and CountDownHandler decrements it.
     */
    public int countDown = 0;
    /**
     * Set when the user opens the notification settings from a status-17 mission; onResume checks
     * it to claim type 17 once notifications are on.
     */
    public boolean awaitingNotificationSetting;
    /**
     * The button of the last status-8 mission bound, so only one row shows the countdown at a
     * time.
     */
    public TextView countDownText = null;
    public boolean attached = false;
    /**
     * Holds the formatted countdown as it was before CountDownHandler's latest decrement.
     */
    public String pendingTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_tellelix;
    }

    @Override
    public void initData() {
        // The fragment itself handles these clicks, and onClick dispatches on the view id.
        binding.allCoin.setOnClickListener(this);
        binding.unloginBtn.setOnClickListener(this);
        binding.tellelixGoldnumContainer.setOnClickListener(this);
        binding.withdrawBtn.setOnClickListener(this);
        binding.goldRule.setOnClickListener(this);
    }

    @Override
    public void onRetry() {

    }


    /** 首次安装弹窗 */
    public void showFirstEnterDialog(){

        // Here both 1 and -1 count as not logged in. loadTelleLixData treats only 1 as a
        // tourist.
        int tourist = PrefsHelper.getInstance(mContext,"userLogin")
                .getInt("isTourist");
        isLogin = !(tourist == 1 || tourist == -1);
        // Only users that count as not logged in can see the first-install dialog.
        if (!isLogin){
            int showFirstEnter = PrefsHelper.getInstance(mContext,
                    "otherSettings").getInt("isFirstEnter");
            // Writing 2 right after showing it means the dialog appears at most once, because
            // later calls no longer read -1.
            if (showFirstEnter == -1){
                firstInstallDialog = new FirstEnterDialog(mContext);
                firstInstallDialog.setListener(firstInstallListener);
                firstInstallDialog.show();
                PrefsHelper.getInstance(mContext,"otherSettings")
                        .putInt("isFirstEnter",2);
            }
        }
    }


    /**
     * The order matters: the ad listener is set before any request, the views and colours exist
     * before the cached response is rendered, and the cached render gives content while the
     * login-status request runs. The event listener registered at the end is removed in onDestroy.
     */
    @Override
    public void initView() {
        viewModel = ViewModelProviders.of(this).get(TelleLixViewModel.class);
        viewModel.setListener(viewModelListener);
        initTelleLixViews();
        observeViewModel();
        loadCachedData();
        requestLoginStatus();
        showFirstEnterDialog();
        ListenerRegistry.addListener(appStateListener);
    }

    @SuppressLint("SetTextI18n")
    private void initTelleLixViews(){
        // The status bar placeholder and the top padding both use the status bar height, so the
        // content starts below the system bar.
        ViewUtils.setViewHeightToStatusBar(binding.statusBarBinding.statusBar, mContext);
        binding.tellelixScrollview.setInterface(mScrollListener);
        binding.contentLayout.setPadding(0,DeviceUtils.getStatusBarHeight(mContext),0,0);
        binding.actionBarBinding.titleView.setVisibility(View.VISIBLE);
        binding.actionBarBinding.titleView.setText("福利中心");
        binding.actionBarBinding.backLayout.setVisibility(View.GONE);
        toGetBackground = getResources().getDrawable(R.drawable.tellelix_toget_bg);
        canGetBackground = getResources().getDrawable(R.drawable.tellelix_canget_bg);
        gotBackground = getResources().getDrawable(R.drawable.tellelix_got_bg);
        earnMoneyBackground = getResources().getDrawable(R.drawable.tellelix_earnmoney_bg);
        accentColor = getResources().getColor(R.color.color_ff5f30);
        whiteColor = getResources().getColor(R.color.color_white);
        grayColor = getResources().getColor(R.color.color_999999);
    }

    /**
     * Sends the gold-center request with the stored user id and tourist flag. The response arrives
     * on the getTelleLixResult LiveData observed in observeViewModel.
     */
    private void loadTelleLixData(){
        telleLixRequest = new TelleLixRequestBody(mContext);
        // This is a provisional value. applyTelleLixData replaces it with the server's isLogin.
        isLogin = PrefsHelper.getInstance(mContext,"userLogin").getInt("isTourist") != 1;
        telleLixRequest.setUserid(PrefsHelper.getInstance(mContext,"userLogin").getString("userId"));
        telleLixRequest.setIs_tourist(PrefsHelper.getInstance(mContext,"userLogin").getInt("isTourist"));
        viewModel.requestTelleLix(telleLixRequest);
    }

    /**
     * Type 0 is ignored. Signatures are built by string concatenation starting from the String
     * userId, so numbers are appended as text. For type 5 or 16 a new timestamp is signed, for
     * example user "u1", type 5, timestamp 1000 gives "u151000". Type 161 reuses the stored
     * timestamp. Every other type signs the day, for example "u1" + 10 + 3 gives "u1103".
     */
    private void requestWelfare(int type,int day){
        if (type != 0){
            String userId = PrefsHelper.getInstance(mContext,"userLogin").getString("userId");
            welfareRequest = new GetWelfareRequestBody(mContext);
            welfareRequest.setIs_tourist(PrefsHelper.getInstance(mContext,"userLogin").getInt("isTourist"));
            welfareRequest.setType(type);
            welfareRequest.setDay(day);
            if (type == 5 || type == 16){
                // Integer division by 1000 turns milliseconds into whole seconds, and the same
                // value is kept in timeStamp and also sent as uniquenessTime.
                timeStamp = (int)(System.currentTimeMillis() / 1000);
                welfareRequest.setSign(Md5Utils.md5Keyed(userId + type + timeStamp));
                welfareRequest.setUniquenessTime(timeStamp);
            }else  if (type == 161){
                welfareRequest.setSign(Md5Utils.md5Keyed(userId + type + timeStamp));
                welfareRequest.setUniquenessTime(timeStamp);
            }else {
                welfareRequest.setSign(Md5Utils.md5Keyed(userId + type + day));
            }
            viewModel.requestWelfare(welfareRequest);
        }
    }

    /**
     * The answer arrives on the getLoginResult LiveData, which WelfareAlertObserver watches.
     */
    private void requestLoginStatus(){
        loginStatusRequest = new GetUserHasLoginedRequestBody(mContext);
        loginStatusRequest.setUserid(PrefsHelper.getInstance(mContext,"userLogin").getString("userId"));
        loginStatusRequest.setIs_tourist(PrefsHelper.getInstance(mContext,"userLogin").getInt("isTourist"));
        viewModel.requestLogin(loginStatusRequest);
    }

    /**
     * If the "116firstInstall" pref reads -1, the cached "TelleLix" response is deleted instead of
     * shown, so a fresh install starts with no cached render. Otherwise the cache is rendered only
     * if it exists.
     */
    private void loadCachedData(){
        int firstInstall = PrefsHelper.getInstance(mContext,"otherSettings").getInt("116firstInstall");

        // 第一次安装
        if (firstInstall == -1){
            viewModel.deleteObject("TelleLix",mContext);
        }else {

            TelleLixReponseBody data = viewModel.loadObject("TelleLix",mContext, TelleLixReponseBody.class);
            if (data != null){
                applyTelleLixData(data);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void applyTelleLixData(TelleLixReponseBody data){
        binding.missionContainer.removeAllViews();
        binding.dotContainer.removeAllViews();
        binding.signinListContainer.removeAllViews();
        isLogin = data.getMoneyList().getIsLogin() == 1;
        if (isLogin){
            binding.loginView.setVisibility(View.VISIBLE);
            binding.unloginView.setVisibility(View.GONE);
            binding.allCoin.setText(String.valueOf(data.getMoneyList().getUser_coin()));
            binding.tellelixMoney.setText("约" + data.getMoneyList().getUser_money() + "元");
        }else {
            binding.loginView.setVisibility(View.GONE);
            binding.unloginView.setVisibility(View.VISIBLE);
        }
        isVipUser = data.getMoneyList().getIsVipUser() == 1;
        TelleLixReponseBody.DaySignListBean.TodayBean signTodayBean = data.getDaySignList().getToday();
        binding.signinDay.setText(signTodayBean.getTitle());
        binding.signinDaySubtitle.setText(signTodayBean.getSubtitle());
        binding.regetMoney.setText(signTodayBean.getButtonStatusMsg());
        // The lambda captures today's bean, so a later render replaces the listener together with
        // the bean it uses. Button status 4 goes through a slot-13 reward ad, and any other status
        // claims the reward directly.
        binding.regetBtn.setOnClickListener(view -> {
            if (signTodayBean.getButtonStatus() == 4 ){
                showRewardAd(2, signTodayBean.getType(), signTodayBean.getLevelType());
            }else {
                requestWelfare(signTodayBean.getType(), signTodayBean.getLevelType());
            }
        });




        List<TelleLixReponseBody.DaySignListBean.DayBean> dayBeans = data.getDaySignList().getDay();
        for (int i = 0; i< dayBeans.size(); i++) {
            // Each day item gets its 1-based day number, so the first entry in the list is day 1.
            RegetItemView itemView = new RegetItemView(mContext,
                    dayBeans.get(i).getIs_receive(),
                    dayBeans.get(i).getIsAd(),
                    dayBeans.get(i).getCoin(), i + 1,
                    dayBeans.get(i).getAdMoney());
            itemView.setCallBack(dayItemCallback);
            binding.signinListContainer.addView(itemView);
            Logger.debug("xxxsss", binding.signinListContainer.getChildCount() + "");

            // Layout params exist only after addView, and they are cast to LinearLayout params. A
            // weight of 1 on every item splits the row evenly, so seven days each take one seventh
            // of the width.
            LinearLayout.LayoutParams d = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            d.weight = 1;
            itemView.setLayoutParams(d);
        }



        // Two or more banners use the looping pager with dots, exactly one uses a single image,
        // and zero hides the whole banner container.
        if (data.getBanner().size() > 1) {
            List<TelleLixReponseBody.BannerBean> banner = data.getBanner();
            binding.dotContainer.setVisibility(View.VISIBLE);
            binding.bannerViewpager.setVisibility(View.VISIBLE);
            binding.bannerSingleImg.setVisibility(View.GONE);
            setBanner(banner);
        }else if (data.getBanner().size() == 1) {
            TelleLixReponseBody.BannerBean bannerBean = data.getBanner().get(0);
            binding.dotContainer.setVisibility(View.GONE);
            binding.bannerViewpager.setVisibility(View.GONE);
            ImageLoader.INSTANCE.loadRoundedFaded((int) getResources().getDimension(R.dimen.dp_5), bannerBean.getBookImg(), binding.bannerSingleImg);

            binding.bannerSingleImg.setOnClickListener(view -> {
                // Jump type 1 opens the turntable screen and 2 opens the web view with the
                // banner's name as title. Any other jump type does nothing on tap.
                if (bannerBean.getJumpType() == 1){ // 原生转盘
                    startActivity(new Intent(mContext,DordeVexActivity.class));

                }else if (bannerBean.getJumpType() == 2){
                    Intent intent =new Intent(mContext,WebViewActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("title",bannerBean.getBookName());
                    mBundle.putString("url",bannerBean.getJumpUrl());
                    intent.putExtras(mBundle);
                    mContext.startActivity(intent);
                }
            });
        }else {
            binding.bannerContainer.setVisibility(View.GONE);
        }

        // welfare_centre is a list of groups. Within a group, an item with a non-empty firstTitle
        // becomes a header row only, and every other item becomes a mission row. A separator
        // follows each group.
        for (int i = 0; i < data.getWelfare_centre().size(); i++) {
            for (int j = 0; j < data.getWelfare_centre().get(i).size(); j++) {
                if (!data.getWelfare_centre().get(i).get(j).getFirstTitle().equals("")) {
                    final View titleView = LayoutInflater.from(mContext)
                            .inflate(R.layout.tellelix_title_item,null,false);
                    TextView title = titleView.findViewById(com.cs.bd.ad.R.id.title);
                    title.setText(data.getWelfare_centre().get(i).get(j).getFirstTitle());
                    binding.missionContainer.addView(titleView);
                }else {

                    // The last item of a group hides its tail divider, since the group separator
                    // comes right after it.
                    final boolean isLast = j == data.getWelfare_centre().get(i).size() - 1;
                    TelleLixReponseBody.WelfareCentreBean bean = data.getWelfare_centre().get(i).get(j);
                    final int type = bean.getType();
                    final int levelType = bean.getLevelType();
                    final int needTime = bean.getNeedTime();
                    final int tip = bean.getTip();
                    final String typeMsg = bean.getTypeMsg();
                    View missionView = LayoutInflater.from(mContext)
                            .inflate(R.layout.tellelix_mission_item,null,false);

                    if (bean.getIsDoubelPrize() == 1){
                        ViewGroup raceBg = missionView.findViewById(R.id.tellelix_race_bg);
                        raceBg.setVisibility(View.VISIBLE);
                        ImageView raceIc = missionView.findViewById(R.id.tellelix_race_ic);
                        TextView raceTv = missionView.findViewById(R.id.tellelix_race_tv);
                        if (isVipUser){
                            raceBg.setActivated(true);
                            raceIc.setActivated(true);
                        }else {
                            raceBg.setActivated(false);
                            raceIc.setActivated(false);
                        }
                       // Shows the multiplier, so a vipNumber of 2 reads "X 2".
                       raceTv.setText("X " + bean.getVipNumber());

                    }
                    ImageView icon = missionView.findViewById(R.id.mission_icon);
                    TextView name = missionView.findViewById(R.id.mission_name);
                    TextView tipText = missionView.findViewById(R.id.mission_tip);
                    TextView subtitle = missionView.findViewById(R.id.mission_subtitle);
                    TextView button = missionView.findViewById(R.id.mission_btn);
                    View tail = missionView.findViewById(R.id.item_tail);
                    if (isLast) tail.setVisibility(View.GONE);
                    ImageLoader.INSTANCE.loadImageSimple(bean.getImgUrl(), icon);
                    name.setText(bean.getTitle());
                    // A tip of 0 shows an empty string instead of "0".
                    tipText.setText(tip == 0 ? "" : String.valueOf(tip));
                    subtitle.setText(bean.getSubtitle());

                    final TextView finalButton = button;
                    // The status decides the button's label, colour, background and the click
                    // action of the whole row.
                    bindMissionButton(missionView,finalButton, bean.getButtonState(), type, levelType, needTime, tip, typeMsg);

                    binding.missionContainer.addView(missionView);
                }
            }
            View seperatorView = LayoutInflater.from(mContext)
                    .inflate(R.layout.tellelix_seperator_item,null,false);
            binding.missionContainer.addView(seperatorView);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindMissionButton(View missionView, final TextView button, final int buttonStatus, final int type, final int levelType, final int countTime, final int tip, final String typeMsg) {
        switch (buttonStatus) {
            case 1:
                button.setText(typeMsg.equals("") ? "已领取" : typeMsg);
                button.setTextColor(grayColor);
                button.setBackground(gotBackground);
                missionView.setOnClickListener(null);
                break;
            case 2:
                button.setText(typeMsg.equals("") ? "去登录" : typeMsg);
                button.setTextColor(accentColor);
                button.setBackground(toGetBackground);
                missionView.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, LoginActivity.class));
                });
                break;
            case 3:
                button.setText(typeMsg.equals("") ? "去完成" : typeMsg);
                button.setTextColor(accentColor);
                button.setBackground(toGetBackground);
                missionView.setOnClickListener(view -> {
                    // Status 3 sends guests to login and logged-in users to the preference
                    // settings screen.
                    if (!isLogin) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, PreferenceSettingActivity.class));
                    }
                });
                break;
            case 4:
                button.setText(typeMsg.equals("") ? "再领" : typeMsg);
                button.setTextColor(whiteColor);
                button.setBackground(canGetBackground);
                missionView.setOnClickListener(view -> {
                    // Statuses 4 and 11 use ad type 2 (slot 13), while status 7 uses ad type 1
                    // (slot 12); no mission status uses type 3.
                    showRewardAd(2,type, levelType);
                });
                break;
            case 5:
                button.setText(typeMsg.equals("") ? "去阅读" : typeMsg);
                button.setTextColor(accentColor);
                button.setBackground(toGetBackground);
                missionView.setOnClickListener(view -> {
                    // Reading is handled elsewhere, so the row only dispatches eventCode20 with no
                    // payload through the shared registry.
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode20, null);
                });
                break;
            case 6:
                button.setText(typeMsg.equals("") ? "领取" : typeMsg);
                button.setTextColor(whiteColor);
                button.setBackground(canGetBackground);
                missionView.setOnClickListener(view -> {
                    // Status 6 requires login before claiming, whereas statuses 10, 13 and 15 send
                    // the claim without checking isLogin.
                    if (!isLogin) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        requestWelfare(type,levelType);
                    }
                });
                break;
            case 7:
                button.setText(typeMsg.equals("") ? "看视频" : typeMsg);
                button.setTextColor(accentColor);
                button.setBackground(toGetBackground);
                missionView.setOnClickListener(view -> {
                    showRewardAd(1,type,levelType);
                });
                break;
            case 8:
                // The row's needTime becomes the countdown, and this button becomes the only
                // countdown target. A later status-8 row in the same render takes the target over.
                countDown = countTime;
                countDownText = button;
                startCountDown(countTime, countDownText);
                button.setTextColor(accentColor);
                button.setBackground(toGetBackground);
                missionView.setOnClickListener(null);
                break;
            case 9:
                button.setText(typeMsg.equals("") ? "去抽奖" : typeMsg);
                button.setTextColor(accentColor);
                button.setBackground(toGetBackground);
                missionView.setOnClickListener(view -> {
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.tellelix_to_turntable));
                    startActivity(new Intent(mContext, DordeVexActivity.class));
                });
                break;
            case 10:
                button.setText(typeMsg.equals("") ? "去签到" : typeMsg);
                button.setTextColor(accentColor);
                button.setBackground(toGetBackground);
                missionView.setOnClickListener(view -> {
                    requestWelfare(type,levelType);
                });
                break;
            case 11:
                button.setText(typeMsg.equals("") ? "再领" : typeMsg);
                button.setBackground(canGetBackground);
                button.setTextColor(whiteColor);
                missionView.setOnClickListener(view -> {
                    showRewardAd(2,type,levelType);
                });
                break;
            case 12:
                button.setText(typeMsg.equals("") ? "已完成" : typeMsg);
                button.setTextColor(grayColor);
                missionView.setOnClickListener(null);
                button.setBackground(gotBackground);
                break;
            case 13:
                button.setText("领取");
                button.setText(typeMsg.equals("") ? "领取" : typeMsg);
                button.setTextColor(whiteColor);
                button.setBackground(canGetBackground);
                missionView.setOnClickListener(view -> {
                    requestWelfare(type,levelType);
                });
                break;
            case 14:
                button.setText(typeMsg.equals("") ? "已完成" : typeMsg);
                button.setTextColor(grayColor);
                button.setBackground(gotBackground);
                missionView.setOnClickListener(null);
                break;
            case 15:
                // The default label includes the reward, so a tip of 50 reads "领50".
                button.setText(typeMsg.equals("") ? "领" + tip : typeMsg);
                button.setTextColor(whiteColor);
                button.setBackground(canGetBackground);
                missionView.setOnClickListener(view -> {
                    requestWelfare(type,levelType);
                });
                break;
            case 17: // 去开通通知权限
                button.setText(typeMsg.equals("") ? "去开通" : typeMsg);
                button.setTextColor(accentColor);
                button.setBackground(toGetBackground);
                missionView.setOnClickListener(view -> {
                    // Only the flag is set here; the claim happens in onResume once the user comes
                    // back with notifications enabled.
                    ActivityUtils.openNotificationSetting((Activity)getContext());
                    awaitingNotificationSetting = true;
                });
                break;
            case 18: // 去赚钱
                button.setText(typeMsg.equals("") ? "去赚钱" : typeMsg);
                button.setTextColor(whiteColor);
                button.setBackground(canGetBackground);
                missionView.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, TelraRaActivity.class));
                });
                break;
            default:
                break;
        }

    }

    /**
     * Each result LiveData has its own observer class, which calls back into this fragment.
     */
    private void observeViewModel(){
        // Bound to the view lifecycle, so these observers detach when the view is destroyed, even
        // if the fragment object lives on.
        viewModel.getTelleLixResult().observe(getViewLifecycleOwner(), new TelleLixObserver(this));
        viewModel.getWelfareResult().observe(getViewLifecycleOwner(), new WelfareObserver(this));
        viewModel.getLoginResult().observe(getViewLifecycleOwner(), new WelfareAlertObserver(this));
        viewModel.getSignInResult().observe(getViewLifecycleOwner(), new SignInObserver(this));
    }

    /** 显示每日签到完成弹窗 */
    private void showSignInDialog(int reward, int moreReward, List<SignInResponseBody.DayBean> day, int resultType, int resultLevelType){
        // Each call builds a new dialog and overwrites the field, so the field always holds the
        // most recent one.
        signInRewardDialog = new SignInCompleteDialog(mContext,false);
        signInRewardDialog.setCallback(signInRewardListener);
        signInRewardDialog.setMissionCoin(reward);
        signInRewardDialog.setGetMoreCoin(moreReward);
        signInRewardDialog.setTypeAndLevel(resultType,resultLevelType);
        signInRewardDialog.addDayItems(mContext,day);
        signInRewardDialog.show();
    }

    /** 显示弹窗 */
    private void showTipDialog(String name, int reward, int moreReward, int resultType, int resultLevelType){
        // Like the sign-in dialog, the field is replaced on every call, and its buttons report
        // back through tipDialogListener.
        tipDialog = new MissionCompleteDialog(mContext);
        tipDialog.setListener(tipDialogListener);
        tipDialog.setMissionName(name);
        tipDialog.setCoinReward(reward);
        tipDialog.setMissionData(resultType,resultLevelType);
        tipDialog.setGetMoreReward(moreReward);
        tipDialog.show();
    }

    /**
     * Maps adType 1, 2 and 3 to slots 12, 13 and 16. An ad loads only when the slot's is_display
     * is 1 and the slot is not protected; otherwise nothing happens and no claim is sent from
     * here. The slot's default string "jrtt" selects the Tt loader and anything else selects the
     * Gdt loader. The Tt loader takes the unit id before the company id, and the Gdt loader takes
     * them the other way round. Any other adType does nothing.
     */
    private void showRewardAd(int adType, int resultType, int resultLevelType){
        if (adType == 1){
            String companyId = AdConfigManager.adCompanyIdSlot12;
            String unitId = AdConfigManager.adUnitIdSlot12;
            if (AdConfigManager.INSTANCE.getSlot12().getIs_display() == 1 && !AdConfigManager.INSTANCE.isSlot12Protected(mContext)) {
                if (AdConfigManager.INSTANCE.getSlot12().getDefult_ad().equals("jrtt")){
                    viewModel.loadTtRewardAd(mContext, unitId, companyId, resultType, resultLevelType);
                }else {
                    viewModel.loadGdtRewardAd(mContext, companyId, unitId, resultType, resultLevelType);
                }
            }
        }else if (adType == 2){
            String companyId = AdConfigManager.adCompanyIdSlot13Alt;
            String unitId = AdConfigManager.adUnitIdSlot13;
            if (AdConfigManager.INSTANCE.getSlot13().getIs_display() == 1 && !AdConfigManager.INSTANCE.isSlot13Protected(mContext)) {
                if (AdConfigManager.INSTANCE.getSlot13().getDefult_ad().equals("jrtt")){
                    viewModel.loadTtRewardAd(mContext, unitId, companyId, resultType, resultLevelType);
                }else {
                    viewModel.loadGdtRewardAd(mContext, companyId, unitId, resultType, resultLevelType);
                }
            }
        }else if (adType == 3){
            String companyId = AdConfigManager.adCompanyIdSlot16Alt;
            String unitId = AdConfigManager.adUnitIdSlot16;
            if (AdConfigManager.INSTANCE.getSlot16().getIs_display() == 1 && !AdConfigManager.INSTANCE.isSlot16Protected(mContext)) {
                if (AdConfigManager.INSTANCE.getSlot16().getDefult_ad().equals("jrtt")){
                    viewModel.loadTtRewardAd(mContext, unitId, companyId, resultType, resultLevelType);
                }else {
                    viewModel.loadGdtRewardAd(mContext, companyId, unitId, resultType, resultLevelType);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set to true here; none of the code above ever sets it back to false.
        attached = true;
    }

    @Override
    public void onClick(View view) {
        // Only these four ids lead anywhere, and every other clicked view falls into the empty
        // default.
        switch (view.getId()){
            case R.id.withdraw_btn:
                startActivity(new Intent(mContext, WithDrawActivity.class));
                break;
            case R.id.gold_rule:
                startActivity(new Intent(mContext, GoldRuleActivity.class));
                break;
            case R.id.unlogin_btn: // 未登录状态按钮
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
            case R.id.tellelix_goldnum_container:
                startActivity(new Intent(mContext, WalletActivity.class));
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event listener is removed first so no app event reaches a fragment that is being
        // torn down.
        ListenerRegistry.removeListener(appStateListener);
        // Queued auto-advance messages are removed before the reference is dropped, so none runs
        // against the destroyed view.
        bannerHandler.removeMessages(0);
        bannerHandler = null;
        if (timer != null){
            // Cancelling the timer stops the scheduled CountdownTask from firing again.
            timer.cancel();
            timer = null;
        }

        Logger.debug("xxxsss", binding.signinListContainer.getChildCount() + "");

        // Each day item is released before the container is emptied.
        for(int i=0;i<binding.signinListContainer.getChildCount();i++){

            if (binding.signinListContainer.getChildAt(i) instanceof RegetItemView){

                ((RegetItemView)binding.signinListContainer.getChildAt(i)).release();
            }
        }
        binding.signinListContainer.removeAllViews();


        Logger.debug("xxxsss", "removeAfter" + " : " + binding.signinListContainer.getChildCount() + "");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag stays set while notifications remain off, so every later resume checks again
        // until they are enabled.
        if (awaitingNotificationSetting){
            if (ActivityUtils.isNotificationEnabled(mContext)){
                awaitingNotificationSetting = false;
                requestWelfare(17,0);
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When visible, the screen renders the cache, requests fresh data and restarts the banner
        // loop. Removing message 0 first keeps a single self-reposting chain instead of stacking a
        // second one. When hidden, the loop simply stops.
        if (getUserVisibleHint()){
            this.isVisibleToUser = true;
            // mContext and viewModel can still be null when the pager sets the hint before the
            // view is created.
            if (null != mContext && viewModel != null) loadTelleLixData();
            if (viewModel != null && mContext != null){
                loadCachedData();
                loadTelleLixData();
            }
            CountDownHandler countDownHandler = this.countDownHandler;
            bannerHandler.removeMessages(0);
            bannerHandler.sendEmptyMessageDelayed(0,bannerDelayTime);
        }else {
            this.isVisibleToUser = false;
            bannerHandler.removeMessages(0);
        }
    }

    /**
     * Passed to the custom scroll view in initTelleLixViews.
     */
    public CustomScrollView.OnScrollListener mScrollListener = new ScrollAlphaListener(this);


    public Handler mHandler =new Handler() ;

    /**
     * Registered on the view model in initView, and it receives the reward-ad callbacks started by
     * showRewardAd.
     */
    public TelleLixViewModel.AdListener2 viewModelListener = new TelleLixActionListener(this);

    /**
     * Splits the banners into parallel lists in the same order, so index i in every list describes
     * banner i.
     */
    private void setBanner(List<TelleLixReponseBody.BannerBean> dataList){
        setImageDots(dataList.size());
        final List<String> images = new ArrayList<>();
        List<String> jumpUrls = new ArrayList<>();
        List<Integer> jumpTypes = new ArrayList<>();
        List<Integer> bookIds = new ArrayList<>();
        List<String> bookNames = new ArrayList<>();
        for (int i=0;i<dataList.size();i++){
            images.add(dataList.get(i).getBookImg());
            jumpUrls.add(dataList.get(i).getJumpUrl());
            jumpTypes.add(dataList.get(i).getJumpType());
            bookIds.add(dataList.get(i).getBookId());
            bookNames.add(dataList.get(i).getBookName());
        }
        BannerAdapter bannerAdapter = new BannerAdapter(mContext);
        bannerAdapter.setData(images, jumpUrls, jumpTypes, bookIds, bookNames);
        binding.bannerViewpager.setAdapter(bannerAdapter);
        // start far into the looping pager so it can scroll both ways
        binding.bannerViewpager.setCurrentItem(dataList.size() * 300);
        bannerHandler.removeMessages(0);
        // Restarts the auto-advance so a new banner list begins with a full 5-second wait.
        bannerHandler.sendEmptyMessageDelayed(0,bannerDelayTime);
        binding.bannerViewpager.addOnPageChangeListener(new BannerPageListener(this, images));
    }


    /**
     * Adds dots without clearing hx; this relies on applyTelleLixData having emptied it first.
     */
    private void setImageDots(int length) {
        for (int i = 0; i < length; i++) {
            View dotView = LayoutInflater.from(mContext).inflate(R.layout.banner_dot,null,false);
            binding.dotContainer.addView(dotView);
        }
        selectBannerDot(0);
    }

    /**
     * Does nothing if the index has no dot. Otherwise it resets every dot to inactive and then
     * marks one active.
     */
    private void selectBannerDot(int index){
        if (binding.dotContainer.getChildAt(index) != null){
            for (int i=0;i<binding.dotContainer.getChildCount();i++){
                ((ImageView)binding.dotContainer.getChildAt(i).findViewById(R.id.dot))
                        .setImageDrawable(getResources().getDrawable(R.drawable.inactive));
            }
            ((ImageView)binding.dotContainer.getChildAt(index).findViewById(R.id.dot))
                    .setImageDrawable(getResources().getDrawable(R.drawable.active));
        }
    }

    class BannerHandler extends Handler{
        public BannerHandler(){
        }

        @Override
        public void handleMessage(Message msg) {
            // Advances one page and reposts through the bannerHandler field, which forms a
            // 5-second loop until message 0 is removed.
            binding.bannerViewpager.setCurrentItem(binding.bannerViewpager.getCurrentItem() + 1);
            bannerHandler.sendEmptyMessageDelayed(0, bannerDelayTime);
        }
    }

    public SignInCompleteDialog.DialogCallback signInRewardListener = new WelfarePopupListener(this);

    public MissionCompleteDialog.MissionListener tipDialogListener = new WelfareConfirmListener(this);

    public RegetItemView.RegetItemListener dayItemCallback = new WelfareTaskListener(this);

    public EventListener appStateListener = new TelleLixEventListener(this);


    /**
     * Each tick keeps the value before the decrement in pendingTitle and then shows the value
     * after it. For example, 61 stores 61's text and shows 60's. Ticks stop as soon as the screen
     * is hidden or no target is set, and nothing here restarts them.
     */
    private class CountDownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            if (countDownText != null &&isVisibleToUser){
                pendingTitle = DateUtils2.formatDuration(countDown);
                countDown--;
                countDownText.setText(DateUtils2.formatDuration(countDown));
                countDownHandler.sendEmptyMessageDelayed(1,countDownSplit);
            }

        }
    }

    /**
     * Only one timer runs at a time: the previous one is cancelled before the static counter is
     * reset. The task runs right away and then every 1000 ms on the Timer's own thread, and only
     * when the time is positive.
     */
    private void startCountDown(long time,TextView countDownText){
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        sharedCountDown = (int) time;
        if (time > 0){
            timer = new Timer();
            timer.schedule(new CountdownTask(this, countDownText),0,1000);
        }
    }

    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    public static int sharedCountDown = 0;

    public static int getSharedCountDown() {
        return sharedCountDown;
    }

    public static int decrementSharedCountDown() {
        // Postfix decrement returns the value before it changes, so a counter at 10 returns 10 and
        // leaves 9.
        return sharedCountDown--;
    }

    public FirstEnterDialog.FirstEnterListener firstInstallListener = new LoginPromptListener(this);

    public SignInDialog.SignInListener rewardDialogListener = new SignInDialogListener(this);

    /**
     * These forwarding methods and static accessors let the listener and observer helper classes
     * reach private methods and fields of this fragment.
     */
    public void forwardData(TelleLixReponseBody data) {
        applyTelleLixData(data);
    }

    public void refreshTelleLix() {
        loadTelleLixData();
    }

    public void forwardWelfare(int type, int day) {
        requestWelfare(type, day);
    }

    public void forwardTipDialog(String name, int reward, int moreReward, int resultType,
                                 int resultLevelType) {
        showTipDialog(name, reward, moreReward, resultType, resultLevelType);
    }

    public void forwardSignInDialog(int reward, int moreReward, List<SignInResponseBody.DayBean> day,
                                    int resultType, int resultLevelType) {
        showSignInDialog(reward, moreReward, day, resultType, resultLevelType);
    }

    public static void showLoadingFor(TelleLixFragment fragment) {
        // Delegates to the base fragment's loading indicator.
        fragment.showLoading();
    }

    public static void forwardWelfare(TelleLixFragment fragment, int type, int day) {
        // Goes through the same type-0 check and signing rules as requestWelfare.
        fragment.requestWelfare(type, day);
    }

    public static void forwardAdLoad(TelleLixFragment fragment, int adType, int resultType,
                                     int resultLevelType) {
        // Uses the same slot mapping as showRewardAd, so an adType other than 1, 2 or 3 does
        // nothing.
        fragment.showRewardAd(adType, resultType, resultLevelType);
    }

    public static void forwardBannerDot(TelleLixFragment fragment, int index) {
        // Returns without changes when the page index has no matching dot.
        fragment.selectBannerDot(index);
    }

    public static BannerHandler bannerHandlerOf(TelleLixFragment fragment) {
        // Returns null after onDestroy has run.
        return fragment.bannerHandler;
    }

    public static void setDayList(TelleLixFragment fragment,
                                  List<SignInResponseBody.DayBean> dayList) {
        fragment.dayList = dayList;
    }

    public static void setTodayInfo(TelleLixFragment fragment,
                                    SignInResponseBody.TodayBean todayInfo) {
        fragment.todayInfo = todayInfo;
    }

    public static MissionCompleteDialog tipDialogOf(TelleLixFragment fragment) {
        return fragment.tipDialog;
    }

    public static void setTipDialog(TelleLixFragment fragment, MissionCompleteDialog tipDialog) {
        // Lets a helper class replace or clear the tracked tip dialog.
        fragment.tipDialog = tipDialog;
    }

    public static SignInCompleteDialog signInRewardDialogOf(TelleLixFragment fragment) {
        return fragment.signInRewardDialog;
    }

    public static void setSignInRewardDialog(TelleLixFragment fragment, SignInCompleteDialog dialog) {
        // Lets a helper class replace or clear the tracked sign-in reward dialog.
        fragment.signInRewardDialog = dialog;
    }
}
