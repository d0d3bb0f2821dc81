package app.signin.dialog;

import android.view.View;

public class RewardConfirmListener implements View.OnClickListener {
    public final SignInCompleteDialog dialog;


    public RewardConfirmListener(SignInCompleteDialog dialog) { this.dialog = dialog; }


    @Override
    public void onClick(View v) {
        // Reads the type and level from the dialog at tap time and forwards them unchanged.
        SignInCompleteDialog.getCallback(dialog).onAction(SignInCompleteDialog.getType(dialog), SignInCompleteDialog.getLevel(dialog));
    }
}
