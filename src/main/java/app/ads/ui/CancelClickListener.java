/*
 * Forwards a click on the ForceUpdateDialog cancel button to its ForceUpdateListener. The listener
 * is looked up at click time, and the click does nothing while none is set.
 */
package app.ads.ui;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ForceUpdateDialog dialog;

    public CancelClickListener(ForceUpdateDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        if(ForceUpdateDialog.getListener(dialog) != null){
            ForceUpdateDialog.getListener(dialog).onCancelClick();
        }
    }
}
