package app.signin.dialog;

import android.view.View;

public class OwnerAltClickListener implements View.OnClickListener {
    public final SignInDialog dialog;

    public OwnerAltClickListener(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the SignInDialog listener as the secondary action.
        SignInDialog.getListener(dialog).onSecondaryClick();
    }
}
