/*
 * Task that SignInCompleteDialog posts two seconds after its entry animation ends; running it
 * makes the dialog's close button visible.
 */
package app.signin.dialog;

import android.view.View;

public class ShowCloseRunnable implements Runnable {
    public final SignInCompleteDialog dialog;

    public ShowCloseRunnable(SignInCompleteDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void run() {
        SignInCompleteDialog.getCloseButton(dialog).setVisibility(View.VISIBLE);
    }
}
