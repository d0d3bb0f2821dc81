/*
 * Shows a banner ad inside a caller-supplied container and reports its impressions and clicks.
 * Construction inflates the ad layout and starts an address lookup. When the lookup finishes,
 * message 1 on the handler fetches ad data. The reply then takes one of three paths: an image ad
 * downloads its picture, an HTML ad loads its markup into the web view, and anything else falls
 * back through reflux. Once the ad is shown, its tracking URLs are stored and the win notices are
 * fired. A touch release reports the click and opens the landing page. reflux and destroy stop the
 * handler and clear the children.
 */
package com.talnobex.allmodules.ssp.banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import okhttp3.Call;

import com.talnobex.allmodules.R;
import com.talnobex.allmodules.bean.ApiBean;
import com.talnobex.allmodules.bean.IPBean;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.BitmapCallback;
import com.talnobex.allmodules.okhttp.callback.GenericsCallback;
import com.talnobex.allmodules.okhttp.callback.StringCallback;
import com.talnobex.allmodules.util.Constant;
import com.talnobex.allmodules.util.CustomWebview;
import com.talnobex.allmodules.util.Foreground;
import com.talnobex.allmodules.util.RequestJson;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewGroup that holds the inflated ad layout as its single child and sizes itself to that
 * child.
 */
public class WMBannerViewGroup extends ViewGroup {
    private static final String TAG = "WMBannerViewGroup";
    /**
     * childWidth, childHeight and children are cached by onMeasure so that onLayout can place the
     * children without measuring again.
     */
    private int childWidth;
    private int childHeight;
    private int children;
    /**
     * Interaction type from the ad data, passed to Constant.clickEvent to decide how a click is
     * handled.
     */
    private int interactionType;
    private RelativeLayout viewParent;
    /**
     * 广告主视图
     */
    private ImageView viewMain;


    // 上下文数据
    private Activity activity;
    private String appId;
    private String sign;
    private String posId;
    /**
     * The container the banner is shown in; addAd derives the banner size from its measured size.
     */
    private ViewGroup vp;

    /**
     * Download-start and install-complete tracking URLs, filled by loadUrl and forwarded on click.
     */
    private List<String> downloadUrl;
    private List<String> downloadedUrl;
    /**
     * Touch coordinates stay at -999 until a press and release are recorded, so a click sent
     * before any touch carries that value.
     */
    public float dX=-999, dY=-999, uX=-999, uY=-999;
    /**
     * Client address from runIp, sent with every ad request; it falls back to a fixed address when
     * the lookup yields nothing.
     */
    private String result;

    /**
     * Both start as empty lists, so a tap before any ad has loaded fires no tracking requests.
     */
    private List<String> clickUrls = new ArrayList<>();
    private List<String> win_notice_url = new ArrayList<>();
    private String clickPage;
    private String deepLink;

    //监听器
    private ImageBannerListener listener;


    /**
     * Creative type of the last ad: 2 and 3 are image ads, 5 is an HTML ad.
     */
    private int creatType;
    private CustomWebview webview;


    /**
     * The IP lookup starts only after initView, because its callback triggers the ad fetch that
     * ends in addAd using the inflated views.
     */
    public WMBannerViewGroup(Activity activity, String appId, String sign, String posId, ViewGroup vp) {
        super(activity);
        this.activity = activity;
        this.appId = appId;
        this.sign = sign;
        this.posId = posId;
        this.vp = vp;
        initView();
        runIp();
    }


