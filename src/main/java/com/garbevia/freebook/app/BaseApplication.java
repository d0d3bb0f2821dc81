/*
 * Application subclass that sets up, in a fixed order on process start, the ad, Umeng analytics
 * and push, event dispatcher, buy-channel (TeldeVexApi) and statistics SDKs, then app-wide
 * settings. onCreate parses the packaged channel into mChannel, publishes the static instance and
 * context, and records a first launch before any SDK set-up. Static fields hold process-wide
 * state: the instance, the channel values and the old-user record. loadOldUserInfo reads that
 * record from the channel preferences, and initTeldeVex passes it to the SDK. Later work is
 * scheduled through an 8-hour statistics timer, worker tasks and a one-minute delayed notice-click
 * task.
 */
package com.garbevia.freebook.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import com.bun.miitmdid.core.JLibrary;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cs.bd.teldevex.TeldeVexApi;
import com.cs.bd.teldevex.BuySdkInitParams;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.garbevia.freebook.R;

import app.build.channel.reader.ChannelUtil;
import app.config2.AppConfig;
import app.reader.ReadSettings;
import app.startup.AdManager;
import app.startup.TeldeVexListener;
import app.startup.NoticeClickTask;
import app.startup.Protocol19Handler;
import app.startup.PushClickHandler;
import app.startup.PushRegisterCallback;
import app.startup.StatisticsAlarmListener;
import app.startup.StatisticsErrorListener;
import app.startup.StorageUtils;
import app.util.Logger;
import app.util.PrefsHelper;
import app.util.ReportHelper;
import app.util.SettingsStore;
import app.teldevex.ChannelInitTask;
import app.teldevex.ChannelListenerTask;
import app.teldevex.ChannelPrefManager;
import app.util.TextUtil;
import app.stats.EventDispatcher;
import app.thirdparty.base.AdConfig;
import commerce.threadpool.AsyncScheduler;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class BaseApplication extends MultiDexApplication {

    /**
     * Set in onCreate before any SDK set-up and null until then; recordInstallTime,
     * initUmengAndPush and initAdSdk all read it.
     */
    public static BaseApplication instance;
    public static Context appContext;
    public static final boolean DEBUG = false;
    public static String cachedChannel = "";
    /**
     * Numeric form of the packaged channel, or 104 when ChannelUtil returns null.
     */
    public static int mChannel;
    /**
     * Holds the packaged channel only until loadOldUserInfo runs; after that it is the stored buy
     * channel or null.
     */
    public static String mTeldeVex;
    public static boolean isOldUser;

    /**
     * True only in a process whose recordInstallTime found no stored app version.
     */
    public boolean firstLaunch = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, so it happens before onCreate and every other SDK set-up
        // here.
        JLibrary.InitEntry(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // loadOldUserInfo, called inside initTeldeVex, resets mTeldeVex, so mChannel is
        // derived here first. A non-null channel must parse as a decimal integer; 104 is used only
        // when it is null.
        mTeldeVex = ChannelUtil.getChannel(this);
        mChannel = mTeldeVex != null ? Integer.valueOf(mTeldeVex) : 104;
        // instance is assigned before the init calls below because several of them read it.
        instance = this;
        appContext = getApplicationContext();
        recordInstallTime();
        initUmengAndPush();
        initAdSdk(instance);
        initStaticSdk();
        // A NameNotFoundException from initTeldeVex is only printed, so the statistics and
        // settings set-up that follows still runs.
        try {
            initTeldeVex();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        uploadStatistics19();
        scheduleStatisticsUpload();
        init();
    }

    private void initBaseSdk() {
        AdConfig.init(this);
    }

    private void initAdSdk(Context context) {
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .useTextureView(false)
                        .appName(getResources().getString(R.string.app_name))
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        //是否允许在锁屏的时候展示广告
                        .allowShowPageWhenScreenLock(true)
                        //debug开关
                        .debug(true)
                        //允许直接下载的网络状态集合
                        .directDownloadNetworkType(4, 3)
                        .supportMultiProcess(false)

                        .build());
    }

    /**
     * 读取旧用户信息,需要在初始化的时候设置buychannelsdk的旧用户信息
     */

    public static void loadOldUserInfo(Context context) {
        // The record comes from the preferences that ChannelPrefManager supplies for this context.
        SharedPreferences sharedPreferences = ChannelPrefManager
                .getInstance(context).getSharedPreferences(context);
        String oldUserMsg = sharedPreferences.getString("oldUserMsg", null);
        // Both fields are reset on every call, so a missing or empty stored value leaves
        // mTeldeVex null and isOldUser false.
        mTeldeVex = null;
        isOldUser = false;
        Logger.error("buychannelsdk", "获取buyChannel,[DemoActivity::getOldUserMsg]   oldUserMsg:" + oldUserMsg);
        if (!TextUtil.isEmpty(oldUserMsg)) {

            // The value is split on the literal text "%26". A single field becomes the buy channel
            // and isOldUser ends false. Two fields give the channel and the old-user flag:
            // "abc%26true" yields mTeldeVex "abc" and isOldUser true. Three or more fields leave
            // both at their reset values.
            String[] strArray = oldUserMsg.split("%26");
            boolean targetIsOldUser = false;

            if (strArray.length < 2) {
                if (!strArray[0].equals(false) && !strArray[0].equals(true)) {
                    mTeldeVex = strArray[0];
                } else {
                    isOldUser = Boolean.parseBoolean(strArray[0]);
                }
            } else if (strArray.length < 3) {
                mTeldeVex = strArray[0];
                targetIsOldUser = Boolean.parseBoolean(strArray[1]);
            }
            Logger.error("buychannelsdk", "获取buyChannel,[DemoActivity::onClick]   isOldUser:"
                    + targetIsOldUser
                    + ",teldeVex:" + mTeldeVex);
            isOldUser = targetIsOldUser;
        }
    }

    private void initTeldeVex() throws PackageManager.NameNotFoundException {


        // preInit runs before the stored record is read and before the init parameters are built.
        TeldeVexApi.preInit(true, this);
        // 读取旧用户信息,需要在初始化的时候设置buychannelsdk的旧用户信息
        loadOldUserInfo(this);

        // The channel is fetched again from ChannelUtil because loadOldUserInfo has just replaced
        // mTeldeVex.
        BuySdkInitParams.Builder builder = new BuySdkInitParams.Builder(ChannelUtil.getChannel(this),
                AppConfig.configNumber1,
                String.valueOf(AppConfig.configNumber3), new Protocol19Handler(this),
                false, AppConfig.configValue11, AppConfig.configValue13);

        // Old-user data is passed only when the stored record marked the user as old; for
        // "abc%26true" the builder gets isOldUserWithoutSdk(true) and oldTeldeVex "abc".
        if (isOldUser) {
            builder.isOldUserWithoutSdk(isOldUser);
            builder.oldTeldeVex(mTeldeVex);
        }

        BuySdkInitParams initParams = builder.build();
        TeldeVexApi.init(this, initParams);
        // The SDK's own set-up of the channel store, old-user check and user tags runs in the
        // background.
        AsyncScheduler.getInstance().postToWorker(new ChannelInitTask(initParams));

        // 获取初始化到的用户归因信息
        TeldeVexApi.getTeldeVexBean(this);
        // The same listener instance is registered with the SDK here and handed to the worker task
        // below.
        TeldeVexListener teldeVexListener = new TeldeVexListener(this);
        TeldeVexApi.registerTeldeVexListener(this, teldeVexListener);
        // The listener hears the channel changes of the channel store.
        AsyncScheduler.getInstance().postToWorker(new ChannelListenerTask(this, teldeVexListener));
    }


    private void initStaticSdk() {
        // The provider authority is the package name plus ".staticsdkprovider"; configure runs
        // before the dispatcher instance is fetched and enabled.
        EventDispatcher.configure(getPackageName(), ChannelUtil.getChannel(this), getPackageName() + ".staticsdkprovider");
        EventDispatcher.getInstance(this).setEnabled(true);
    }


    private void initUmengAndPush() {
        String channel = ChannelUtil.getChannel(getApplicationContext());
        // UMConfigure.init runs before the other Umeng calls below, giving it the app key and the
        // packaged channel.
        UMConfigure.init(getApplicationContext(), AppConfig.configValue15, channel, UMConfigure.DEVICE_TYPE_PHONE, AppConfig.configValue17);
        UMConfigure.setLogEnabled(true);
        // 使用手动模式上传
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

        PlatformConfig.setWeixin(AppConfig.configValue21, AppConfig.configValue23);

        final PushAgent pushAgent = PushAgent.getInstance(this);
        // 各个平台的厂商推送
        MiPushRegistar.register(instance, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(instance);
        MeizuRegister.register(instance, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        pushAgent.register(new PushRegisterCallback(this));
        pushAgent.setNotificationClickHandler(new PushClickHandler(this));
    }

    /**
     * 应用第一次启动后，记录下版本号
     */
    private void recordInstallTime() {
        String appVersion = PrefsHelper.getInstance(instance, "otherSettings").getString("appVersion");
        // An empty stored version counts as a first launch; the version name and a millisecond
        // install timestamp are then saved, so later starts skip this block.
        if (appVersion.equals("")) {
            firstLaunch = true;
            PrefsHelper.getInstance(instance, "otherSettings").putString("appVersion", StorageUtils.getVersionName(instance));
            PrefsHelper.getInstance(instance, "OutsideAdSettings").putString("installTimeStamp", String.valueOf(System.currentTimeMillis()));

        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Static entry for callers outside this class; it forwards to the private runDelayed on the
     * given instance.
     */
    public static void postDelayedInit(BaseApplication baseApplication, Context context, String pushData) {
        baseApplication.runDelayed(context, pushData);
    }

    private void init() {

        SettingsStore.getInstance().init(getApplicationContext());
        ReadSettings.getInstance().init();
        AdManager.init(this);
    }

    @SuppressLint("CheckResult")
    public void scheduleStatisticsUpload() {
        // The first tick comes 8 hours after start, then one every 8 hours; the returned
        // subscription is not kept, so nothing here stops it.
        Observable.interval(8, TimeUnit.HOURS).subscribeOn(Schedulers.io()).subscribe(new StatisticsAlarmListener(this), new StatisticsErrorListener(this));
    }

    public void uploadStatistics19() {
        Logger.error("StatisticsManager", "upload19Statistics");
        // Called from onCreate just before the 8-hour timer is scheduled.
        ReportHelper.initStatistics(this);
    }

    private void runDelayed(Context context, String pushData) {
        NoticeClickTask task = new NoticeClickTask(this, context, pushData);
        // The Handler binds to the calling thread's Looper, so runDelayed needs a thread that has
        // one; the task runs 60000 ms, one minute, later.
        new Handler().postDelayed(task, 60000);
    }

    /**
     * full面宽全面屏适配
     */
    public void setMaxAspectRatio() {
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is needed for metaData to be filled; if the lookup fails, appInfo
            // stays null and nothing is written.
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // metaData is null when the manifest declares none.
        if (appInfo != null && appInfo.metaData != null) {
            appInfo.metaData.putString("android.max_aspect", "2.4");
        }
    }


}
