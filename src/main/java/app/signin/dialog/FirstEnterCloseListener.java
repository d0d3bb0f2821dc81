/*
 * Forwards a tap on the first-enter dialog's close view to that dialog's listener as onCloseClick.
 */
package app.signin.dialog;

import android.view.View;

public class FirstEnterCloseListener implements View.OnClickListener {
    public final FirstEnterDialog dialog;


    public FirstEnterCloseListener(FirstEnterDialog dialog) { this.dialog = dialog; }


    @Override
    public void onClick(View v) { FirstEnterDialog.getListener(dialog).onCloseClick(); }
}
