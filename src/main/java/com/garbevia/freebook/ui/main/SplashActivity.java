/*
 * Runs the launch screen. On create it either shows a logo and hands off to a delayed runnable for
 * one channel, or it goes through the privacy dialog and the runtime-permission checks. Only once
 * permissions are settled does finishInit record a first install, start the countdown and request
 * a splash ad. The countdown is a weak-referenced Handler that ticks once per second off the
 * shared time field and calls goToNextScreen at zero. onStop pauses it, onResume restarts it
 * through the resumeCountdown and messagePending flags, and the skip button or onDestroy cancels
 * it.
 */
package com.garbevia.freebook.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.R;
import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.ui.main.mine.MineViewModel;
import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;

import app.build.channel.reader.ChannelUtil;
import ad.config.AdConfigManager;
import app.ads.ui.FindBookDialog2;
import app.ads.ui.GuideLoginDialog;
import app.ads.ui.LoadingDialog;
import app.ads.ui.PermissionDialog;
import app.ads.ui.UpgradeDialog;
import app.ads.ui.VipPermissionDialog;
import app.main.requests.PrivacyConfirmListener;
import app.main.requests.SplashAdHandler;
import app.main.requests.SplashDialogListener;
import app.main.requests.SplashDismissListener;
import app.main.requests.SplashLoginObserver;
import app.main.requests.SplashOAuthListener;
import app.main.requests.SplashShowMainRunnable;
import app.main.requests.LoginDialogListener;
import app.main.requests.UpgradeDialogListener;
import app.util.PrefsHelper;
import app.util.ReportHelper;
import app.util.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全屏广告页面
 */
