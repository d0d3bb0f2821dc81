/*
 * Handles the two buttons of the mission-complete dialog. Get-more asks the fragment to load an ad
 * with the constant 2 and the given ids, then closes the dialog. Close only dismisses the dialog.
 */
package app.tellelix;

import app.signin.dialog.MissionCompleteDialog;

public class WelfareConfirmListener implements MissionCompleteDialog.MissionListener {

    public final TelleLixFragment fragment;

    public WelfareConfirmListener (TelleLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGetMore(int adId, int adGroupId) {
        // The ad load is requested first, and it is requested even when the fragment holds no
        // dialog.
        TelleLixFragment.forwardAdLoad(fragment, 2, adId, adGroupId);
        if (TelleLixFragment.tipDialogOf(fragment) != null) {
            TelleLixFragment.tipDialogOf(fragment).dismiss();
            // Clearing the field after dismiss turns a second close into a no-op.
            TelleLixFragment.setTipDialog(fragment, (MissionCompleteDialog) null);
        }
    }

    @Override
    public void onClose() {
        if (TelleLixFragment.tipDialogOf(fragment) != null) {
            TelleLixFragment.tipDialogOf(fragment).dismiss();
            TelleLixFragment.setTipDialog(fragment, (MissionCompleteDialog) null);
        }
    }
    
}
