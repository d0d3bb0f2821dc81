package app.signin.dialog;

import android.view.View;

public class OwnerAltClickListener implements View.OnClickListener {
    public final SignInDialog dialog;

    public OwnerAltClickListener(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Forwards the sign-in tap to the SignInDialog listener.
        SignInDialog.getListener(dialog).onSignInClick();
    }
}
