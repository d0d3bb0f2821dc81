/*
 * Handles the SignInDialog held in the fragment's rewardDialog. Sign-in and close dismiss it and
 * clear the field, and the don't-remind button flips isTaskActive and redraws the icon to match.
 */
package app.tellelix;

import app.signin.dialog.SignInDialog;
import app.util.PrefsHelper;

public class SignInDialogListener implements SignInDialog.SignInListener {
    public final TelleLixFragment telleLixFragment;

    public SignInDialogListener(TelleLixFragment gcf) { telleLixFragment = gcf; }

    @Override
    public void onSignInClick() {

        if (telleLixFragment.rewardDialog != null) {
            telleLixFragment.rewardDialog.dismiss();
            telleLixFragment.rewardDialog = null;
        }
    }

    @Override
    public void onCloseClick() {

        if (telleLixFragment.rewardDialog != null) {
            telleLixFragment.rewardDialog.dismiss();
            telleLixFragment.rewardDialog = null;
            // Closing records the choice: isNotRemindAnymore becomes 1 when isTaskActive is set
            // and 2 otherwise. Nothing is written if no dialog was held.
            if (telleLixFragment.isTaskActive){
                PrefsHelper.getInstance(telleLixFragment.mContext,"otherSettings").putInt("isNotRemindAnymore",1);
            }else {
                PrefsHelper.getInstance(telleLixFragment.mContext,"otherSettings").putInt("isNotRemindAnymore",2);

            }
        }
    }

    @Override
    public void onDontRemindClick() {

        telleLixFragment.isTaskActive = !telleLixFragment.isTaskActive;
        telleLixFragment.rewardDialog.setRemindIcon(telleLixFragment.isTaskActive, telleLixFragment.mContext);
    }
}