    //增加广告布局
    private void addAd(Bitmap bitmap) {
        // Picks the banner size. If the container is not measured yet, it uses the screen width.
        // If only its height is zero, it uses the container width. In both cases the height is
        // width × 10 / 64. For example, a width of 1080 gives a height of 10800 / 64 = 168. When
        // both sides are known, the container size is used unchanged.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int vHeight = vp.getMeasuredHeight();
        int vWidth = vp.getMeasuredWidth();
        if (vWidth == 0) {
            WindowManager windowManager = activity.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            layoutParams.width = displayMetrics.widthPixels;
            layoutParams.height = layoutParams.width * 10 / 64;
        } else {
            if (vWidth != 0 && vHeight == 0) {
                WindowManager windowManager = activity.getWindowManager();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                layoutParams.width = vp.getMeasuredWidth();
                layoutParams.height = layoutParams.width * 10 / 64;
            } else {
                layoutParams.width = vp.getMeasuredWidth();
                layoutParams.height = vp.getMeasuredHeight();
            }
        }

        // Clears any earlier banner so that a refresh replaces the ad instead of stacking a second
        // copy.
        removeAllViewsInLayout();
        invalidate();

        // Published in a shared static so that other code can read the banner height last used.
        Constant.bannerHeight = layoutParams.height;
        viewParent.setLayoutParams(layoutParams);
        // A null bitmap marks an HTML ad, so the web view is shown instead of the image.
        if (bitmap == null) {
            //视图大图
            viewMain.setVisibility(GONE);
            webview.setVisibility(VISIBLE);
        } else {
            //视图大图
            viewMain.setImageBitmap(bitmap);
            viewMain.setVisibility(VISIBLE);
            webview.setVisibility(GONE);
        }
        addView(viewParent);
        invalidate();

        if (listener != null) {
            listener.onAdShow();
        }
    }


