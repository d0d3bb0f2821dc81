/*
 * Forwards a tap on the first-enter dialog's sign-in view to its listener as onSignInClick,
 * fetching the listener at tap time.
 */
package app.signin.dialog;

import android.view.View;

public class FirstEnterSignInListener implements View.OnClickListener {
    public final FirstEnterDialog dialog;


    public FirstEnterSignInListener(FirstEnterDialog dialog) { this.dialog = dialog; }


    @Override
    public void onClick(View v) { FirstEnterDialog.getListener(dialog).onSignInClick(); }
}
