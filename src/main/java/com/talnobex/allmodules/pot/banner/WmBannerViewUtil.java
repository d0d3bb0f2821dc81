/*
 * Loads a banner ad into a caller's ViewGroup by posting a head request to a config endpoint and
 * then filling the banner through one of three routes chosen by the returned way value: an API
 * processor, an SDK processor created by reflection, or the API first with the SDK as fallback.
 * The constructor validates arguments and starts the chain, and the network callback stores the
 * parsed GetHeadData in a field that later steps and every report method read. SDK events reach
 * the caller's listener and also trigger show, click and error reports. A click report needs the
 * requestId returned by the show report. If the config request fails, an SDK slot stored earlier
 * in SharedPreferences is used instead, and onDestroy releases whichever processors were created.
 */
package com.talnobex.allmodules.pot.banner;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import okhttp3.Call;

import com.google.gson.Gson;
import com.talnobex.allmodules.bean.ConfigBean;
import com.talnobex.allmodules.bean.GetHeadData;
import com.talnobex.allmodules.bean.HeadRequestBean;
import com.talnobex.allmodules.bean.RequestReportBean;
import com.talnobex.allmodules.bean.SAction;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.GenericsCallback;
import com.talnobex.allmodules.okhttp.callback.StringCallback;
import com.talnobex.allmodules.pot.apireflush.WmApiProcesser;
import com.talnobex.allmodules.util.CommonFilter;
import com.talnobex.allmodules.util.Constant;
import com.talnobex.allmodules.util.GetParams;
import com.talnobex.allmodules.util.SelfApiListener;
import com.talnobex.common.AbstractWMSDKProcessor;
import com.talnobex.common.WmBannerListener;

public class WmBannerViewUtil {
    /**
     * TAG also names the SharedPreferences file that cache() reads, and SPAPP, SPPOS and PLATFORM
     * are the keys inside it, handed to CommonFilter.keepPosId with the same values.
     */
    private String TAG = "WmBannerViewUtil";
    private String SPAPP = "APPID";
    private String SPPOS = "POSID";
    private String PLATFORM = "PLATFORM";

    /**
     * Filled by getSp on the first chooseSdk call and reused afterwards, so later calls ignore the
     * name argument.
     */
    private SharedPreferences sharedPreferences;
    private Activity activity;
    private WmBannerListener wmBannerListener;
    private GetHeadData getHeadData;
    private AbstractWMSDKProcessor processer;
    private WmApiProcesser apiProcesser;
    /**
     * Set from the show report's response; adClickReport sends nothing while it is empty.
     */
    private String requestId;
    private ViewGroup viewGroup;
    /**
     * With reponseTime this brackets the config request; both reports send the difference, e.g.
     * sent at 1000 ms and answered at 1350 ms gives 350.
     */
    private long startRequestTime;
    private long reponseTime;
    private String posId;
    private String urlParams;

    /**
     * Only the argument constructor can create instances.
     */
    private WmBannerViewUtil() {
    }

