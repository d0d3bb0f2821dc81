/*
 * Full-screen dialog that shows one ad, from either of two ad SDKs, together with cancel and quit
 * buttons. The constructors build a display-wide FrameLayout, contentFrame, before the dialog is
 * shown. onCreate sets that frame as the content, centers the inflated quit_dialog card in it and
 * looks up the ad views. showFeedAd and showNativeAd fill the same image and title views, register
 * the ad's click and exposure tracking, then post a TitleLineAdjuster that sizes the card to the
 * title's line count. The show methods read views that exist only after onCreate, so they must be
 * called once the dialog has been created or shown.
 */
package app.ads.ui;

import app.util.ViewUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class QuitAdDialog extends Dialog {
    public FrameLayout contentFrame;
    public ImageView adImage;
    public ImageView adIcon;
    public TextView adTitle;
    public LinearLayout adContent;
    public NativeAdContainer gdtAdContainer;
    public NativeAdContainer unifiedAdContainer;// 广点通容器
    /**
     * Bound to the constructing thread's Looper, so the dialog must be built on a thread that has
     * one; updateImageHeight posts through it.
     */
    public Handler mHandler = new Handler();
    public ImageView quitButton;
    public FrameLayout rootLayout;
    public QuitDialogListener listener;

    public QuitAdDialog(Activity context) {
        super(context, R.style.FullscreenDialog);
        initWindow(context);
    }

    public QuitAdDialog(Activity context, int themeResId) {
        super(context, themeResId);
        initWindow(context);
    }

    public QuitAdDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow(context);
    }

    /**
     * Static accessors that TitleLineAdjuster uses to reach the title and root views.
     */
    public static TextView getTitleView(QuitAdDialog dialog) {
        return dialog.adTitle;
    }

    public static FrameLayout getRootLayout(QuitAdDialog dialog) {
        return dialog.rootLayout;
    }

    /**
     * Runs from every constructor. contentFrame is created here so that addContent and
     * removeContent work before onCreate.
     */
    public void initWindow(Activity context) {

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getDisplayWidth();
        getWindow().setAttributes(params);
        contentFrame = new FrameLayout(getContext());
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        contentFrame.setLayoutParams(contentLayoutParams);
    }

    public void addContent(View v, FrameLayout.LayoutParams layoutParams){
        // A null layoutParams adds the view with its own or FrameLayout's default params.
        if(layoutParams != null){
            contentFrame.addView(v, layoutParams);
        } else {
            contentFrame.addView(v);
        }
    }

    public void removeContent(View v){
        if(v != null){
            contentFrame.removeView(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views added earlier through addContent stay in the frame beneath the card, since
        // FrameLayout draws later children on top.
        setContentView(contentFrame);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.quit_dialog, null);
        // The card is fixed at dp_331 wide, wraps its height and is centered inside the full-width
        // frame.
        final FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_331), ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.gravity = Gravity.CENTER;
        dialogView.setLayoutParams(contentLayoutParams);
        contentFrame.addView(dialogView);
        // Must follow addView, because Dialog.findViewById searches the content view that now
        // holds the card.
        initView();
        findViewById(R.id.cancel_btn).setOnClickListener(new PositiveClickListener(this));
        findViewById(R.id.quit_btn).setOnClickListener(new SecondaryClickListener(this));
        quitButton.setOnClickListener(new NegativeClickListener(this));
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Up events are consumed here and never reach Dialog's default handling; all other actions
        // go to super.
        if (MotionEvent.ACTION_UP == action) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setListener(QuitDialogListener listener) {
        this.listener = listener;
    }

    private void initView() {
        adImage = (ImageView) findViewById(R.id.ad_img);
        adIcon = (ImageView) findViewById(R.id.csj_icon);
        adTitle = (TextView) findViewById(R.id.ad_title);
        adContent = (LinearLayout) findViewById(R.id.ad_content_layout);
        gdtAdContainer = (NativeAdContainer) findViewById(R.id.gdt_ad_layout);
        unifiedAdContainer = (NativeAdContainer) findViewById(R.id.all_ad_content_layout);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        quitButton = (ImageView) findViewById(R.id.quit_btn_2);
    }

    public void showFeedAd(Context context, TTFeedAd ad) {
        // A null ad or context leaves the previous content unchanged.
        if (ad == null || context == null) {
            return;
        }
        float radius = context.getResources().getDimension(R.dimen.dp_7);
        RoundedCorners transform = new RoundedCorners((int) radius);
        // Clearing the old drawable and setting a grey background shows a placeholder until Glide
        // finishes loading.
        adImage.setImageDrawable(null);
        adIcon.setVisibility(View.VISIBLE);
        RequestOptions options = RequestOptions.bitmapTransform(transform);
        adImage.setBackgroundColor(Color.parseColor("#dedede"));
        // Only the first image is used; an ad with an empty image list throws here.
        Glide.with(context).load(((TTImage) ad.getImageList().get(0)).getImageUrl()).apply(options).into(adImage);
        adTitle.setText(ad.getDescription());
        List<View> list = new ArrayList<>();
        list.add(adContent);
        list.add(adImage);
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adContent);
        // adContent and adImage go in the second list and adContent alone in the third;
        // FeedAdClickListener gets the click and show callbacks for reporting.
        ad.registerViewForInteraction(adContent, list, clickViewList, new FeedAdClickListener(this, context));
        updateImageHeight();
    }

    public void showNativeAd(Context context, NativeUnifiedADData data) {
        if (data == null || context == null) {
            return;
        }
        float radius = context.getResources().getDimension(R.dimen.dp_7);
        RoundedCorners transform = new RoundedCorners((int) radius);
        adImage.setImageDrawable(null);
        // Hides the icon view that feed ads show, since both ad kinds share these views.
        adIcon.setVisibility(View.GONE);
        RequestOptions options = RequestOptions.bitmapTransform(transform);
        final String imgUrl = pickImageUrl(data);
        adImage.setBackgroundColor(Color.parseColor("#dedede"));
        Glide.with(context).load(imgUrl).apply(options).into(adImage);
        adTitle.setText(data.getDesc());
        List<View> list = new ArrayList<>();
        list.add(adContent);
        list.add(adImage);
        // The ad is bound twice: to gdtAdContainer with no clickable views, and to
        // unifiedAdContainer with adContent and adImage as clickable views.
        data.bindAdToView(context, gdtAdContainer, null, null);
        data.bindAdToView(context, unifiedAdContainer, null, list);
        data.setNativeAdEventListener(new GdtAdEventListener(this, context));
        updateImageHeight();
    }

    private void updateImageHeight() {
        // Posting defers the resize to a later turn of the message loop, giving the title set
        // above a chance to be laid out. Before layout, getLineCount returns 0 and
        // TitleLineAdjuster changes nothing.
        mHandler.post(new TitleLineAdjuster(this));
    }

    private String pickImageUrl(NativeUnifiedADData ad){
        // The result is the first entry of getImgList when the pattern type is 3 and that list is
        // non-empty; otherwise it comes from getImgUrl, since types 1 and 4 and the empty-string
        // fallback all call it. Example: type 3 with three URLs gives the first URL, and type 2
        // gives getImgUrl. A null ad returns the empty string.
        String imgUrl = "";
        if(ad != null){
            int patternType = ad.getAdPatternType();
            if (patternType == 1) {
                // NATIVE_2IMAGE_2TEXT = 1;
                Log.i("adPatternType", "NATIVE_2IMAGE_2TEXT");
                imgUrl = ad.getImgUrl();
            } else if (patternType == 3 && ad.getImgList() != null && ad.getImgList().size() > 0) {
                // NATIVE_3IMAGE = 3;
                Log.i("adPatternType", "NATIVE_3IMAGE");
                imgUrl = (String) ad.getImgList().get(0);
            } else if (patternType == 4) {
                // NATIVE_1IMAGE_2TEXT = 4;
                Log.i("adPatternType", "NATIVE_1IMAGE_2TEXT");
                imgUrl = ad.getImgUrl();
            }
            if(imgUrl.equals("")){
                imgUrl = ad.getImgUrl();
            }
        }
        return imgUrl;
    }

    public interface QuitDialogListener {
        void onQuit();

        void onStay();
    }
}
