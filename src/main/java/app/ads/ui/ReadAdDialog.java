/*
 * Shows one native ad, from either of two SDKs, in a fixed-size card centred in a full-width
 * container. The constructor sizes the window and builds the container. onCreate runs on first
 * show: it inflates the card, looks up its views, adds a close button and themes everything from
 * the reading background type. showCsjAd or showGdtAd may only be called after that, because both
 * write into the views found in onCreate. Each loads the image through Glide into a rounding
 * target, fills the text and registers the views with its SDK's listener.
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

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.garbevia.freebook.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;
import app.reader.ReadSettings;

public class ReadAdDialog extends Dialog{

    /**
     * Built with no arguments, so it is bound to the looper of the thread that constructs the
     * dialog; only postEmptyTask posts to it.
     */
    public Handler mHandler = new Handler();

    public FrameLayout container;

    /**
     * This class calls only onCancel on it, and only from onTouchEvent.
     */
    public ReadAdDialogListener listener;

    /**
     * These view fields stay null until onCreate fills them. RoundedImageTarget2 also writes to
     * adImage directly.
     */
    public ImageView adImage;
    public ImageView adBgImage;

    public TextView mTitle;
    public TextView adDesc;
    public TextView detailButton;

    public NativeAdContainer gdtContainer;
    public ViewGroup adLayout;

    public ImageView closeButton;

    public FrameLayout gdtLayout;

    public ReadAdDialog(Activity activity) {
        super(activity, R.style.FullscreenDialog);
        initContainer(activity);
    }

    public ReadAdDialog(Activity activity, int id) {
        super(activity, id);
        initContainer(activity);
    }

    public ReadAdDialog(Activity activity, boolean b, DialogInterface.OnCancelListener cancelListener) {
        super(activity, b, cancelListener);
        initContainer(activity);
    }

    public void setListener(ReadAdDialogListener listener) {
        this.listener = listener;
    }

    private void initView(){

    }

    /**
     * The window is widened to the display width, and the container is built at that width and
     * full height. It exists from construction, so addToContainer works before show.
     */
    public void initContainer(Activity activity) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getDisplayWidth() ;
        getWindow().setAttributes(layoutParams);
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
    }

    /**
     * With null params the view keeps its own layout params, or gets FrameLayout defaults if it
     * has none; a view that already has a parent makes addView throw.
     */
    public void addToContainer(View view , FrameLayout.LayoutParams params){
        if(params != null){
            container.addView(view,params);
        }else{
            container.addView(view);
        }
    }

    /**
     * Null is ignored, and a view that is not a child of the container is left as it is.
     */
    public void removeFromContainer(View view){
        if(view != null){
            container.removeView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(container);
        // The card is inflated with a null root, so its size and centring come only from the
        // params built below, not from the layout file's root.
        FrameLayout contentView= (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.dailog_read_ad,null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_318),
                (int) ViewUtils.getDimension(getContext(), R.dimen.dp_249));
        layoutParams.gravity = Gravity.CENTER;
        contentView.setLayoutParams(layoutParams);
        container.addView(contentView);

        adImage = contentView.findViewById(R.id.center_ad_img);
        // This id comes from the com.cs.bd.ad resource class, not the app's own. If the inflated
        // layout lacks it, mTitle is null and both the dark branch and the show methods throw.
        mTitle = contentView.findViewById(com.cs.bd.ad.R.id.title);
        adDesc = contentView.findViewById(R.id.ad_des);
        detailButton = contentView.findViewById(R.id.detail_btn);
        // The cast requires gdt_all_layout to be a NativeAdContainer; showGdtAd binds the ad to
        // this view.
        gdtContainer = (NativeAdContainer) contentView.findViewById(R.id.gdt_all_layout);
        adLayout = contentView.findViewById(R.id.all_ad_layout);
        gdtLayout = contentView.findViewById(R.id.all_layout_gdt);
        adBgImage = contentView.findViewById(R.id.center_ad_bg_img);

        // close button in the bottom right corner of the content
        closeButton = new ImageView(getContext());
        // The button is added after the inflated children, so the FrameLayout draws it on top of
        // them; gravity and margins place it against the card's edges.
        FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_15),
                (int) ViewUtils.getDimension(getContext(), R.dimen.dp_15));
        closeLp.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        closeLp.rightMargin=(int) ViewUtils.getDimension(getContext(), R.dimen.dp_14);
        closeLp.bottomMargin = (int) ViewUtils.getDimension(getContext(), R.dimen.dp_15);
        closeButton.setLayoutParams(closeLp);
        contentView.addView(closeButton);
        // Light-theme image; the dark branch below replaces it, so this call must stay before that
        // branch.
        closeButton.setBackgroundResource(R.drawable.read_ad_dialog_close_btn);

        LinearLayout bottomLayout = contentView.findViewById(R.id.bottom_layout);

        // Read once, because onCreate runs once per dialog instance; a later background change
        // shows only in a newly created dialog.
        final int bgType = ReadSettings.getInstance().getBgType();
        // dark reading background
        if(bgType == 3){
            mTitle.setTextColor(this.getContext().getResources().getColor(R.color.color_black));
            adDesc.setTextColor(this.getContext().getResources().getColor(R.color.color_343434));
            // setImageAlpha takes 0 to 255, so 150 draws the image at about 59% opacity (150 / 255
            // ≈ 0.59) over the white background set next.
            adImage.setImageAlpha(150);
            adImage.setBackgroundColor(Color.WHITE);
            detailButton.setBackgroundResource(R.drawable.read_ad_info_btn_bg_dark);
            detailButton.setTextColor(this.getContext().getResources().getColor(R.color.color_8c8c8c));
            bottomLayout.setBackgroundResource(R.drawable.read_ad_dialog_bg_dark);
            closeButton.setBackgroundResource(R.drawable.read_dialog_close_btn);
            // In this branch adBgImage stays visible at half opacity; the other branch removes it
            // from the layout entirely.
            adBgImage.setAlpha(0.5f);
        }else{
            //默认
            adBgImage.setVisibility(View.GONE);
        }


        closeButton.setOnClickListener(new CoverStayClickListener(this));

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every show, so these flags are reapplied each time. They hide the status
        // and navigation bars and keep the layout stable while the bars are hidden; IMMERSIVE
        // keeps the bars hidden until the user swipes from an edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Reached only for touches that no view consumed. A release calls listener.onCancel and
        // returns false without calling super, so this method itself never dismisses the dialog.
        // Other actions get Dialog's default handling.
        if(event.getAction() == MotionEvent.ACTION_UP){
            if(listener != null){
                listener.onCancel();
            }
            return false;
        }
        return super.onTouchEvent(event);
    }

    public interface ReadAdDialogListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Returns quietly when either argument is null. Otherwise onCreate must already have run, and
     * the ad must have at least one image, since get(0) throws on an empty list.
     */
    public void showCsjAd(Context context, TTFeedAd adResultBean) {
        Log.i("aaaa", "dialog read ad csj");
        if(adResultBean == null || context == null){
            return;
        }

        int radius = (int) context.getResources().getDimension(R.dimen.dp_17);
        final RoundedCorners flonCornersTransform = new RoundedCorners(radius);

        // Clears any earlier image and shows a placeholder colour; RoundedImageTarget2 removes
        // this background once the bitmap is ready.
        adImage.setImageDrawable(null);
        adImage.setBackgroundColor(Color.parseColor("#dedede"));

        // load the first ad image into the rounded target
        Glide.with(context)
                .load(adResultBean.getImageList().get(0).getImageUrl())
                .into(new RoundedImageTarget2(this, context));
        mTitle.setText(adResultBean.getDescription());
        adDesc.setText(adResultBean.getDescription());

        // The same five views go into both lists, so each one is registered both as a click view
        // and as a creative view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adLayout);
        clickViews.add(adImage);
        clickViews.add(mTitle);
        clickViews.add(adDesc);
        clickViews.add(detailButton);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adLayout);
        creativeViews.add(adImage);
        creativeViews.add(mTitle);
        creativeViews.add(adDesc);
        creativeViews.add(detailButton);

        // adLayout is passed as the container. The listener reports through the context given
        // here, not through the dialog.
        adResultBean.registerViewForInteraction(adLayout, clickViews, creativeViews, new CsjAdInteractionListener(this, context));

        // Reached only when both arguments were non-null; the early return above skips it.
        postEmptyTask();
    }

    /**
     * Follows the same flow as showCsjAd for a GDT ad: null arguments return early, and the image
     * URL comes from getAdImageUrl according to the ad's pattern type.
     */
    public void showGdtAd(Context context, NativeUnifiedADData adResultBean) {
        Log.i("aaaa", "dialog read ad gdt");
        if(adResultBean == null || context == null){
            return;
        }

        int radius = (int) context.getResources().getDimension(R.dimen.dp_17);
        final RoundedCorners flonCornersTransform = new RoundedCorners(radius);
        adImage.setImageDrawable(null);

        RequestOptions.bitmapTransform(flonCornersTransform);
        final String adImageUrl = getAdImageUrl(adResultBean);
        // A drawable placeholder stays behind the cleared image while Glide loads into
        // RoundedImageTarget.
        adImage.setBackgroundResource(R.drawable.read_dialog_ad_img_bg);
        Glide.with(context)
                .load(adImageUrl)
                .into(new RoundedImageTarget(this, context));

        adDesc.setText(adResultBean.getDesc());
        mTitle.setText(adResultBean.getTitle());

        // Seven views, including the two GDT containers gdtContainer and gdtLayout; this list is
        // passed only to the second bindAdToView call.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(gdtContainer);
        clickViews.add(adLayout);
        clickViews.add(detailButton);
        clickViews.add(adImage);
        clickViews.add(mTitle);
        clickViews.add(adDesc);
        clickViews.add(gdtLayout);

        adResultBean.bindAdToView(context, gdtContainer, null, null);
        adResultBean.bindAdToView(context, gdtContainer, null, clickViews);
        // Ad events go to GdtAdEventListener2, built with this dialog and the caller's context.
        adResultBean.setNativeAdEventListener(new GdtAdEventListener2(this, context));

        postEmptyTask();
    }

    /**
     * Picks one image URL by pattern type. The two-image-two-text and one-image-two-text patterns
     * take getImgUrl; the three-image pattern with a non-empty list takes the list's first entry.
     * Any other pattern, or an empty result, falls back to getImgUrl, and a null ad gives the
     * empty string.
     */
    private String getAdImageUrl(NativeUnifiedADData ad){
        String imgUrl = "";
        if(ad == null){
            return imgUrl;
        }
        int adPattern = ad.getAdPatternType();
        if(adPattern == AdPatternType.NATIVE_2IMAGE_2TEXT){
            Log.i("adPatternType", "NATIVE_2IMAGE_2TEXT");
            //大图
            if(imgUrl.equals("")) {
                imgUrl = ad.getImgUrl();
            }
        }else if(adPattern == AdPatternType.NATIVE_3IMAGE && ad.getImgList() != null && ad.getImgList().size() > 0){
            Log.i("adPatternType", "NATIVE_3IMAGE");
            //大图 多图
            imgUrl = ad.getImgList().get(0);
        }else if(adPattern == AdPatternType.NATIVE_1IMAGE_2TEXT){
            Log.i("adPatternType", "NATIVE_1IMAGE_2TEXT");
            //小图
            if(imgUrl.equals("")) {
                imgUrl = ad.getImgUrl();
            }
        }
        // This also catches a three-image ad whose first list entry is the empty string.
        if(imgUrl.equals("")){
            imgUrl = ad.getImgUrl();
        }
        return imgUrl;
    }

    /**
     * Queues a NoOpRunnable on mHandler; it runs on that handler's looper after the messages
     * already queued.
     */
    private void postEmptyTask(){
        mHandler.post(new NoOpRunnable(this));
    }
}
