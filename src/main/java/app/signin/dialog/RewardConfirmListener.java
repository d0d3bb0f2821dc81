package app.signin.dialog;

import android.view.View;

public class RewardConfirmListener implements View.OnClickListener {
    public final SignInCompleteDialog dialog;


    public RewardConfirmListener(SignInCompleteDialog dialog) { this.dialog = dialog; }


    @Override
    public void onClick(View v) {
        // Reads the callback type and sign-in day from the dialog at tap time and forwards them
        // unchanged.
        SignInCompleteDialog.getCallback(dialog).onGetMore(SignInCompleteDialog.getWatchCallBackType(dialog), SignInCompleteDialog.getSignInDay(dialog));
    }
}
