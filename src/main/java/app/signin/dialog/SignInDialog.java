/*
 * Shows a cancellable sign-in prompt with a coin amount, close and sign-in controls, and a
 * don't-remind control whose tap goes to SignInListener.onDontRemindClick. The close and sign-in
 * views get OwnerClickListener and OwnerAltClickListener, each given this dialog. The content
 * grows from its center after show and shrinks over 300 ms in exit, and the end of that shrink is
 * handed to OwnerDismissListener.
 */
package app.signin.dialog;

import android.animation.AnimatorSet;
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

public class SignInDialog extends Dialog implements View.OnClickListener {

    public interface SignInListener {
        void onSignInClick();
        void onCloseClick();
        void onDontRemindClick();
    }

    public View toastRoot;
    public View closeButton;
    public View signInButtonContainer;
    public View dontRemindView;
    public ImageView remindImage;
    public TextView coin;
    public AnimatorSet animatorSet;
    public SignInDialog.SignInListener listener;

    public SignInDialog(@NonNull Context context) {
        super(context, R.style.FindBookDialog);
        initViews(context);
    }

    public static SignInDialog.SignInListener getListener(SignInDialog dialog) {
        return dialog.listener;
    }

    private void initViews(Context context) {
        // The back key cancels the dialog without any animation or listener call; outside touches
        // are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.signin_dlg);

        toastRoot = findViewById(R.id.toast_root);
        coin = findViewById(R.id.reward_count);
        closeButton = findViewById(R.id.close);
        signInButtonContainer = findViewById(R.id.signin_btn_container);
        dontRemindView = findViewById(R.id.dont_remind_anymore);
        remindImage = findViewById(R.id.remind_img);

        closeButton.setOnClickListener(new OwnerClickListener(this));
        signInButtonContainer.setOnClickListener(new OwnerAltClickListener(this));
        // The listener is read when the tap happens, so setListener must have run by then.
        dontRemindView.setOnClickListener(v -> listener.onDontRemindClick());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Shrinks toastRoot to nothing around its center over 300 ms; what happens at the end is left
     * to OwnerDismissListener.
     */
    public void exit() {
        toastRoot.clearAnimation();

        ScaleAnimation anim = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);

        toastRoot.setAnimation(anim);
        anim.start();
        anim.setAnimationListener(new OwnerDismissListener(this));
    }

    /**
     * Shows the string exactly as given, with no number formatting.
     */
    @SuppressLint("SetTextI18n")
    public void setCoinText(String reward) {
        coin.setText(reward);
    }

    public void showEnterAnimation() {
        toastRoot.clearAnimation();

        ScaleAnimation anim = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);

        toastRoot.setAnimation(anim);
        anim.start();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the window is up before the content grows.
        showEnterAnimation();
    }

    /**
     * saved true shows the signin_uncheck drawable and false shows signin_check; context only
     * supplies the resources.
     */
    public void setRemindIcon(boolean saved, Context context) {
        if (saved) {
            remindImage.setImageDrawable(context.getResources().getDrawable(R.drawable.signin_uncheck));
        } else {
            remindImage.setImageDrawable(context.getResources().getDrawable(R.drawable.signin_check));
        }
    }

    public void setListener(SignInDialog.SignInListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }

}
