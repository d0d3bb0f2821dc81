/*
 * Flips the clicked view's selected state, then reports the new state to the GetGoldDialog
 * listener. The flip happens even when no listener is set.
 */
package app.ads.ui;

import android.view.View;

public class ChooseClickListener implements View.OnClickListener {
    public final GetGoldDialog dialog;

    public ChooseClickListener(GetGoldDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        if(dialog.listener != null){
            dialog.listener.onChooseChanged(v.isSelected());
        }
    }
}
