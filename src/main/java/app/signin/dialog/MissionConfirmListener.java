/*
 * Forwards a confirm tap to the dialog's MissionListener as onGetMore, passing the type and level
 * the dialog holds at tap time.
 */
package app.signin.dialog;

import android.view.View;

public class MissionConfirmListener implements View.OnClickListener {
    public final MissionCompleteDialog dialog;


    public MissionConfirmListener(MissionCompleteDialog dialog) { this.dialog = dialog; }


    @Override
    public void onClick(View v) {
        MissionCompleteDialog.getListener(dialog).onGetMore(MissionCompleteDialog.getType(dialog), MissionCompleteDialog.getLevel(dialog));
    }
}
