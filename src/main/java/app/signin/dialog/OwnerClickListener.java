package app.signin.dialog;

import android.view.View;

public class OwnerClickListener implements View.OnClickListener {
    public final SignInDialog dialog;

    public OwnerClickListener(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Forwards the close tap to the SignInDialog listener.
        SignInDialog.getListener(dialog).onCloseClick();
    }
}
