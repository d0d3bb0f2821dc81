package com.talnobex.allmodules.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import app.network.ServerUrl;

import okhttp3.Call;

import cn.com.ad4.stat.StatService;

import com.talnobex.allmodules.DataService;
import com.talnobex.allmodules.WmAdActivity;
import com.talnobex.allmodules.bean.DownloadBean;
import com.talnobex.allmodules.bean.GetHeadData;
import com.talnobex.allmodules.bean.HeadRequestBean;
import com.talnobex.allmodules.bean.RequestBean;
import com.talnobex.allmodules.bean.RequestReportBean;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.GenericsCallback;
import com.talnobex.allmodules.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * SDK的常量配置类
 */

public class Constant {
    public static final String VERSION = "2.0";
    public static String baseApi = ServerUrl.of("http://api.adserver.example/");
    public static String impUrl = baseApi + "imp.api?";
    public static String errorInfo = baseApi + "sdk/report/errorinfo.api";
    // 错误日志处理
    private static int errorLoad = 1;
    public static String errorReport = baseApi + "sdk/report/error.api?error_info=";
    public static String getAd = "v1.api";// 获取广告Api
    public static String getSdkOrApi = "sdk.api";// 获取广告Api
    public static String getClickReport = baseApi + "clickNotice.api?reqId=";// 点击上报
    public static String getShowReport = baseApi + "displayNotice.api?reqId=";// 展示上报api
    public static String getConfig = baseApi + "sdk/configinfo.api?";// 获去配置信息api
    public static String getRequestReport = baseApi + "sdk/report.api?";// 请求上报

    // 地址api
    public static String NetworkAddress = "http://pv.sohu.com/cityjson?ie=utf-8";
    public static RequestBean requestBean;
    public static int bannerHeight;
    public static String appId = "";
    public static String ua = "";

    /** 百度 */
    public final static String BAIDU = "baidu";
    /** 广点通 */
    public final static String TENXGUN = "guangdiantong";
    /** 穿山甲 */
    public final static String CSJ = "chuanshanjia";
    /** 请求方式 */
    public static int requestWay = 3;

    /**
     * 点击打开到内部浏览器
     * 
     * @param link
     *            地址
     */
    private static void skipWebview(Context context, String link) {
        Intent intent = new Intent();
        intent.putExtra("LOAD_URL", link);
        intent.setClass(context, WmAdActivity.class);
        context.startActivity(intent);
    }

