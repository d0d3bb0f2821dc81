/*
 * Forwards a tap on the mission dialog's close view to the dialog's current MissionListener as
 * onClose.
 */
package app.signin.dialog;

import android.view.View;

public class MissionCloseListener implements View.OnClickListener {
    public final MissionCompleteDialog dialog;


    public MissionCloseListener(MissionCompleteDialog dialog) { this.dialog = dialog; }


    @Override
    public void onClick(View v) { MissionCompleteDialog.getListener(dialog).onClose(); }
}
