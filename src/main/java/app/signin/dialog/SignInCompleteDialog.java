/*
 * Reward popup shown after a sign-in or turntable result: it inflates signin_complete_dlg, shows
 * one of two content containers, and fills in coin texts, an ad image or ad view and a row of
 * per-day items. show() plays a 300 ms grow animation on toastRoot; when it ends, ShowEndListener
 * starts the ad frame animation and ShowCloseRunnable reveals the close button 2000 ms later.
 * exit() plays the matching shrink, after which HideEndListener calls dismiss(), which stops the
 * ad animation first. The static accessors let those helper classes reach closeButton and the
 * delayed show.
 */
package app.signin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SignInResponseBody;

import app.util.ImageLoader;

import java.util.List;

/**
 * 签到完成弹出框
 */

public class SignInCompleteDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives action and close events; stored by setCallback and returned by getCallback.
     */
    public DialogCallback callback;
    public View signinContainer;
    public View turntableContainer;
    public View toastRoot;
    /**
     * Made VISIBLE by ShowCloseRunnable two seconds after the entry animation; clicks go to
     * RewardCloseListener.
     */
    public View closeButton;
    public View completeButton;
    public TextView missionCoin;
    public TextView getMoreCoin;
    public ImageView adverAnimView;
    public ImageView adImage;
    public ViewGroup imgContainer;
    public NativeAdContainer nativeAdContainer;
    public ViewGroup itemContainer;
    public TextView rewardType;
    /**
     * Frame animation taken from adverAnimView by startAdAnimation; null before that call and
     * again after stopAdAnimation.
     */
    public AnimationDrawable adAnimDrawable;
    /**
     * Both start at 0 and change only through setTypeAndLevel; the static getters expose them.
     */
    public int mType = 0;
    public int mLevel = 0;

    public interface DialogCallback {
        void onAction(int type, int level);

        void onClose();
    }

    /**
     * One shared listener instance is attached to every day item created by addDayItems.
     */
    public RegetItemView.RegetItemListener itemCallback = new ItemCallbackAdapter(this);

    /**
     * isTurntable picks which content container is visible; every view field is looked up in
     * initViews, so all are ready when the constructor returns.
     */
    public SignInCompleteDialog(@NonNull Context context, boolean isTurntable) {
        super(context, R.style.FindBookDialog);
        initViews(context, isTurntable);
    }

    public static DialogCallback getCallback(SignInCompleteDialog dialog) {
        return dialog.callback;
    }

    public static int getType(SignInCompleteDialog dialog) {
        return dialog.mType;
    }

    public static int getLevel(SignInCompleteDialog dialog) {
        return dialog.mLevel;
    }

    /**
     * Static bridge ShowEndListener uses to reach the private delayed-show method.
     */
    public static void showCloseButtonLater(SignInCompleteDialog dialog) {
        dialog.showCloseButtonDelayed();
    }

    public static View getCloseButton(SignInCompleteDialog dialog) {
        return dialog.closeButton;
    }

    private void initViews(Context context, boolean isTurntable) {
        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.signin_complete_dlg);
        signinContainer = findViewById(R.id.signin_container);
        turntableContainer = findViewById(R.id.turntable_container);
        toastRoot = findViewById(R.id.toast_root);
        closeButton = findViewById(R.id.mission_close);
        completeButton = findViewById(R.id.mission_complete_btn);
        missionCoin = findViewById(R.id.mission_coin);
        getMoreCoin = findViewById(R.id.mission_getmore_coin);
        adverAnimView = findViewById(R.id.adver_anim);
        itemContainer = findViewById(R.id.item_container);
        adImage = findViewById(R.id.ad_img);
        nativeAdContainer = findViewById(R.id.gdt_native_ad_container);
        imgContainer = findViewById(R.id.img_container);
        rewardType = findViewById(R.id.reward_type);
        // Exactly one container is shown: the turntable layout when true, the sign-in layout
        // otherwise.
        if (isTurntable) {
            turntableContainer.setVisibility(View.VISIBLE);
            signinContainer.setVisibility(View.GONE);
        } else {
            turntableContainer.setVisibility(View.GONE);
            signinContainer.setVisibility(View.VISIBLE);
        }
        closeButton.setOnClickListener(new RewardCloseListener(this));
        completeButton.setOnClickListener(new RewardConfirmListener(this));
    }

    private void showCloseButtonDelayed() {
        // A Handler built with no arguments posts to the calling thread's Looper; this is reached
        // from an animation end callback on the UI thread, so the visibility change runs there
        // after 2000 ms.
        new Handler().postDelayed(new ShowCloseRunnable(this), 2000);
    }

    @Override
    public void dismiss() {
        // The ad animation is stopped and its drawable released before the window goes away,
        // whether dismiss is reached through exit() or called directly.
        stopAdAnimation();
        super.dismiss();
    }

    public void exit() {
        // Clearing first cancels a still-running entry animation so it does not compete with the
        // shrink.
        toastRoot.clearAnimation();
        // Scales from full size (1.0) to nothing (0.0) on both axes, pivoting on the view's centre
        // (0.5 of its own width and height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        toastRoot.setAnimation(scaleAnimation);
        scaleAnimation.start();

        // Attached after start(), but the animation only advances as toastRoot is drawn, so the
        // end callback still fires and dismisses the dialog.
        scaleAnimation.setAnimationListener(new HideEndListener(this));
    }

    public void loadAdImage(String url) {
        // A null url is ignored and leaves any added ad view in place; otherwise imgContainer's
        // children are removed before the image loads into adImage.
        if (url != null) {
            imgContainer.removeAllViews();
            ImageLoader.INSTANCE.loadImageSimple(url, adImage);
        }
    }

    public void playEnterAnimation() {
        toastRoot.clearAnimation();
        // Mirror of exit(): grows from 0.0 to 1.0 about the centre over 300 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        toastRoot.setAnimation(scaleAnimation);
        scaleAnimation.start();

        scaleAnimation.setAnimationListener(new ShowEndListener(this));
    }

    public void setTypeAndLevel(int type, int level) {
        this.mType = type;
        this.mLevel = level;
    }

    @SuppressLint("SetTextI18n")
    public void setMissionCoin(int coin) {
        // For example, coin 20 shows "+20"; a negative value keeps its own sign, as in "+-5".
        missionCoin.setText("+" + coin);
    }

    @SuppressLint("SetTextI18n")
    public void setGetMoreCoin(int coin) {
        // Builds the label by concatenation; for example, coin 50 gives "再领50金币".
        getMoreCoin.setText("再领" + coin + "金币");
    }

    public NativeAdContainer getNativeAdContainer() {
        return nativeAdContainer;
    }

    public void startAdAnimation() {
        // The drawable must be an AnimationDrawable or the cast throws ClassCastException; a null
        // drawable passes the cast and is skipped. After stopAdAnimation clears the image, a later
        // call finds null and does nothing.
        adAnimDrawable = (AnimationDrawable) adverAnimView.getDrawable();
        if (adAnimDrawable != null) {
            adAnimDrawable.start();
        }
    }

    public void stopAdAnimation() {
        // Each step is guarded, so a second call, or one made before startAdAnimation ran, only
        // clears an already empty image.
        if (adAnimDrawable != null) {
            adAnimDrawable.stop();
            adAnimDrawable = null;
        }
        if (adverAnimView != null) {
            adverAnimView.setImageDrawable(null);
        }
    }

    @Override
    public void show() {
        // super.show() comes first so the entry animation starts on a window that is already
        // showing.
        super.show();
        playEnterAnimation();
    }

    @Override
    public void onClick(View v) {
    }

    public void addAdView(View adView) {
        if (adView != null) {
            // The placeholder image is cleared and the ad view appended; a null view changes
            // nothing.
            adImage.setImageDrawable(null);
            imgContainer.addView(adView);
        }
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void addDayItems(Context context, List<SignInResponseBody.DayBean> list) {
        // A null list adds nothing; new items are appended after any already present, because the
        // container is never cleared here.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The day number is the 1-based index: list entry 0 becomes day 1 and entry 6 becomes
            // day 7.
            RegetItemView itemView = new RegetItemView(context, list.get(i).getIs_receive(), list.get(i).getIsAd(), list.get(i).getCoin(), i + 1, list.get(i).getAdMoney());
            itemView.setCallBack(itemCallback);
            itemContainer.addView(itemView);
            // addView without params gives the item its container's default params; the cast
            // requires itemContainer to be a LinearLayout, and weight 1 on every item splits spare
            // space evenly among them.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            params.weight = 1;
            itemView.setLayoutParams(params);
        }
    }
}
