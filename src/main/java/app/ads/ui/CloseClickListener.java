/*
 * Forwards a click on the GetGoldDialog close button to its listener's onCloseClick, and ignores
 * the click while no listener is set.
 */
package app.ads.ui;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final GetGoldDialog dialog;

    public CloseClickListener(GetGoldDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        if(dialog.listener != null){
            dialog.listener.onCloseClick();
        }
    }
}
