/*
 * Shows a mission-complete popup with the mission name, the coin reward and an offer of more
 * coins, and reports close and confirm taps to a MissionListener. Callers fill it through
 * setMissionName, setCoinReward, setGetMoreReward and setMissionData, then show it. Show grows the
 * content from its center, and exit shrinks it before MissionDismissListener dismisses the dialog.
 * MissionConfirmListener reads the stored type and level only when the confirm view is tapped, and
 * it fetches the listener the same way, so both must be set before that tap.
 */
package app.signin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;

import app.util.ImageLoader;

import java.util.Timer;

public class MissionCompleteDialog extends Dialog implements View.OnClickListener {

    public interface MissionListener {
        void onGetMore(int type, int level);
        void onClose();
    }

    public View toastRoot;
    public View closeButton;
    public View confirmButton;
    public ImageView missionImage;
    public TextView missionNameText;
    public TextView missionCoinText;
    public TextView getMoreCoinText;

    public AnimationDrawable frameAnimation;

    public Context mContext;
    public MissionListener listener;

    /**
     * Both start at 0 and stay there unless setMissionData is called; confirm taps pass whatever
     * these hold at tap time.
     */
    public int mType = 0, mLevel = 0;

    public Timer timer = null;
    public int frameCount = 3;

    public Handler handler = new Handler();

    public MissionCompleteDialog(@NonNull Context context) {
        super(context, R.style.FindBookDialog);
        mContext = context;
        initViews(context);
    }


    public static MissionListener getListener(MissionCompleteDialog dialog) {
        return dialog.listener;
    }


    public static int getType(MissionCompleteDialog dialog) {
        return dialog.mType;
    }


    public static int getLevel(MissionCompleteDialog dialog) {
        return dialog.mLevel;
    }


    private void initViews(Context context) {
        // The back key closes the dialog without the shrink animation or a listener call; outside
        // touches are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.mission_complete_dlg);

        toastRoot = findViewById(R.id.toast_root);
        closeButton = findViewById(R.id.mission_close_normal);
        confirmButton = findViewById(R.id.mission_complete_btn);
        missionNameText = findViewById(R.id.mission_name);
        missionCoinText = findViewById(R.id.mission_coin);
        getMoreCoinText = findViewById(R.id.mission_getmore_coin);
        missionImage = findViewById(R.id.mission_image);

        // Must follow the findViewById calls, because it loads into missionImage.
        loadMissionImage();

        closeButton.setOnClickListener(new MissionCloseListener(this));
        confirmButton.setOnClickListener(new MissionConfirmListener(this));
    }


    private void loadMissionImage() {
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        imageLoader.loadResourceAsBitmap(R.drawable.mission_dialog_iv, missionImage);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Use this instead of dismiss for an animated close: toastRoot shrinks to nothing around its
     * center over 300 ms, then the dialog is dismissed.
     */
    public void exit() {
        toastRoot.clearAnimation();

        ScaleAnimation anim = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);

        toastRoot.setAnimation(anim);
        anim.start();
        anim.setAnimationListener(new MissionDismissListener(this));
    }


    @SuppressLint("SetTextI18n")
    public void setMissionName(String name) {
        // Appends a fixed suffix directly to the given name, with no separator.
        missionNameText.setText(name + "成功");
    }


    public void showEnterAnimation() {
        toastRoot.clearAnimation();

        ScaleAnimation anim = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);

        toastRoot.setAnimation(anim);
        anim.start();
        anim.setAnimationListener(new MissionShowEndListener(this));
    }


    public void setMissionData(int type, int level) {
        mType = type;
        mLevel = level;
    }


    @SuppressLint("SetTextI18n")
    public void setCoinReward(int reward) {
        // For example, 5 shows "+5". Negatives are not special-cased, so -5 shows "+-5".
        missionCoinText.setText("+" + reward);
    }


    @SuppressLint("SetTextI18n")
    public void setGetMoreReward(int reward) {
        // Places the reward between a fixed prefix ending in a plus sign and a fixed suffix, so 20
        // appears as +20 in the text.
        getMoreCoinText.setText("看视频再领+" + reward + "金币");
    }


    @Override
    public void show() {
        super.show();
        showEnterAnimation();
    }


    public void setListener(MissionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {

    }
}
