/*
 * A reward popup dialog that shows a coin count and animates its toast_root view. The constructor
 * inflates the layout and wires the confirm button to IknowClickListener, which calls the
 * registered Callback. show plays a 300 ms scale-in from the center. exit plays a 300 ms scale-out
 * and defers the actual dismiss to DismissAnimationListener, which fires when that animation ends.
 * Callers set the callback and reward count, then call show, and later call exit.
 */
package turntable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

public class TurnTableDialog extends Dialog implements View.OnClickListener {

    public View turntableContainer;
    public View toastRoot;
    public View iknowButton;
    public TextView rewardCountText;
    public Callback callback;
    public AnimationDrawable lightAnimation;

    public NativeAdContainer getAdContainer() {
        return adContainer;
    }

    public NativeAdContainer adContainer;
    public ViewGroup rootContainer;

    public interface Callback {
        void onConfirm();
        void onClose();
    }

    public TurnTableDialog(@NonNull Context context) {
        super(context, R.style.FindBookDialog);
        initViews(context);
    }

    /**
     * The back key can cancel the dialog, but touches outside it cannot.
     */
    private void initViews(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.turn_table_dlg);
        turntableContainer = findViewById(R.id.turntable_container);
        toastRoot = findViewById(R.id.toast_root);
        iknowButton = findViewById(R.id.iknow);
        rewardCountText = findViewById(R.id.reward_count);
        // The listener reads the callback at click time, so setCallback can be called after
        // construction as long as it comes before the click.
        iknowButton.setOnClickListener(new IknowClickListener(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void exit() {
        // 出场动画
        toastRoot.clearAnimation();
        // The view scales from full size to zero about its own center, where both pivots are 0.5.
        Animation anim = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        toastRoot.setAnimation(anim);
        anim.start();
        // exit itself does not close the dialog; the dismiss comes from the listener when the
        // animation ends.
        anim.setAnimationListener(new DismissAnimationListener(this));
    }

    public void setRewardCount(String count) {
        // The count is appended with "金币", so "50" shows as "50金币".
        rewardCountText.setText(count + "金币");
    }

    public void playEnterAnimation() {
        // 入场动画
        toastRoot.clearAnimation();
        Animation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        toastRoot.setAnimation(anim);
        anim.start();
        anim.setAnimationListener(new EnterAnimationListener(this));

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void show() {
        super.show();
        // Every call to show replays the scale-in after the dialog is shown.
        playEnterAnimation();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A static accessor that lets IknowClickListener reach the callback field.
     */
    public static Callback getCallback(TurnTableDialog dialog) {
        return dialog.callback;
    }
}
