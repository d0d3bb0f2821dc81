/*
 * Shows a cancellable popup whose content grows from its center on show and shrinks on exit, and
 * forwards close and sign-in taps to a FirstEnterListener. Those taps go through
 * FirstEnterCloseListener and FirstEnterSignInListener, which fetch the listener through
 * getListener at tap time, so setListener must run before the user can tap. When the shrink ends,
 * FirstEnterDismissListener dismisses the dialog.
 */
package app.signin.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;

public class FirstEnterDialog extends Dialog implements View.OnClickListener {

    public interface FirstEnterListener {
        void onSignInClick();
        void onCloseClick();
    }

    public View toastRoot;
    public View closeButton;
    public View signInButtonContainer;
    public AnimatorSet animatorSet;
    public FirstEnterListener listener;

    public FirstEnterDialog(@NonNull Context context) {
        super(context, R.style.FindBookDialog);
        initViews(context);
    }

    public static FirstEnterListener getListener(FirstEnterDialog dialog) {
        return dialog.listener;
    }

    private void initViews(Context context) {
        // The back key cancels the dialog directly, with no shrink animation and no listener call;
        // touches outside are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.first_enter_dlg);

        toastRoot = findViewById(R.id.toast_root);
        closeButton = findViewById(R.id.close);
        signInButtonContainer = findViewById(R.id.signin_btn_container);

        closeButton.setOnClickListener(new FirstEnterCloseListener(this));
        signInButtonContainer.setOnClickListener(new FirstEnterSignInListener(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Call this rather than dismiss to close with the 300 ms shrink; the dialog is dismissed only
     * when that animation ends.
     */
    public void exit() {
        toastRoot.clearAnimation();

        ScaleAnimation anim = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);

        toastRoot.setAnimation(anim);
        anim.start();
        anim.setAnimationListener(new FirstEnterDismissListener(this));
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
        // Runs after super.show so the window is up before its content starts growing.
        showEnterAnimation();
    }

    public void setListener(FirstEnterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }
}