    /**
     * A null listener returns with only a log line because there is no one to notify; other null
     * arguments are reported through noAd, and in both cases no request is sent and the fields
     * stay unset.
     */
    public WmBannerViewUtil(Activity activity, String appId, String appSign, String posId, ViewGroup viewGroup, WmBannerListener wmBannerListener) {
        if (wmBannerListener == null) {
            Log.d(TAG, "\u76D1\u542C\u5668\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        }

        if (activity == null || viewGroup == null || appId == null || appSign == null || posId == null) {
            Log.d(TAG, "\u6709\u5FC5\u987B\u53C2\u6570\u4E3A\u7A7A");
            wmBannerListener.noAd("\u6709\u5FC5\u987B\u53C2\u6570\u4E3A\u7A7A");
            return;
        }

        this.activity = activity;
        this.posId = posId;
        this.viewGroup = viewGroup;
        this.wmBannerListener = wmBannerListener;
        CommonFilter.removeViewNoKD(viewGroup);

        // Static and shared by all instances, so the most recently constructed banner sets it.
        Constant.appId=appId;

        // The user agent is read once from a throwaway WebView, and later instances reuse the
        // stored value.
        if (TextUtils.isEmpty(Constant.ua)) {
            Constant.ua = new WebView(activity).getSettings().getUserAgentString();
        }

        initWmAdListener(appId, appSign, posId, wmBannerListener, viewGroup);
    }

    /**
     * Builds the head bean, records the start time and posts it as JSON with a 5-second connect
     * timeout; the remaining steps run from the callback.
     */
    private void initWmAdListener(String appToken, String appSign, String posId, final WmBannerListener beanListener, final ViewGroup viewGroup) {
        HeadRequestBean headRequestBean = Constant.getHeadBean(appToken, appSign, posId);

        Constant.errorLoad(activity);

        startRequestTime = System.currentTimeMillis();
        OkHttpUtils.postString()
                .addHeader("Content-type", "application/json")
                .url(Constant.baseApi + Constant.getSdkOrApi)
                .content(new Gson().toJson(headRequestBean))
                .build().connTimeOut(5000L).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception ex, int i) {
                // With a null exception neither the cached fallback nor any listener callback
                // runs.
                if (ex != null)
                    cache(ex.toString());
            }

            @Override
            public void onResponse(String response, int i) {
                // Recorded before parsing, so the reported latency covers the network round trip
                // even when parsing then fails.
                reponseTime = System.currentTimeMillis();

                try {
                    getHeadData = new Gson().fromJson(response, GetHeadData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    Constant.exReport(e.toString());
                    beanListener.noAd("\u6570\u636E\u89E3\u6790\u9519\u8BEF");
                    return;
                }

                // A non-empty string from CommonFilter.isEmpty means the response is unusable, and
                // that string is passed to the caller as the noAd message.
                String filter = CommonFilter.isEmpty(getHeadData);
                if (!TextUtils.isEmpty(filter)) {
                    beanListener.noAd(filter);
                    return;
                }

                handlerApiOrSdk(appToken, appSign, viewGroup, beanListener);
            }
        });
    }

    /**
     * Way 1 uses only the API, way 3 uses filtPrecesser, and any other value goes straight to the
     * SDK; the SDK routes only ever use the first entry of the sdk list.
     */
    private void handlerApiOrSdk(final String appToken, final String appSign, final ViewGroup viewGroup, final WmBannerListener beanListener) {

        switch (getHeadData.getWay()) {
            default:
                if (getHeadData.getSdk() == null || getHeadData.getSdk().size() == 0) {
                    beanListener.noAd("\u670D\u52A1\u5668\u914D\u7F6E\u51FA\u9519");
                    return;
                }
                chooseSdk(getHeadData.getSdk().get(0));
                break;

            // API only: when the API has nothing, the caller gets noAd with no SDK attempt.
            case 1:
                apiProcesser = new WmApiProcesser(activity);
                apiProcesser.bannerApi(viewGroup, appToken + "," + appSign, posId, new SelfApiListener() {
                    @Override
                    public void nextAd() {
                        beanListener.noAd("\u6682\u65E0\u5E7F\u544A");
                    }
                }, beanListener);
                break;

            case 3:
                // Checked before filtPrecesser because its SDK branch and getNextAd both read
                // entry 0.
                if (getHeadData.getSdk() == null || getHeadData.getSdk().size() == 0) {
                    beanListener.noAd("\u670D\u52A1\u5668\u914D\u7F6E\u51FA\u9519");
                    return;
                }

                filtPrecesser(viewGroup, appToken, appSign, posId, beanListener);
                break;
        }
    }

    /**
     * Priority 1 tries the API first and, on nextAd, clears the view and falls back to the SDK;
     * any other priority skips the API entirely.
     */
    private void filtPrecesser(final ViewGroup viewGroup, final String appToken, final String appSign, final String posId, final WmBannerListener beanListener) {
        if (getHeadData.getPriority() == 1) {
            apiProcesser = new WmApiProcesser(activity);
            apiProcesser.bannerApi(viewGroup, appToken + "," + appSign, posId, new SelfApiListener() {
                @Override
                public void nextAd() {
                    getNextAd(viewGroup);
                }
            }, beanListener);
        } else {
            chooseSdk(getHeadData.getSdk().get(0));
        }
    }

