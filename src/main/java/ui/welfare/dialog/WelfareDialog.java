/*
 * Shows a reward dialog with a reward count, a mission image and two buttons whose clicks go to a
 * WelfareDialogListener. Showing the dialog scales its content in from the centre. exit scales it
 * out and dismisses the dialog when that animation ends. The type and level set beforehand are
 * passed on when the double-gold button is pressed.
 */
package ui.welfare.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;

import app.util.ImageLoader;

public class WelfareDialog extends Dialog implements View.OnClickListener {
    public int mType;
    public int mLevel;
    public View toastRoot;
    public TextView rewardCountView;
    public View closeButton;
    public View turntableContainer;
    public View doubleGoldButton;
    public ImageView missionImageView;
    public WelfareDialogListener listener;
    public Context mContext;

    public WelfareDialog(@NonNull Context context) {
        super(context, R.style.FindBookDialog);
        this.mContext = context;
        initViews(context);
    }

    private void initViews(Context context) {
        // Back can close the dialog, but a touch outside the content cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.getwelfare_dlg);
        turntableContainer = findViewById(R.id.turntable_container);
        toastRoot = findViewById(R.id.toast_root);
        doubleGoldButton = findViewById(R.id.double_gold);

        rewardCountView = (TextView) findViewById(R.id.reward_count);

        closeButton = findViewById(R.id.mission_close_normal);
        missionImageView = (ImageView) findViewById(R.id.mission_image);
        loadMissionImage();

        // The lambdas read the listener, type and level at click time, so setListener and
        // setTypeAndLevel may come after construction but must come before a click.
        doubleGoldButton.setOnClickListener(v -> listener.onDoubleGold(mType, mLevel));
        closeButton.setOnClickListener(v -> listener.onClose());
    }

    private void loadMissionImage() {
        ImageLoader.INSTANCE.loadResourceAsBitmap(R.drawable.mission_dialog_iv, missionImageView);
    }

    public void setListener(WelfareDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @SuppressLint("SetTextI18n")
    public void setRewardText(String gold) {
        // For example, "50" is shown as "+50".
        rewardCountView.setText("+" + gold);
    }


    public void exit(){
        toastRoot.clearAnimation();
        // Shrinks from full size to nothing on both axes around the view's centre, because both
        // pivots are half of the view's own width and height.
        ScaleAnimation exitAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        exitAnimation.setDuration(300);
        toastRoot.setAnimation(exitAnimation);
        exitAnimation.start();
        // The dialog is dismissed once the shrink animation finishes
        exitAnimation.setAnimationListener(new DismissAnimationListener(this));
    }

    public void playEnterAnimation() {
        toastRoot.clearAnimation();
        ScaleAnimation enterAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        enterAnimation.setDuration(300);
        toastRoot.setAnimation(enterAnimation);
        enterAnimation.start();
        enterAnimation.setAnimationListener(new EnterAnimationListener(this));
    }

    public void setTypeAndLevel(int type, int level) {
        mType = type;
        mLevel = level;
    }

    @Override
    public void show() {
        // The enter animation starts only after super.show has displayed the window.
        super.show();
        playEnterAnimation();
    }


    public interface WelfareDialogListener {
        void onClose();

        void onDoubleGold(int type,int level);
    }
}
