/*
 * Handles the sign-in reward dialog the same way the mission dialog is handled. The action button
 * asks the fragment for an ad load with the constant 2 and the ids, then dismisses the dialog.
 * Close only dismisses it.
 */
package app.tellelix;

import app.signin.dialog.SignInCompleteDialog;

public class WelfarePopupListener implements SignInCompleteDialog.DialogCallback {

    public final TelleLixFragment fragment;

    public WelfarePopupListener(TelleLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(int adId, int adGroupId) {
        // The ad load is requested before the null check, so it happens even with no dialog
        // present.
        TelleLixFragment.forwardAdLoad(fragment, 2, adId, adGroupId);
        if (TelleLixFragment.signInRewardDialogOf(fragment) != null) {
            TelleLixFragment.signInRewardDialogOf(fragment).dismiss();
            // Dropping the reference makes a repeated close do nothing.
            TelleLixFragment.setSignInRewardDialog(fragment, (SignInCompleteDialog) null);
        }
    }

    @Override
    public void onClose() {
        if (TelleLixFragment.signInRewardDialogOf(fragment) != null) {
            TelleLixFragment.signInRewardDialogOf(fragment).dismiss();
            TelleLixFragment.setSignInRewardDialog(fragment, (SignInCompleteDialog) null);
        }
    }
}
