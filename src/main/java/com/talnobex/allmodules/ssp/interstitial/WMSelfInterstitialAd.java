/*
 * Runs one interstitial of the module's own API in two network steps and one UI step. loadAd posts
 * the ad request with 500 ms timeouts; a usable answer stores the ad data and fetches its first
 * image, and the image's arrival is what fires onReceive. Any failure along the way calls
 * selfApiListener.nextAd instead of an error callback. showAd then puts the image in a dialog
 * once, fires the win-notice URLs, and taps fire the click URLs and open the landing page.
 */
package com.talnobex.allmodules.ssp.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.talnobex.allmodules.bean.ApiBean;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.BitmapCallback;
import com.talnobex.allmodules.okhttp.callback.GenericsCallback;
import com.talnobex.allmodules.okhttp.callback.StringCallback;
import com.talnobex.allmodules.util.Constant;
import com.talnobex.allmodules.util.RequestJson;
import com.talnobex.allmodules.util.SelfApiListener;
import com.talnobex.common.AbsInterstitialADListener;

import java.util.List;

import okhttp3.Call;

/**
 * An interstitial ad of the module's own API: loadAd fetches the ad and its image, showAd shows
 * the image in a dialog. No ad, or an image that fails, hands over to the next source.
 */
public class WMSelfInterstitialAd {
    private final Activity activity;
    private final String appToken;
    private final String sign;
    private final String posId;
    private final SelfApiListener selfApiListener;
    private final AbsInterstitialADListener listener;
    /**
     * Set only after an answer with error code 0 and an image; showAd and click rely on it being
     * present once image is set.
     */
    private ApiBean.WxadBean wxad;
    private Bitmap image;
    /**
     * Stays non-null after the dialog is dismissed, until destroy.
     */
    private Dialog dialog;

    public WMSelfInterstitialAd(Activity activity, String appToken, String sign, String posId,
                                SelfApiListener selfApiListener, AbsInterstitialADListener listener) {
        this.activity = activity;
        this.appToken = appToken;
        this.sign = sign;
        this.posId = posId;
        this.selfApiListener = selfApiListener;
        this.listener = listener;
    }

    public void loadAd() {
        // The body is the JSON of RequestJson's request for this slot, and the timeouts are kept
        // short so that a slow server hands over quickly.
        OkHttpUtils.postString().addHeader("Content-type", "application/json")
                .url(Constant.baseApi + Constant.getAd)
                .content(new Gson().toJson(new RequestJson().getRequestJson(activity, appToken, sign, posId, null, null)))
                .build().connTimeOut(500).readTimeOut(500)
                .execute(new GenericsCallback<ApiBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        selfApiListener.nextAd();
                    }

                    @Override
                    public void onResponse(ApiBean response, int id) {
                        // A null answer, a non-zero error code, a missing ad, or an empty image
                        // source all count as no ad.
                        if (response == null || response.getError_code() != 0 || response.getWxad() == null
                                || TextUtils.isEmpty(response.getWxad().getImage_src())) {
                            selfApiListener.nextAd();
                            return;
                        }
                        wxad = response.getWxad();
                        // image_src may hold several URLs separated by ";"; only the first is
                        // fetched, so "a.jpg;b.jpg" loads "a.jpg".
                        loadImage(wxad.getImage_src().split(";")[0]);
                    }
                });
    }

    private void loadImage(String url) {
        // This fetch has no timeouts of its own, so RequestCall's defaults apply.
        OkHttpUtils.get().url(url).build().execute(new BitmapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                selfApiListener.nextAd();
            }

            @Override
            public void onResponse(Bitmap response, int id) {
                // The bitmap is stored before onReceive, so a showAd call from inside onReceive
                // already finds it.
                image = response;
                listener.onReceive();
            }
        });
    }

    /**
     * Shows the loaded ad once and sends its win notices; before the image arrives it does
     * nothing.
     */
    public void showAd() {
        // Returns without effect before the image arrives, on any call after the first (because
        // dialog is still set), or when the activity is finishing.
        if (image == null || dialog != null || activity.isFinishing()) {
            return;
        }
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click();
            }
        });
        dialog = new Dialog(activity);
        dialog.setContentView(imageView);
        // Every way the dialog closes, whether back press, outside tap or onDismiss, reaches the
        // caller as onAdDismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdDismiss();
            }
        });
        dialog.show();
        listener.onAdOpen();
        // Win notices are sent only when the dialog is actually shown, and they are sent once per
        // instance because of the guard above.
        hitAll(wxad.getWin_notice_url());
    }

    /**
     * The dialog stays open after a tap; only the click URLs and the landing page follow.
     */
    private void click() {
        listener.onADClicked();
        hitAll(wxad.getClick_url());
        if (!TextUtils.isEmpty(wxad.getLanding_page_url())) {
            try {
                // An absent deep link becomes "", and the four -999 values mean that no touch
                // position is reported.
                Constant.clickEvent(TextUtils.isEmpty(wxad.getDeep_link()) ? "" : wxad.getDeep_link(),
                        wxad.getLanding_page_url(), activity, wxad.getInteraction_type(), -999, -999, -999, -999,
                        wxad.getDownload_track_urls(), wxad.getDownloaded_track_urls());
            } catch (Exception e) {
                // A failure while opening the landing page is sent to the server as a report and
                // never reaches the caller.
                Constant.exReport(e.toString());
            }
        }
    }

    /**
     * One GET per tracking URL; the answers are ignored.
     */
    private void hitAll(List<String> urls) {
        // A missing list sends nothing; an empty list also sends nothing.
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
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
     * Closes only a dialog that is showing; the dismiss listener then calls onAdDismiss.
     */
    public void onDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * After destroy, showAd returns at once because image is null; wxad is left as it was.
     */
    public void destroy() {
        onDismiss();
        dialog = null;
        image = null;
    }
}
