package app.signin.dialog;

import android.view.View;

public class OwnerClickListener implements View.OnClickListener {
    public final SignInDialog dialog;

    public OwnerClickListener(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the SignInDialog listener as the primary action.
        SignInDialog.getListener(dialog).onPrimaryClick();
    }
}
