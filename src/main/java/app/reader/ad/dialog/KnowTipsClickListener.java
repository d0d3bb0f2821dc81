/*
 * When the know button is clicked, passes the current selected state of the dialog's not-show
 * image to its OnNotShowChangedListener. It does nothing if no listener is set, and nothing here
 * dismisses the dialog.
 */
package app.reader.ad.dialog;

import android.view.View;

public class KnowTipsClickListener implements View.OnClickListener {
    public final AdTipsDialog dialog;

    public KnowTipsClickListener(AdTipsDialog adTipsDialog) {
        this.dialog = adTipsDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onNotShowChanged(this.dialog.notShowImage.isSelected());
        }
    }
}
