/*
 * Handles the two buttons of the first-enter dialog for TelleLixFragment. Sign-in opens
 * LoginActivity, and both buttons dismiss the fragment's firstInstallDialog and drop the
 * reference; the null check makes a repeat click a no-op.
 */
package app.tellelix;

import android.content.Intent;

import com.garbevia.freebook.ui.main.mine.login.LoginActivity;

import app.signin.dialog.FirstEnterDialog;

public class LoginPromptListener implements FirstEnterDialog.FirstEnterListener {
    public final TelleLixFragment telleLixFragment;
    public LoginPromptListener(TelleLixFragment gcf) { telleLixFragment = gcf; }

    @Override
    public void onSignInClick() {

        // Login opens even when no dialog is held; only the dismissal depends on the null check.
        telleLixFragment.startActivity(new Intent(telleLixFragment.getActivity(), LoginActivity.class));
        if (telleLixFragment.firstInstallDialog != null) {
            telleLixFragment.firstInstallDialog.dismiss();
            telleLixFragment.firstInstallDialog = null;
        }
    }

    @Override
    public void onCloseClick() {


        if (telleLixFragment.firstInstallDialog != null) {
            telleLixFragment.firstInstallDialog.dismiss();
            telleLixFragment.firstInstallDialog = null;
        }
    }
}