    /**
     * Maps the platform id to a name through the stored configClass JSON and instantiates the
     * processor with its Activity constructor. An empty config makes Gson return null, and that
     * null or an unmapped id throws inside the try, ending in noAd and an error report.
     */
    private void chooseSdk(GetHeadData.SdkBean sdkBean) {

        sharedPreferences = getSp(activity, "config");

        String configString = sharedPreferences.getString("configClass", "");

        try {
            ConfigBean configBean = new Gson().fromJson(configString, ConfigBean.class);

            SAction.INSTANCE.getInstance().bgHandler(activity);

            // Loads the matching third-party SDK processor by reflection
            switch (configBean.getPlatformInfo().get(sdkBean.getPlatform().getId())) {

                case "baidu":

                    processer = (AbstractWMSDKProcessor) Class.forName("com.talnobex.bd.BaiduWMSDKProcesser").getConstructor(Activity.class).newInstance(activity);
                    break;

                case "guangdiantong":

                    processer = (AbstractWMSDKProcessor) Class.forName("com.talnobex.gdt.TengxunWMSDKProcesser").getConstructor(Activity.class).newInstance(activity);
                    break;

                case "chuanshanjia":

                    processer = (AbstractWMSDKProcessor) Class.forName("com.talnobex.csj.CSJWMSDKProcesser").getConstructor(Activity.class).newInstance(activity);
                    break;
                // An unknown name reports noAd, but keepPosId still runs and processer keeps
                // whatever value it had before.
                default:
                    wmBannerListener.noAd("\u627E\u4E0D\u5230\u7B26\u5408\u7C7B\u578B\u7684\u5E7F\u544A");
                    break;
            }

            // Runs only when nothing above threw, so cache() can only rebuild a slot whose
            // processor was created without error.
            CommonFilter.keepPosId(activity.getApplicationContext(), sdkBean, TAG, SPAPP, SPPOS, PLATFORM);
        } catch (Exception e) {
            e.printStackTrace();

            wmBannerListener.noAd("\u914D\u7F6E\u9519\u8BEF");

            adErrorReport();
        }

        // Null here means the failure was already reported to the caller.
        if (processer == null) {
            return;
        }

        // Wraps the caller's listener so every event is forwarded first and then reported.
        processer.banner(viewGroup, Constant.getAppId(sdkBean), Constant.getPosId(sdkBean), new WmBannerListener() {
            @Override
            public void adReceived() {
                wmBannerListener.adReceived();

            }

            @Override
            public void noAd(String msg) {
                wmBannerListener.noAd(msg);
                adErrorReport();
            }

            @Override
            public void onClick() {
                wmBannerListener.onClick();
                adClickReport();

            }

            @Override
            public void show() {
                wmBannerListener.show();
                adShowReport();
            }
        });
    }

