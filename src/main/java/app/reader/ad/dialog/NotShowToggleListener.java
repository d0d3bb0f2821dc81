/*
 * Toggles the selected state of the tips dialog's not-show image on each click. The image thus
 * acts as a checkbox whose value the know button later reads.
 */
package app.reader.ad.dialog;

import android.view.View;

public class NotShowToggleListener implements View.OnClickListener {
    public final AdTipsDialog dialog;

    public NotShowToggleListener(AdTipsDialog adTipsDialog) {
        this.dialog = adTipsDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.notShowImage.setSelected(!this.dialog.notShowImage.isSelected());
    }
}
