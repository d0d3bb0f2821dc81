/*
 * Loads and shows one splash ad from the ad server, then reports its lifecycle to a
 * SplashParentIBiz listener. After setListener, addParentGroup builds the SplashRelative view and
 * fetches a client IP string from Constant.NetworkAddress, then posts message 0, which makes
 * solidContent send the ad request with that IP. A valid reply is rendered by creative type
 * (image, HTML or cached video), and the view is added to the parent group. Once shown, message 1
 * drives a 500 ms countdown that ends in onDismiss, while win notices and click URLs are sent as
 * GET requests whose results are ignored. Most failure paths go through reflux, which asks the
 * listener for the next ad and drops the handler.
 */
package com.talnobex.allmodules.ssp.splash;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import okhttp3.Call;

import com.talnobex.allmodules.bean.ApiBean;
import com.talnobex.allmodules.bean.IPBean;
import com.talnobex.allmodules.bean.RequestBean;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.BitmapCallback;
import com.talnobex.allmodules.okhttp.callback.GenericsCallback;
import com.talnobex.allmodules.okhttp.callback.StringCallback;
import com.talnobex.allmodules.util.AdTouchListener;
import com.talnobex.allmodules.util.CommonFilter;
import com.talnobex.allmodules.util.Constant;
import com.talnobex.allmodules.util.DownLoadListener;
import com.talnobex.allmodules.util.DownLoadUtil;
import com.talnobex.allmodules.util.PathUtil;
import com.talnobex.allmodules.util.RequestJson;

import java.util.List;

public class SspSplashAd implements AfterGetSplashIBiz, DownLoadListener {
    /**
     * Download tracking URLs taken from the ad bean and passed to Constant.clickEvent on a click;
     * they stay null until loadUrl runs.
     */
    private List<String> downloadUrl;
    private List<String> downloadedUrl;
    /**
     * Win-notice URLs that adUploading requests once the ad is shown.
     */
    private List<String> win_notice_url;
    private SplashRelative splashView;
    private int creatType;
    /**
     * Remaining display time in milliseconds; each message 1 subtracts 500 before showing it, so
     * the first tick shows 5000 and the last shows 500.
     */
    private int currentTime = 5500;
    /**
     * Client IP string sent in the ad request; set by getIpv4, which falls back to a fixed address
     * when the lookup yields nothing.
     */
    private String result;
    private ViewGroup parentGroup;
    private Activity context;
    private String deepLink;
    private String clickPage;
    private List<String> clickUrls;
    private SplashParentIBiz listener;
    private String appToken;
    private String sign;
    private String id;
    private int interactionType;
    /**
     * SharedPreferences file and key that hold the JSON of the last video ad bean, read back when
     * the next video response arrives.
     */
    private String spName = "VEDIOCACHE";
    private String cacheName = "OBJECTCACHE";

    private static final String TAG = "SspSplashAd";
    /**
     * Handler() with no looper argument binds to the looper of the thread that creates this
     * object. Message 0 sends the ad request and message 1 is one countdown tick; reflux,
     * skipEvent and the end of the countdown set this field to null.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    solidContent(splashView);
                    // Drops any other pending request message so a second queued 0 does not send
                    // another request.
                    this.removeMessages(0);
                    break;
                case 1:
                    currentTime = currentTime - 500;
                    if (currentTime > 0) {
                        listener.onTick(currentTime);
                        // Integer division gives whole seconds: 4500 shows 4, and the final 500
                        // shows 0.
                        splashView.setTextView(currentTime / 1000 + " 跳过");
                        mHandler.sendEmptyMessageDelayed(1, 500);
                    } else {
                        splashView.destroyPlayer();
                        listener.onDismiss();
                        mHandler.removeMessages(1);
                        mHandler = null;
                    }
                    break;
            }
        }
    };

    /**
     * Prepares the downloadVedio directory and stores the credentials later passed to RequestJson;
     * no request starts until addParentGroup is called.
     */
    public SspSplashAd(Activity context,String token,String sign,String id) {
        PathUtil.getInstance().initDirs(null, "downloadVedio", context);
        this.context = context;
        this.id = id;
        this.appToken = token;
        this.sign = sign;

    }