    /**
     * Two steps: a request report with status "1" returns a requestId, and only a stats value of 0
     * triggers the show report for that id. With no head data, as on the cached path, nothing is
     * sent.
     */
    private void adShowReport() {
        Log.d(TAG, "showAd: ");
        if (getHeadData == null) {
            return;
        }
        urlParams = GetParams.getParams(posId, "1", Constant.getAppId(getHeadData.getSdk().get(0)),
                Constant.getPosId(getHeadData.getSdk().get(0)), (long) (reponseTime - startRequestTime), reponseTime - startRequestTime);

        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build()
                .execute(new GenericsCallback<RequestReportBean>() {

                    @Override
                    public void onError(Call call, Exception ex, int i) {

                    }

                    @Override
                    public void onResponse(RequestReportBean response, int i) {
                        if (response == null)
                            return;

                        // Stored even when stats is not 0, so clicks can still be reported.
                        requestId = response.getRequestId();
                        if (response.getStats() == 0) {
                            OkHttpUtils.get().url(Constant.getShowReport + requestId).build()
                                    .execute(new StringCallback() {

                                        @Override
                                        public void onError(Call call, Exception ex, int i) {

                                        }

                                        @Override
                                        public void onResponse(String response, int i) {

                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Sends status "-1" and ignores the answer. It is skipped when posId is empty, as after an
     * early constructor return, or when there is no head data.
     */
    private void adErrorReport() {
        if (TextUtils.isEmpty(posId)) {
            return;
        }
        Log.d(TAG, "errorAd: ");
        if (getHeadData == null) {
            return;
        }
        urlParams = GetParams.getParams(posId, "-1", Constant.getAppId(getHeadData.getSdk().get(0)),
                Constant.getPosId(getHeadData.getSdk().get(0)), (long) (reponseTime - startRequestTime), reponseTime - startRequestTime);

        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build()
                .execute(new GenericsCallback<RequestReportBean>() {

                    @Override
                    public void onError(Call call, Exception ex, int i) {

                    }

                    @Override
                    public void onResponse(RequestReportBean response, int i) {
                    }
                });
    }

    /**
     * Sends nothing until a show report has produced a requestId, so clicks before that are not
     * reported.
     */
    private void adClickReport() {
        if (!TextUtils.isEmpty(requestId)) {
            Log.d(TAG, "ClickAd: ");
            OkHttpUtils.get().url(Constant.getClickReport + requestId).build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception ex, int i) {
                        }

                        @Override
                        public void onResponse(String response, int i) {
                        }
                    });
        }
    }

    /**
     * Called when the API finds no ad in the mixed route. Setting the minimum height to
     * Constant.bannerHeight before removing the API's views keeps the container's height while the
     * SDK loads.
     */
    private void getNextAd(final ViewGroup viewGroup) {

        if (getHeadData.getSdk() == null || getHeadData.getSdk().size() == 0) {
            wmBannerListener.noAd("\u670D\u52A1\u5668\u914D\u7F6E\u51FA\u9519");
            return;
        }

        if (viewGroup.getChildCount() > 0) {
            viewGroup.setMinimumHeight(Constant.bannerHeight);
            viewGroup.removeAllViews();
        }

        chooseSdk(getHeadData.getSdk().get(0));
    }


    private SharedPreferences getSp(Context context, String name) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    // Falls back to the last stored SDK slot when the config request fails
    private void cache(String exception) {
        // All three stored values must be present and the platform non-zero; otherwise the caller
        // gets noAd with the exception text.
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String CacheappId = sharedPreferences.getString(SPAPP, "");
        String CacheposId = sharedPreferences.getString(SPPOS, "");
        int CachePlatform = sharedPreferences.getInt(PLATFORM, 0);
        if (!TextUtils.isEmpty(CacheappId) && !TextUtils.isEmpty(CacheposId) && CachePlatform != 0) {
            // The rebuilt bean holds only app, adslot and platform, which is all chooseSdk and the
            // Constant getters read here; getHeadData stays null, so show and error reports are
            // skipped on this path.
            GetHeadData.SdkBean sdkBean = new GetHeadData.SdkBean();
            GetHeadData.SdkBean.AppBean appBean = new GetHeadData.SdkBean.AppBean();
            appBean.setAppId(CacheappId);
            GetHeadData.SdkBean.AdslotBean adslotBean = new GetHeadData.SdkBean.AdslotBean();
            adslotBean.setAdslotId(CacheposId);
            GetHeadData.SdkBean.PlatformBean platformBean = new GetHeadData.SdkBean.PlatformBean();
            platformBean.setId(CachePlatform);
            sdkBean.setApp(appBean);
            sdkBean.setAdslot(adslotBean);
            sdkBean.setPlatform(platformBean);
            chooseSdk(sdkBean);
        } else {
            if (wmBannerListener != null) {
                wmBannerListener.noAd("failed:" + exception);
            }
        }
    }

    /**
     * Either processor may be null if its route never ran, hence the separate checks.
     */
    public void onDestroy() {
        if (processer != null)
            processer.bannerDestroy();

        if (apiProcesser != null)
            apiProcesser.bannerDestroy();
    }
}
