/*
 * Forwards a close tap to the sign-in-complete dialog's callback as onClose, fetching the callback
 * at tap time.
 */
package app.signin.dialog;

import android.view.View;

public class RewardCloseListener implements View.OnClickListener {
    public final SignInCompleteDialog dialog;


    public RewardCloseListener(SignInCompleteDialog dialog) { this.dialog = dialog; }


    @Override
    public void onClick(View v) { SignInCompleteDialog.getCallback(dialog).onClose(); }
}