    /**
     * Sends a GET to each win-notice URL without waiting or checking results; does nothing while
     * loadUrl has not filled the list or when it is empty.
     */
    private void adUploading(){

        if (win_notice_url == null || win_notice_url.isEmpty()) {
            return;
        }

        for (int i = 0; i < win_notice_url.size(); i++) {
            final String url = win_notice_url.get(i);
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {

                        }
                    });

        }
    }

    /**
     * Passes the deep link, landing page, interaction type, the touch-down and touch-up
     * coordinates recorded by splashView, and the download tracking lists to Constant.clickEvent.
     * Any exception is reported through Constant.exReport instead of reaching the touch handler.
     */
    private void clickLoadPage(String deepLink, String landingPage) {
        if (splashView == null) {
            return;
        }

        try {
            Constant.clickEvent(deepLink, landingPage, context, interactionType, splashView.downX, splashView.downY, splashView.upX, splashView.upY, downloadUrl, downloadedUrl);
        } catch (Exception e) {
            e.printStackTrace();
            Constant.exReport(e.toString());
        }
    }

    /**
     * Posts message 0 to start the ad request whether the lookup succeeds or fails; the post is
     * skipped if the handler was already dropped.
     */
    private void getIpv4() {
        OkHttpUtils
                .get()//
                .url(Constant.NetworkAddress)//
                .build()//
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (TextUtils.isEmpty(result)) {
                            result = "203.0.113.94";
                        }
                        if (mHandler == null) {
                            return;
                        }
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The body is cut from the first '{' to the first '}', so only a flat
                            // JSON object is parsed out of any wrapping text. A missing brace
                            // either throws into the catch or yields an empty string; both leave
                            // result unchanged.
                            int i = response.indexOf("{");
                            int j = response.indexOf("}");
                            String substring = response.substring(i, j + 1);
                            com.google.gson.Gson gs = new com.google.gson.Gson();
                            IPBean iPBean = gs.fromJson(substring, IPBean.class);
                            if (iPBean != null) {
                                result = iPBean.getCip();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Constant.exReport(e.toString());
                        } finally {
                            if (TextUtils.isEmpty(result)) {
                                result = "203.0.113.94";
                            }
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                });
    }

    /**
     * Copies the tracking URLs, interaction type, landing page, deep link and click URLs from the
     * bean into fields that adUploading and the touch handler read later.
     */
    private void loadUrl(ApiBean.WxadBean wxadBean) {
        downloadUrl = wxadBean.getDownload_track_urls();
        downloadedUrl = wxadBean.getDownloaded_track_urls();
        win_notice_url = wxadBean.getWin_notice_url();

        interactionType = wxadBean.getInteraction_type();
        clickPage = wxadBean.getLanding_page_url();
        deepLink = wxadBean.getDeep_link();
        clickUrls = wxadBean.getClick_url();
    }

    /**
     * Abandons this ad: asks the listener for the next one, cancels pending request and countdown
     * messages, and drops the handler.
     */
    private void reflux(String errorMsg) {
        if (listener != null) {
            listener.nextAd();
        }
        if (mHandler != null) {
            mHandler.removeMessages(1);
            mHandler.removeMessages(0);
        }
        mHandler = null;

    }

    /**
     * Renders the ad by creative_type: 6 is video, 5 is HTML from the description, and 2 and 3 are
     * images. A type of 0 refluxes at once, and any other unlisted type refluxes with the default
     * message. Paths that show the ad return early; a break leaves the switch and reaches the
     * final reflux with the chosen message.
     */
    private void responseHandle(ApiBean.WxadBean wxadBean, final SplashRelative rl) {

        creatType = wxadBean.getCreative_type();

        if (creatType == 0) {
            reflux("数据错误");
            return;
        }

        String nextReflux = "正常回流";
        ApiBean.Video videoData;
        switch (creatType) {
            case 6 -> {
                videoData = wxadBean.getVideo();

                if (videoData == null) {
                    nextReflux = "commonReflux";
                    break;
                }

                int vtype = videoData.getV_type();

                // only a cached video type over a type-1 network connection is played
                if (vtype != 1 || CommonFilter.getNetWorkConnectionType(context.getApplicationContext()) != 1) {
                    nextReflux = "视频格式错误";
                    break;
                }

                // The previous cached bean is read before it is overwritten with the current one.
                // A video ad is therefore played only when an earlier video response was cached;
                // the first such response is cached and then refluxed.
                SharedPreferences spImageSip = context.getSharedPreferences(spName, 0);
                com.google.gson.Gson gs = new com.google.gson.Gson();
                String cacheResponse = spImageSip.getString(cacheName, "");

                SharedPreferences.Editor editor = spImageSip.edit();
                String value = gs.toJson(wxadBean);
                editor.putString(cacheName, value);
                editor.apply();

                String url = videoData.getV_url();
                // Starts downloading the current video, with this object as the DownLoadListener,
                // whether or not it is played now.
                new DownLoadUtil(context.getApplicationContext(), 0, url, this);

                if (!TextUtils.isEmpty(cacheResponse)) {
                    // Tracking and click fields come from the cached bean, while the player gets
                    // the current response's URL. Success and the countdown are left to the start
                    // callback set in addParentGroup.
                    loadUrl(gs.fromJson(cacheResponse, ApiBean.WxadBean.class));
                    splashView.setVedio(url);
                    return;
                } else {
                    nextReflux = "commonReflux";
                    break;
                }
            }
            case 5 -> {
                rl.showHtml(wxadBean.getDescription());
                listener.onSuccess();
                loadUrl(wxadBean);
                adUploading();
                // Unlike video, success, win notices and the countdown all begin immediately here.
                mHandler.sendEmptyMessage(1);
                return;
            }
            case 2, 3 -> {
                String listImgUrl = wxadBean.getImage_src();

                if (TextUtils.isEmpty(listImgUrl)) {
                    reflux("src异常");
                    return;
                }
                // image_src may hold several URLs separated by ';', and only the first is loaded;
                // for example, 'a.jpg;b.jpg' loads 'a.jpg'.
                String[] urlArray = listImgUrl.split(";");
                String url = urlArray[0];
                OkHttpUtils
                        .get()//
                        .url(url)//
                        .build()//
                        .execute(new BitmapCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A failed image download only logs; this path makes no reflux or
                                // listener call.
                                Log.d(TAG, "onError: ");
                            }

                            @Override
                            public void onResponse(Bitmap bitmap, int id) {
                                if (listener == null) {
                                    return;
                                }
                                rl.setImageView(bitmap);
                                listener.onSuccess();
                                mHandler.sendEmptyMessage(1);
                                loadUrl(wxadBean);
                                adUploading();
                            }
                        });
                return;
            }

            default -> {
            }
        }
        // Reached through a break or an unlisted type; an unlisted type keeps the initial
        // nextReflux message.
        reflux(nextReflux);
    }

    @Override
    public void startLoad() {

    }

    @Override
    public void successLoad() {

    }

    @Override
    public void failedLoad() {

    }

    @Override
    public void setListener(SplashParentIBiz listener) {
        this.listener = listener;
    }

    /**
     * Stores the parent, builds the splash view with its touch callbacks, then starts the IP
     * lookup that leads to the ad request. setListener needs to come first, because response
     * handling calls listener without a null check.
     */
    @Override
    public void addParentGroup(ViewGroup parent) {
        this.parentGroup = parent;

        splashView = new SplashRelative(context);

        splashView.setListener(new AdTouchListener() {
            @Override
            public void touchEvent() {
                if (listener == null) {
                    return;
                }

                listener.onClicked();
                // Each click URL gets a GET whose result is ignored, sent before the landing page
                // is opened.
                if (clickUrls != null && !clickUrls.isEmpty()) {
                    for (int i = 0; i < clickUrls.size(); i++) {
                        String url = clickUrls.get(i);
                        OkHttpUtils
                                .get()
                                .url(url)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {

                                    }

                                });
                    }
                }

                // Nothing is opened without a landing page; a missing deep link is passed as an
                // empty string.
                if (!TextUtils.isEmpty(clickPage)) {
                    clickLoadPage(
                            TextUtils.isEmpty(deepLink) ? "" : deepLink,
                            clickPage);
                }
            }

            // Called by the view to report that the ad has started: it notifies success, sends win
            // notices and starts the countdown.
            @Override
            public void start() {
                if (listener == null) {
                    return;
                }
                listener.onSuccess();
                adUploading();
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void end() {
                if (listener == null) {
                    return;
                }
                listener.onDismiss();
            }

            @Override
            public void vedioReflux(String msg) {
                reflux(msg);
            }

            // Skipping dismisses the ad at once and stops the countdown by removing tick messages
            // and dropping the handler.
            @Override
            public void skipEvent() {
                if (listener == null) {
                    return;
                }
                listener.onDismiss();
                mHandler.removeMessages(1);
                mHandler = null;
            }
        });
        getIpv4();
    }

    /**
     * Builds the ad request from the stored credentials and the looked-up IP, then posts it as
     * JSON with 450 ms connect and read timeouts. The reply is handled only when error_code is 0
     * and a wxad bean is present.
     */
    private void solidContent(final SplashRelative rl) {
        RequestBean bean = new RequestJson().getRequestJson(context,appToken,sign,id,result,null);

        com.google.gson.Gson gs = new com.google.gson.Gson();
        String value = gs.toJson(bean);

        OkHttpUtils
                .postString()//
                .addHeader("Content-type", "application/json") //
                .url(Constant.baseApi + Constant.getAd) //
                .content(value) //
                .build() //
                .connTimeOut(450)//
                .readTimeOut(450)//
                .execute(new GenericsCallback<ApiBean>(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A callback error with no exception object does not reflux.
                        if (e != null) {
                            reflux(e.toString());
                        }
                    }

                    @Override
                    public void onResponse(ApiBean response, int id) {

                        ApiBean.WxadBean wxad = response.getWxad();

                        if (response.getError_code() == 0 && wxad != null) {
                            responseHandle(wxad, rl);
                            // The view is attached right after responseHandle returns, which is
                            // before an image creative's bitmap arrives.
                            parentGroup.addView(splashView);
                        } else {
                            // The numeric error code becomes the reflux message; this includes 0
                            // when the wxad bean is missing.
                            reflux("" + response.getError_code());
                        }
                    }
                });

    }
}