    //自动播放
    private Handler autoHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    getBannerData(activity, appId, sign, posId, vp);
                    if (Foreground.isForeground()) {
                        autoHander.sendEmptyMessageDelayed(0, 30 * 1000);
                    } else {
                        autoHander.removeMessages(0);
                    }
                    break;
                case 1:
                    getBannerData(activity, appId, sign, posId, vp);
                    this.removeMessages(1);
                    break;
            }
        }
    };

    /**
     * 拉取广告数据
     */
    private void getBannerData(Activity ctx,
                               String appId, String sign, String id, ViewGroup vp) {
        //请求参数
        // 请求JSON对象
        RequestJson requestJson = new RequestJson();
        // The request body is built with the address in result, so it should be called only after
        // runIp has set it.
        com.talnobex.allmodules.bean.RequestBean RequestBean = requestJson.getRequestJson(ctx, appId, sign, id, result, vp);
        // 发起请求数据
        OkHttpUtils.postString()
                .addHeader("Content-Type", "application/json")
                .url(Constant.baseApi + Constant.getAd)
                .content(new com.google.gson.Gson().toJson(RequestBean))
                .build()
                .connTimeOut(500)
                .readTimeOut(500)
                .execute(new GenericsCallback<com.talnobex.allmodules.bean.ApiBean>() {
                    @Override
                    public void onResponse(com.talnobex.allmodules.bean.ApiBean response, int id) {
                        loadAd(response);
                    }

                    @Override
                    public void onError(Call call, Exception throwable, int id) {
                        if (throwable != null) {
                            reflux(throwable.toString());
                            Log.d(TAG, "onError: " + throwable);
                        }
                    }
                });
    }


    /**
     * Inflates the ad layout without a parent. addAd later attaches viewParent to this group.
     */
    private void initView() {
        View mView = LayoutInflater.from(activity).inflate(R.layout.bad, null);
        viewParent = mView.findViewById(R.id.bad_All);
        viewMain = mView.findViewById(R.id.bad_main);
        webview = mView.findViewById(R.id.badWeb);
    }


    //广告点击/曝光/下载上报URL
    private void isUploading(List<String> clickUrl) {
        if (clickUrl != null && clickUrl.size() > 0) {
            for (int i = 0; i < clickUrl.size(); i++) {
                OkHttpUtils.get().url(clickUrl.get(i)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "onResponse: ");
                    }
                });

            }
        }
    }


    private void loadAd(ApiBean response) {
        if (response != null) {
            final ApiBean.WxadBean adValue = response.getWxad();
            // A nonzero error code or a missing wxad block counts as no ad, and the code is passed
            // into the reflux message.
            if (response.getError_code() != 0 || adValue == null) {
                String st = new Exception("errorCode" + response.getError_code()).toString();
                reflux(st);
            } else {
                if (listener != null) {
                    listener.onADReceiv();
                }

                creatType = adValue.getCreative_type();
                switch (creatType) {
                    //图文素材   图片
                    case 2:
                    case 3:
                        String src = adValue.getImage_src();
                        if (TextUtils.isEmpty(src)) {
                            reflux("src异常");
                        } else {
                            // The image source may list several URLs separated by ';', and only
                            // the first is loaded. For example, "a.jpg;b.jpg" loads "a.jpg".
                            String[] srcs = src.split(";");
                            OkHttpUtils.get().url(srcs[0]).build().execute(new BitmapCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    if (listener != null) {
                                        listener.onNoAD(e);
                                        reflux(e.toString());
                                    }
                                }

                                @Override
                                public void onResponse(Bitmap response, int id) {
                                    // With no listener attached, the downloaded image is dropped
                                    // and nothing is shown or reported.
                                    if (listener == null) {
                                        return;
                                    }
                                    addAd(response);
                                    // loadUrl must run before isUploading, because it replaces
                                    // win_notice_url with this ad's impression URLs.
                                    loadUrl(adValue);
                                    isUploading(win_notice_url);
                                }
                            });

                        }
                        break;
                    // html
                    case 5:
                        // The markup is loaded before addAd makes the web view visible.
                        showHtml(adValue.getDescription());
                        addAd(null);
                        loadUrl(adValue);
                        isUploading(win_notice_url);
                        break;
                    default:
                        reflux("正常回流");
                        break;

                }
            }
        } else {
            reflux("未请求到广告");
        }

    }

    //点击上报url
    private void loadUrl(ApiBean.WxadBean adValue) {
        downloadUrl = adValue.getDownload_track_urls();//点击下载上报
        downloadedUrl = adValue.getDownloaded_track_urls();//安装完成上报
        win_notice_url = adValue.getWin_notice_url();//曝光上报
        //交互类型
        interactionType = adValue.getInteraction_type();
        clickPage = adValue.getLanding_page_url();
        deepLink = adValue.getDeep_link();
        clickUrls = adValue.getClick_url();
    }


    public interface ImageBannerListener {
        /**
         * 广告请求失败
         */
        void onNoAD(Exception e);

        /**
         * 回流
         */
        void requestNext();

        /**
         * 广告曝光
         */
        void onAdShow();

        /**
         * 广告点击/跳转
         */
        void onADClicked();

        /**
         * 广告被关闭
         */
        void onADClosed();

        /**
         * 在广告拉取成功后调用
         */
        void onADReceiv();
    }

    /**
     * The listener gates most behaviour here: without one, failures do not reflux and image ads
     * are not shown.
     */
    public void setListener(WMBannerViewGroup.ImageBannerListener listener) {
        this.listener = listener;
    }


    /**
     * Hands the slot to the next source through requestNext, stops the refresh handler and removes
     * the banner. The message argument is not used, and nothing happens when no listener is set.
     */
    private void reflux(String s) {
        if (listener != null) {
            listener.requestNext();
            if (autoHander != null) {
                autoHander.removeMessages(0);
                // Nulling the handler makes runIp's later posts skip the fetch, since they check
                // for null first.
                autoHander = null;
            }
            removeAllViewsInLayout();
            invalidate();

        }
    }


    /**
     * Either outcome of the lookup leaves result non-empty and posts message 1, so the ad request
     * always follows the lookup.
     */
    private void runIp() {
        OkHttpUtils.get().url(Constant.NetworkAddress).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d(TAG, "onError: " + e);
                if (TextUtils.isEmpty(result)) {
                    result = "203.0.113.94";
                }
                if (autoHander != null) {
                    autoHander.sendEmptyMessage(1);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Takes the text from the first '{' through the first '}' as the JSON object.
                    // A reply with no braces throws here and ends in the catch.
                    String substring = response.substring(response.indexOf("{"), response.indexOf("}") + 1);
                    IPBean ipBean = new com.google.gson.Gson().fromJson(substring, IPBean.class);
                    if (ipBean != null) {
                        result = ipBean.getCip();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Constant.exReport(e.toString());
                } finally {
                    if (TextUtils.isEmpty(result)) {
                        result = "203.0.113.94";
                    }
                    if (autoHander != null) {
                        autoHander.sendEmptyMessage(1);
                    }
                }
            }
        });
    }


    /**
     * JavaScript and DOM storage are enabled for the ad markup. Images load automatically only on
     * KitKat and later.
     */
    private void showHtml(String html) {
        WebSettings settings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        // A null base URL loads the ad HTML as inline data rather than from an address.
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }


    /**
     * 释放资源
     */
    public void destroy() {
        if (listener != null) {
            listener.onADClosed();
        }
        if (autoHander != null) {
            autoHander.removeMessages(0);
            autoHander = null;
        }
        removeAllViewsInLayout();
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                dX = ev.getX();
                dY = ev.getY();
                break;

            case MotionEvent.ACTION_UP:
                uX = ev.getX();
                uY = ev.getY();
                if (listener != null) {
                    listener.onADClicked();
                }
                // Every click URL is fired on each release, so repeated taps report repeated
                // clicks.
                if (clickUrls != null && clickUrls.size() > 0) {
                    for (int i = 0; i < clickUrls.size(); i++) {
                        OkHttpUtils.get().url(clickUrls.get(i)).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }

                            @Override
                            public void onResponse(String response, int id) {

                            }
                        });
                    }
                }
                // The landing page opens only when one is set; a missing deep link is passed as an
                // empty string.
                if (!TextUtils.isEmpty(clickPage)) {
                    String deep = TextUtils.isEmpty(deepLink) ? "" : deepLink;
                    clickLoadPage(deep, clickPage);
                }
                break;
            default:
                break;

        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Takes the gesture when no child does, as with an image ad, so its ACTION_UP still
        // reaches the click handling above.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            onInterceptTouchEvent(ev);
        }
        // Returning true claims the gesture from ACTION_DOWN onward, which is what brings the
        // matching ACTION_UP to this method.
        return true;
    }

    /**
     * 跳转
     */
    private void clickLoadPage(String deepLink, String landingPage) {
        // Exceptions from the click action are reported through Constant.exReport instead of
        // escaping the touch handling.
        try {
            Constant.clickEvent(deepLink, landingPage, activity, interactionType, dX, dY, uX, uY, downloadUrl, downloadedUrl);
        } catch (Exception e) {
            e.printStackTrace();
            Constant.exReport(e.toString());
        }
    }



    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places the children left to right. Child i starts at x = i × childWidth, and every child
        // gets the first child's size. Nothing moves unless the size changed.
        int a = 0;
        if (changed) {// 这个代表我有一个新的尺寸，是不是应该得重新摆放孩子
            for (int i = 0; i < children; i++) {
                getChildAt(i).layout(a, 0, a + childWidth, childHeight);
                a = a + childWidth;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no children the group measures as 0 × 0. Otherwise it measures as count × the first
        // child's width by the first child's height; for example, one 1080 × 168 child gives 1080
        // × 168.
        children = getChildCount();
        if (children == 0) {
            setMeasuredDimension(0, 0);
        } else {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            childHeight = getChildAt(0).getMeasuredHeight();
            childWidth = getChildAt(0).getMeasuredWidth();
            int size = children * childWidth;
            setMeasuredDimension(size, childHeight);
        }

    }
}
