/*
 * Builds one reward cell, keyed by a day number, from an inflated layout, and sets its look and
 * click action once, in the constructor, from a type and a status code. Depending on the state, a
 * tap reports to the RegetItemListener either onCanGetClick or onActionClick, with one of the 201
 * to 203 codes and the day. The reget state also starts two looping animator sets, which
 * RegetTranslateEndListener and RegetScaleEndListener restart through the static getters; release
 * cancels them and drops the callback.
 */
package app.signin.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public class RegetItemView extends LinearLayout {

    /**
     * These codes tell the callback which state produced the tap: 201 goes with onCanGetClick, and
     * 202 and regetType 203 go with onActionClick.
     */
    public final int canGetType = 201;
    public final int signInType = 202;

    public interface RegetItemListener {
        void onCanGetClick(int type, int day);
        void onActionClick(int type, int day);
    }

    public final int regetType = 203;

    public AnimatorSet translateAnimSet, scaleAnimSet;
    public Context mContext;
    public View itemView;
    /**
     * May be null; every click lambda checks it at tap time, so setCallBack can be called after
     * construction and bind.
     */
    public RegetItemListener callBack;
    public View regetHeadView, regetView, regetScaleView, regetRotateView, normalView;
    public TextView regetCountText, normalCoinText, statusText;
    public ImageView normalImage, regetButtonImage;

    public Drawable canGetIcon, cantGetIcon, gotIcon, gotIconAlt;
    public int gotCoinColor, whiteColor, canGetCoinColor, cantGetCoinColor, regetCoinColor;
    public int canGetStatusColor, cantGetStatusColor, signInStatusColor, regetStatusColor;
    public int grayColor;

    public float translateY;


    /**
     * type chooses the state and status matters only for type 1; coin and regetCount feed the
     * labels, and day goes to both the label and the callback.
     */
    public RegetItemView(Context context, int type, int status, int coin, int day, int regetCount) {
        super(context);
        mContext = context;

        // The order matters: bind reads the colors and icons loaded here and the views found by
        // initView.
        initResources();
        initView();
        bind(type, status, coin, day, regetCount);

    }


    private void initResources() {
        gotIcon         = mContext.getResources().getDrawable(R.drawable.got);
        gotIconAlt      = mContext.getResources().getDrawable(R.drawable.got);
        canGetIcon      = mContext.getResources().getDrawable(R.drawable.canget);
        cantGetIcon     = mContext.getResources().getDrawable(R.drawable.cantget);
        gotCoinColor    = mContext.getResources().getColor(R.color.color_white);
        whiteColor      = mContext.getResources().getColor(R.color.color_white);
        regetCoinColor  = mContext.getResources().getColor(R.color.color_white);
        canGetCoinColor = mContext.getResources().getColor(R.color.color_ff3b30);
        cantGetCoinColor= mContext.getResources().getColor(R.color.color_white);
        grayColor       = mContext.getResources().getColor(R.color.color_666666);

        signInStatusColor = mContext.getResources().getColor(R.color.color_white);
        regetStatusColor = mContext.getResources().getColor(R.color.color_F4681B);
        canGetStatusColor = mContext.getResources().getColor(R.color.color_F4681B);
        cantGetStatusColor = mContext.getResources().getColor(R.color.color_666666);

        translateY = 0.25f;
    }


    /**
     * Leaves the icon and colors as the layout sets them and removes any click action.
     */
    private void setGot(int coin) {
        normalCoinText.setText(String.valueOf(coin));
        itemView.setOnClickListener(null);
    }


    /**
     * A tap calls onCanGetClick with 201 and the day, so day 4 gives onCanGetClick(201, 4).
     */
    private void setCanGetState(int coin, int day) {
        normalImage.setImageDrawable(canGetIcon);
        normalCoinText.setText(String.valueOf(coin));
        normalCoinText.setTextColor(canGetCoinColor);
        statusText.setTextColor(canGetStatusColor);
        itemView.setOnClickListener(v -> {if (callBack != null) callBack.onCanGetClick(canGetType, day);});
    }


    /**
     * Any sets from an earlier call are cancelled and dropped before the new pair is built, and
     * each new set is given an end listener that restarts it, so both keep looping.
     */
    private void startRegetAnimation() {
        if (translateAnimSet != null) {
            translateAnimSet.cancel();
            translateAnimSet.removeAllListeners();
            translateAnimSet = null;
        }
        if (scaleAnimSet != null) {
            scaleAnimSet.cancel();
            scaleAnimSet.removeAllListeners();
            scaleAnimSet = null;
        }

        regetHeadView.clearAnimation();
        regetScaleView.clearAnimation();
        regetRotateView.clearAnimation();

        // 头
        ObjectAnimator translateIn = ObjectAnimator.ofFloat(
                regetHeadView, "translationY", 0.0f, 20.0f, 10f, 20f, 15f, 20f);
        // translationY is in pixels. The keyframes 0, 20, 10, 20, 15, 20 over 1500 ms drop the
        // head and let it bounce to rest 20 px down, then translateOut lifts it back to 0 over
        // 1000 ms, for 2500 ms per loop.
        translateIn.setDuration(1500);
        ObjectAnimator translateOut = ObjectAnimator.ofFloat(regetHeadView, "translationY", 20f, 0f);
        translateOut.setDuration(1000);

        translateAnimSet = new AnimatorSet();
        translateAnimSet.play(translateIn).before(translateOut);
        translateAnimSet.start();
        translateAnimSet.addListener(new RegetTranslateEndListener(this));

        AnimatorSet scale = new AnimatorSet();
        // The rotate view turns to 90 degrees and back while shrinking to 20% and back; only after
        // that does the oval view pulse down to 90% twice.
        scale.playTogether(
                ObjectAnimator.ofFloat(regetRotateView, "rotation", 0f, 90f, 0f),
                ObjectAnimator.ofFloat(regetRotateView, "scaleX", 1.0f, 0.2f, 1.0f),
                ObjectAnimator.ofFloat(regetRotateView, "scaleY", 1.0f, 0.2f, 1.0f)
        );

        AnimatorSet scaleOval = new AnimatorSet();
        scaleOval.playTogether(
                ObjectAnimator.ofFloat(regetScaleView, "scaleX", 1.0f, 0.9f, 1.0f, 0.9f, 1.0f),
                ObjectAnimator.ofFloat(regetScaleView, "scaleY", 1.0f, 0.9f, 1.0f, 0.9f, 1.0f)
        );
        scaleAnimSet = new AnimatorSet();
        scaleAnimSet.play(scale).before(scaleOval);
        // This applies to every child animator, so each phase lasts 3000 ms and one loop takes
        // 6000 ms.
        scaleAnimSet.setDuration(3000);
        scaleAnimSet.start();
        scaleAnimSet.addListener(new RegetScaleEndListener(this));

    }


    /**
     * Swaps the normal view for the reget views and starts the loops; a tap then calls
     * onActionClick with 203 and the day.
     */
    private void setRegetState(int regetCount, int day) {
        regetHeadView.setVisibility(View.VISIBLE);
        regetView.setVisibility(View.VISIBLE);
        normalView.setVisibility(View.GONE);
        regetCountText.setText(String.valueOf(regetCount));
        statusText.setTextColor(regetStatusColor);

        startRegetAnimation();

        itemView.setOnClickListener(v -> {if (callBack != null) callBack.onActionClick(regetType, day);});
    }


    /**
     * Shows the can't-get icon and color with the coin value; the cell takes no taps.
     */
    private void setCantget(int coin) {
        normalImage.setImageDrawable(cantGetIcon);
        normalCoinText.setText(String.valueOf(coin));
        normalCoinText.setTextColor(cantGetCoinColor);
        statusText.setTextColor(cantGetStatusColor);
        itemView.setOnClickListener(null);
    }


    /**
     * Keeps the normal view, shows the reget button image, and makes a tap call onActionClick with
     * 202 and the day.
     */
    private void setSignInState(int coin, int day) {
        normalCoinText.setText(String.valueOf(coin));
        statusText.setTextColor(signInStatusColor);
        regetButtonImage.setVisibility(View.VISIBLE);
        itemView.setOnClickListener(v -> {if (callBack != null) callBack.onActionClick(signInType, day);});
    }


    /**
     * Only swaps the icon; the coin text keeps its layout value and taps are removed.
     */
    private void setLockedState() {
        normalImage.setImageDrawable(cantGetIcon);
        itemView.setOnClickListener(null);
    }


    private void initView() {
        // With attachToRoot set to true, the layout is added under this LinearLayout and this view
        // is returned, so itemView is the cell itself and its click listener covers the whole
        // cell.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.gold_item, this, true);

        regetHeadView       = itemView.findViewById(R.id.reget_head_view);
        regetCountText      = itemView.findViewById(R.id.reget_count);
        regetView           = itemView.findViewById(R.id.reget_view);
        regetScaleView      = itemView.findViewById(R.id.reget_anim_1);
        regetRotateView     = itemView.findViewById(R.id.reget_anim_2);
        normalView          = itemView.findViewById(R.id.normal_view);
        normalImage         = itemView.findViewById(R.id.normal_img);
        normalCoinText      = itemView.findViewById(R.id.normal_coin);
        statusText          = itemView.findViewById(R.id.status);
        regetButtonImage    = itemView.findViewById(R.id.reget_btn_iv);
    }


    public static AnimatorSet getTranslateAnimSet(RegetItemView view) { return view.translateAnimSet; }


    public static AnimatorSet getScaleAnimSet(RegetItemView view) { return view.scaleAnimSet; }


    /**
     * Cancels both animator sets, strips their listeners, and drops the context and callback; taps
     * after this reach nothing, because each click lambda checks callBack for null.
     */
    public void release() {
        if (translateAnimSet != null) {
            translateAnimSet.cancel();
            translateAnimSet.removeAllListeners();
            translateAnimSet = null;
        }

        if (scaleAnimSet != null) {
            scaleAnimSet.cancel();
            scaleAnimSet.removeAllListeners();
            scaleAnimSet = null;
        }

        mContext = null;
        callBack = null;
    }


    public void setCallBack(RegetItemListener listener) { callBack = listener; }


    @SuppressLint("SetTextI18n")
    private void bind(int type, int status, int coin, int day, int regetCount) {
        // Type 1 with status 0 or 2 shows a taken cell, and status 1 the animated reget cell; any
        // other status sets nothing. Types 2 (locked) and 4 (can't-get) are labelled with the day
        // plus a fixed suffix, so day 3 gives "3天". Type 3 is the claimable cell and type 6 the
        // sign-in cell. Type 5 and unknown types leave the inflated layout untouched.
        switch (type) {
            case 1:
                if (status == 2 || status == 0) {// 已领取
                    setGot(coin);
                    statusText.setText("已领");
                } else  if (status == 1) {
                    setRegetState(regetCount, day);
                    statusText.setText("再领");
                }
                break;
            case 2:
                setLockedState();
                statusText.setText(day + "天");
                break;
            case 3:
                setCanGetState(coin, day);
                statusText.setText("领取");
                break;
            case 4:
                setCantget(coin);
                statusText.setText(day + "天");
                break;
            case 6:
                setSignInState(coin, day);
                statusText.setText("补签");
                break;
            default:
                break;
        }
    }
}