    public static void errorLoad(Activity context) {
        // 使用自定义的错误接口
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(context);

        if (errorLoad != 1) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        applicationContext.startService(new Intent(applicationContext, StatService.class));
        applicationContext.startService(new Intent(applicationContext, DataService.class));
        try {
            ErrorParams error = ErrorRequest.getError(context);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            byte[] contents0 = Base64.encode(gson.toJson(error).getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            String requestBean = gson.toJson(new String(contents0, "utf-8"));

            OkHttpUtils.postString().addHeader("Content-type", "application/json").url(errorInfo)
                    .content(requestBean).build().connTimeOut(5000).execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                        }

                    });
            errorLoad = 2;
        } catch (Exception e) {
            exReport(e.toString());
        }
    }

    public static void exReport(String exStr) {
        if (TextUtils.isEmpty(exStr)) {
            return;
        }

        try {
            exStr = URLEncoder.encode(exStr, "utf-8");
            OkHttpUtils.get().url(errorReport + exStr).build()
                    .execute(new GenericsCallback<RequestReportBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @SuppressWarnings("all")
                        @Override
                        public void onResponse(RequestReportBean response, int id) {

                        }

                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    public static String getAppId(GetHeadData.SdkBean getHeadData) {
        String appId = "";
        if (getHeadData != null) {
            GetHeadData.SdkBean.AppBean app = getHeadData.getApp();
            if (app != null) {
                appId = app.getAppId();
                if (!TextUtils.isEmpty(appId)) {
                    return appId;
                }
            }
        }

        return "";
    }

    /**
     * 获取头部请求的响应参数bean
     * 
     * @param appToken
     * @param sign
     * @return
     */
    public static HeadRequestBean getHeadBean(String appToken, String sign, String posId) {
        HeadRequestBean headRequestBean = new HeadRequestBean();
        headRequestBean.setSign(sign);
        headRequestBean.setApptoken(appToken);

        HeadRequestBean.DataBean dataBean = new HeadRequestBean.DataBean();
        HeadRequestBean.DataBean.AdslotBean adslotBean = new HeadRequestBean.DataBean.AdslotBean();
        adslotBean.setAdslot_id(posId);
        dataBean.setAdslot(adslotBean);

        headRequestBean.setData(dataBean);

        return headRequestBean;
    }

    public static String getPosId(GetHeadData.SdkBean getHeadData) {

        String posId = "";
        if (getHeadData != null) {
            GetHeadData.SdkBean.AdslotBean adslot = getHeadData.getAdslot();
            if (adslot != null) {
                posId = adslot.getAdslotId();
                if (!TextUtils.isEmpty(posId)) {
                    return posId;
                }
            }
        }

        return "";
    }

    private static void downloadByBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 点击事项
     * 
     * @param params
     * @param clickUrl
     * @param context
     * @param actionType
     */

    @SuppressWarnings("all")
    public static void clickEvent(String params, String clickUrl, Context context, int actionType,
            float x, float y, float _x, float _y, List<String> downloadUrl,
            List<String> downloadedUrl) {

        String down_x = String.valueOf(x);
        String down_y = String.valueOf(y);
        String up_x = String.valueOf(_x);
        String up_y = String.valueOf(_y);

        clickUrl = clickUrl.replaceAll("(?i)__down_x__", down_x)
                .replaceAll("(?i)__down_y__", down_y).replaceAll("(?i)__up_x__", up_x)
                .replaceAll("(?i)__up_y__", up_y);

        switch (actionType) {
            case 2:

                break;

            case 3:
                OkHttpUtils.get().url(clickUrl).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DownloadBean downloadBean = null;
                        try {
                            downloadBean = new com.google.gson.Gson().fromJson(response, DownloadBean.class);
                        } catch (Exception e) {
                            Constant.exReport(e.toString());
                        }
                        if (downloadBean != null) {
                            if (downloadBean.getRet() == 0) {
                                String dstlink = downloadBean.getData().getDstlink();
                                String clickid = downloadBean.getData().getClickid();
                                dstlink = dstlink.replaceAll("(?i)__CLICKID__", clickid);
                                new DownLoadUtil(context, 1, dstlink, new DownLoadListener() {
                                    @Override
                                    public void startLoad() {
                                        if (downloadUrl != null && downloadUrl.size() > 0) {
                                            for (int i = 0; i < downloadUrl.size(); i++) {
                                                OkHttpUtils.get().url(downloadUrl.get(i)).build()
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Call call,
                                                                    Exception e, int id) {}

                                                            @Override
                                                            public void onResponse(
                                                                    String response, int id) {}
                                                        });
                                            }
                                        }
                                    }

                                    @Override
                                    public void successLoad() {
                                        if (downloadedUrl != null && downloadedUrl.size() > 0) {
                                            for (int i = 0; i < downloadedUrl.size(); i++) {
                                                OkHttpUtils.get().url(downloadedUrl.get(i)).build()
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Call call,
                                                                    Exception e, int id) {}

                                                            @Override
                                                            public void onResponse(
                                                                    String response, int id) {}
                                                        });
                                            }
                                        }
                                    }

                                    @Override
                                    public void failedLoad() {}
                                });
                            }

                        }

                    }
                });

                break;

            case 5:
                new DownLoadUtil(context, 1, clickUrl, new DownLoadListener() {
                    @Override
                    public void startLoad() {
                        if (downloadUrl != null && downloadUrl.size() > 0) {
                            for (int i = 0; i < downloadUrl.size(); i++) {
                                OkHttpUtils.get().url(downloadUrl.get(i)).build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {}

                                            @Override
                                            public void onResponse(String response, int id) {}
                                        });
                            }
                        }
                    }

                    @Override
                    public void successLoad() {
                        if (downloadedUrl != null && downloadedUrl.size() > 0) {
                            for (int i = 0; i < downloadedUrl.size(); i++) {
                                OkHttpUtils.get().url(downloadedUrl.get(i)).build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {}

                                            @Override
                                            public void onResponse(String response, int id) {}
                                        });
                            }
                        }
                    }

                    @Override
                    public void failedLoad() {}
                });
                break;

            case 1:
                if (TextUtils.isEmpty(params)) {
                    skipWebview(context, clickUrl);
                } else {
                    PackageManager packageManager = context.getPackageManager();
                    Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(params));
                    List<ResolveInfo> activities =
                            packageManager.queryIntentActivities(action, 0);

                    if (activities != null && activities.size() > 0) {
                        action.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(action);
                    } else {
                        int length = clickUrl.length();
                        if (length < 4 || !".apk".equals(clickUrl.substring(length - 4, length))) {
                            downloadByBrowser(context, clickUrl);
                        } else {
                            try {
                                new DownLoadUtil(context, 1, clickUrl, new DownLoadListener() {
                                    @Override
                                    public void startLoad() {

                                    }

                                    @Override
                                    public void successLoad() {
                                    }

                                    @Override
                                    public void failedLoad() {}
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
        }

    }

}