public class SplashActivity extends AppCompatActivity implements View.OnClickListener,
        SplashADListener, KeyEvent.Callback {
    /**
     * Same key as the "reenter" literal read in goToNextScreen; an intent carrying 1 under it
     * makes the splash just finish instead of opening MainActivity.
     */
    public static final String EXTRA_REENTER = "reenter";
    /**
     * onRequestPermissionsResult handles only this code and passes any other to super.
     */
    public static final int PERMISSION_REQUEST_CODE = 100;
    // 要申请的权限
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Lowered by 1000 before each display, so from 6000 the first tick (sent with no delay) shows
     * 5, and the tick that brings it to 0 navigates about five seconds later.
     */
    public int time = 6000; //设置等待时间，单位为毫秒
    public final String TAG = "SplashActivityAD";
    /**
     * Set by onStop when it stops the timer, and cleared by onResume once it has restarted it.
     */
    public boolean resumeCountdown = false;
    public TextView countdownText;
    public FrameLayout adContainer;
    /**
     * Nulled by cancelCountdown, which is why onStop and onResume check it for null.
     */
    public CountdownHandler timerHandler;
    public TextView advTextView;
    public View skipButton;
    public TTAdNative adNative;
    public SplashAD splashAd;
    public boolean countdownStarted = false;
    /**
     * Milliseconds that both ad loaders wait before giving up.
     */
    public final int adTimeout = 5000;
    public long adRequestTime = 0;
    /**
     * Flag toggled by next(); the first dismissal sets it, and the second finishes the activity.
     */
    public boolean adFinished = false;
    public boolean finishOnNext = true;

    public LoadingDialog loadingDialog;
    public Map<String, String> extraParams;

    public boolean isFirstInstall = false;
    public MineViewModel mineViewModel;
    public boolean splashLoaded = false;

    public ImageView huaweiLogo;

    //判断是否拥有权限
    public boolean permissionsGranted = false;

    // 判断timerHandler是否有待发送消息，防止重复拉取
    public boolean messagePending = false;

    //权限被拒绝时的提示弹窗
    public FindBookDialog2 permissionDialog;
    //用户登录引导弹窗
    public GuideLoginDialog guideLoginDialog;
    //隐私政策弹窗
    public PermissionDialog privacyDialog;
    //权益弹窗
    public VipPermissionDialog channelDialog;

    //重写onKeyDown,屏蔽返回键和home键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:

                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the activity only weakly, so tick messages still queued do not keep a destroyed
     * activity reachable; it is built with the no-arg Handler constructor in onCreate and so runs
     * on the main thread.
     */
    private static class CountdownHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public CountdownHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        // 得到弱引用对象中的Activity对象
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message paramMessage) {
            // get() returns null once the activity is collected, and then the message is silently
            // dropped.
            SplashActivity ac = (SplashActivity) activityRef.get();
            if (ac != null) {
                if (ac.isFinishing()) {
                    return;
                }
                // Only what == 0 is a tick; startCountdown and onResume send this code, and onStop
                // removes it.
                if (paramMessage.what == 0) {
                    ac.time = ac.time - 1000;
                    ac.countdownText.setText(ac.time / 1000 + " ");
                    if (ac.time > 0) {
                        // Each tick schedules the next, so one chain keeps running until time
                        // reaches 0; messagePending exists to avoid starting a second chain.
                        sendEmptyMessageDelayed(0, 1000L);
                    } else {
                        ac.goToNextScreen();
                    }
                }
            }
        }
    }

    /**
     * For channel "607" the logo is shown, the skip button is hidden (INVISIBLE keeps its layout
     * space), and SplashShowMainRunnable runs after 2000 ms without going through the privacy or
     * permission steps here; any other channel, or a null one, goes to the privacy check.
     */
    public void showSplashForChannel() {
        if (ChannelUtil.getChannel(this) != null && ChannelUtil.getChannel(this).equals("607")) {
            huaweiLogo.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new SplashShowMainRunnable(this), 2000);
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * Field initializers like this run at construction, before onCreate, so the listener already
     * holds this activity.
     */
    public GuideLoginDialog.GuideLoginListener guideLoginListener = new SplashDialogListener(this);

    private void showGuideDialog() {
        // The flag is stored before the dialog is shown, so the guide appears at most once per
        // install even if it is dismissed without a choice.
        if (!PrefsHelper.getInstance(BaseApplication.appContext, "otherSettings").getBoolean("hasShowGuideLogin")) {
            PrefsHelper.getInstance(BaseApplication.appContext, "otherSettings").putBoolean("hasShowGuideLogin", true);
            guideLoginDialog = new GuideLoginDialog(SplashActivity.this);
            guideLoginDialog.setListener(guideLoginListener);
            guideLoginDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_splash);
        observeMineViewModel();
        PushAgent.getInstance(this).onAppStart();
        countdownText = (TextView) findViewById(R.id.splash_countdown);
        adContainer = (FrameLayout) findViewById(R.id.splash_adcontainer);
        advTextView = (TextView) findViewById(R.id.adv_tv);
        skipButton = findViewById(R.id.skip_btn);
        huaweiLogo = findViewById(R.id.huawei_logo);
        // The handler and adNative must exist before showSplashForChannel, because that call can
        // reach finishInit synchronously when privacy is already accepted and permissions are
        // granted.
        timerHandler = new CountdownHandler(this);
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        setTransparentStatusBar(SplashActivity.this);
        skipButton.setOnClickListener(this);
        showSplashForChannel();

    }

    /**
     * Reached from checkPermissions below API 23, from requestPermission when nothing is missing,
     * and from onRequestPermissionsResult when all are granted; any stored value other than 1
     * counts as a first install, and 1 is written back so later launches skip the preference
     * screen.
     */
    private void finishInit() {
        if (PrefsHelper.getInstance(this, "otherSettings").getInt("isFirstInstall") != 1) {
            isFirstInstall = true;
            PrefsHelper.getInstance(this, "otherSettings").putInt("isFirstInstall", 1);
        }
        // The countdown starts before the ad request, so navigation follows the timer whether or
        // not an ad ever loads.
        startCountdown();
        showAdIfNeeded();
    }

    /**
     * 如果从未同意隐私政策，则弹出弹窗，如同意则开始启动
     */
    public void showPrivacyDialog() {
        // A stored -1 means the dialog still has to be shown, with channels "609" and "606"
        // getting VipPermissionDialog; any other value goes straight to checkPermissions.
        if (PrefsHelper.getInstance(this, "otherSettings").getInt("shouldShowPrivaryDialog") == -1) {
            if (ChannelUtil.getChannel(this) != null && (ChannelUtil.getChannel(this).equals("609") || ChannelUtil.getChannel(this).equals("606"))) {
                channelDialog = new VipPermissionDialog(SplashActivity.this);
                channelDialog.setListener(channelDialogListener);
                channelDialog.show();
            } else {
                privacyDialog = new PermissionDialog(SplashActivity.this);
                privacyDialog.setListener(privacyListener);
                privacyDialog.show();
            }
        } else {
            checkPermissions();
        }
    }

    //升级弹窗回调
    public UpgradeDialog.UpgradeDialogCallback upgradeListener = new UpgradeDialogListener(this);

    /**
     * 展示升级弹窗
     */
    private void showUpgradeDialog() {
        // Only reads hasConfirmUpgrade; unlike showGuideDialog it does not store the flag itself.
        if (!PrefsHelper.getInstance(BaseApplication.appContext, "otherSettings").getBoolean("hasConfirmUpgrade")) {
            UpgradeDialog upgradeDialog = new UpgradeDialog(SplashActivity.this);
            upgradeDialog.setListener(upgradeListener);
            upgradeDialog.show();
        }

    }

    //渠道权益确认弹窗回调
    public VipPermissionDialog.VipPermissionListener channelDialogListener = new PrivacyConfirmListener(this);
    //隐私政策确认弹窗回调
    public PermissionDialog.PermissionListener privacyListener = new LoginDialogListener(this);

    //权限提示弹窗回调
    public FindBookDialog2.FindBookListener permissionListener = new SplashDismissListener(this);

    //如果广告位开启且未被保护则拉取广告展示
    private void showAdIfNeeded() {
        // The ad is requested only when slot 0 is displayed and not protected; a default_ad of
        // "jrtt" uses loadTTSplashAd, and any other value uses loadSplashAd in adContainer with
        // skipButton as the skip view.
        if (AdConfigManager.INSTANCE.getSlot0(this).getIs_display() == 1 && !AdConfigManager.INSTANCE.isSlot0Protected(this)) {
            if (AdConfigManager.INSTANCE.getSlot0(this).getDefult_ad().equals("jrtt")) {
                loadTTSplashAd(this);
            } else {
                loadSplashAd(this, adContainer, skipButton, this, adTimeout);
            }
        }
    }


    public void checkPermissions() {
        // 23以下的版本默认是有权限的，判断权限也没用，加入if内部是防止下面执行else里面去
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermission();
        } else {
            permissionsGranted = true;
            finishInit();
        }
    }


    // 点开应用进入splash时开始计数
    private void startCountdown() {
        // Marks a tick as queued for onResume; the first tick has no delay and so shows 5 at once.
        messagePending = true;
        timerHandler.sendEmptyMessage(0);
    }

    /**
     * Each branch finishes: a first install opens PreferenceSettingActivity with isFirstInstall=1,
     * a reenter extra of 1 only closes the splash, and anything else opens MainActivity.
     */
    public void goToNextScreen() {
        if (isFirstInstall) {
            Intent intent = new Intent(SplashActivity.this, PreferenceSettingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("isFirstInstall", 1);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            if (getIntent().getExtras() != null && getIntent().getExtras().getInt("reenter") == 1) {
                finish();
            } else {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }
    }


    //ViewModel监听
    private void observeMineViewModel() {
        if (mineViewModel == null) {
            mineViewModel = new MineViewModel(getApplication());
        }
        // The observer is bound to this activity's lifecycle, so it stops receiving results once
        // the activity is destroyed.
        mineViewModel.getOtherLoginResult().observe(this, new SplashLoginObserver(this));
    }

    private void cancelCountdown() {
        if (timerHandler != null) {
            // A null token removes every queued tick; nulling the field then makes onStop and
            // onResume skip their timer logic.
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    /**
     * * 设置添加屏幕的背景透明
     */
    @TargetApi(19)
    public void setTransparentStatusBar(Activity activity) {
        // The API 21+ branch works on this activity's window, while the older branch works on the
        // window of the activity passed in.
        if (Build.VERSION.SDK_INT >= 21) {//21表示不对5.0以下版本进行处理
            View decorView = getWindow().getDecorView();

            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar, and
            // LIGHT_STATUS_BAR asks for dark icons.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            // setStatusBarColor takes effect only when the window draws system bar backgrounds.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = activity.getWindow();

            WindowManager.LayoutParams attributes = window.getAttributes();

            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

            // Fallback below API 21: the translucent-status flag, available from API 19, hence
            // @TargetApi(19).
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onClick(View paramView) {
        if (paramView.getId() == R.id.skip_btn) {
            skipToMain();
        }
    }

    /**
     * The countdown is cancelled first so a queued tick cannot also call goToNextScreen and start
     * a second screen; this path always opens MainActivity, without checking isFirstInstall or the
     * reenter extra.
     */
    private void skipToMain() {
        cancelCountdown();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    //OAuth授权回调
    public void initShareSdk() {
        if (mineViewModel == null) {
            mineViewModel = new MineViewModel(getApplication());
        }
        UMShareConfig config = new UMShareConfig();
        // Makes each user-info request go through authorization; the result arrives in
        // SplashOAuthListener.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new SplashOAuthListener(this));
    }

    /**
     * Requests a 1080x1920 splash for primarySplashId with deep links allowed; SplashAdHandler
     * receives the result, and the SDK waits at most adTimeout (5000 ms).
     */
    private void loadTTSplashAd(Context context) {
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfigManager.primarySplashId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //step5:请求广告
        adNative.loadSplashAd(adSlot, new SplashAdHandler(this), adTimeout);
    }



    /* 广点通广告部分**/
    @Override
    public void onADLoaded(long expireTimestamp) {
    }

    /**
     * Only the second call finishes the activity; the first only sets adFinished.
     */
    private void next() {
        if (adFinished) {
            finish();
        } else {
            adFinished = true;
        }
    }
    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure成功曝光");
    }

    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "这个位置并不等于有效曝光");

        //开屏广告加载成功
        ReportHelper.reportEntryShow(this, "f000", AdConfigManager.secondarySplashCompanyId, "516");
    }

    @Override
    public void onADClicked() {
        // getExt() may be null, in which case an empty click URL is logged.
        Log.i("AD_DEMO", "SplashADClicked clickUrl: " + (this.splashAd.getExt() != null ? this.splashAd.getExt().get("clickUrl") : ""));

        //开屏广告点击
        ReportHelper.reportEntryShow(this, "a000", AdConfigManager.secondarySplashCompanyId, "516");
    }


    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");

    }

    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        // Dismissal alone does not navigate; the countdown still drives goToNextScreen.
        next();
    }

    @Override
    public void onNoAD(AdError error) {
        // A missing ad is only logged; the countdown started in finishInit still moves on.
        Logger.verbose("AD_DEMO", error.getErrorCode() + ", " + error.getErrorMsg());
    }

    //timeout 单位毫秒
    private void loadSplashAd(Activity activity, ViewGroup adContainer, View skipContainer, SplashADListener adListener, int timeout) {
        // 记录请求时间
        adRequestTime = System.currentTimeMillis();

        // The SDK shows the ad in adContainer, uses skipContainer as its skip view, reports to
        // adListener and gives up after timeout ms.
        splashAd = new SplashAD(activity, skipContainer, "YOUR_GDT_APP_ID", AdConfigManager.secondarySplashCompanyId, adListener, timeout);
        splashAd.fetchAndShowIn(adContainer);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, getResources().getString(R.string.open));
        MobclickAgent.onResume(this);

        if (timerHandler != null) {
            //如果未进行权限设置，或者退到后台，再次进入APP时跳过广告并且没有待发消息，则再发送一次消息
            if (resumeCountdown && permissionsGranted) {
                if (!messagePending) {
                    timerHandler.sendEmptyMessage(0);
                }
                resumeCountdown = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission() {
        // Collects only the permissions not yet granted, so granted ones are not asked for again.
        List<String> needRequestPermissonList = new ArrayList();
        int i = 0;
        int len = REQUIRED_PERMISSIONS.length;

        while (i < len) {
            String permission = REQUIRED_PERMISSIONS[i];
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(permission);
            }

            ++i;
        }

        // If nothing is missing there is no prompt, and start-up proceeds straight away.
        if (needRequestPermissonList.size() > 0) {
            this.requestPermissions(needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]), PERMISSION_REQUEST_CODE);
        } else {
            permissionsGranted = true;
            finishInit();
        }
    }

    /**
     * True only for a non-empty array in which every entry is GRANTED; {GRANTED, DENIED} gives
     * false.
     */
    private static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Every requested permission must be granted; a cancelled request
                // delivers empty arrays and falls into the dialog branch.
                if (allGranted(grantResults)) {
                    permissionsGranted = true;
                    finishInit();
                } else {
                    // On denial the countdown never starts, and the flow continues only through
                    // permissionListener on FindBookDialog2.
                    permissionsGranted = false;
                    permissionDialog = new FindBookDialog2(SplashActivity.this);
                    permissionDialog.setListener(permissionListener);
                    permissionDialog.show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (timerHandler != null) {
            //进入app开始倒数之后，如果退到后台停掉计时器并且将resumeCountdown置为true
            timerHandler.removeMessages(0);
            resumeCountdown = true;
            messagePending = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any queued ticks so none runs against the destroyed activity.
        cancelCountdown();
    }

    public void showLoading() {
        // One dialog is reused until dismiss() nulls it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void dismiss() {
        // A dialog that was created but is not showing is kept and not cleared.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }


}
