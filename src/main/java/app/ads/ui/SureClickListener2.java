/*
 * Forwards a click on the GetGoldDialog confirm button to its listener's onSureClick, and ignores
 * the click while no listener is set.
 */
package app.ads.ui;

import android.view.View;

public class SureClickListener2 implements View.OnClickListener {
    public final GetGoldDialog dialog;

    public SureClickListener2(GetGoldDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        if(dialog.listener != null){
            dialog.listener.onSureClick();
        }
    }
}
