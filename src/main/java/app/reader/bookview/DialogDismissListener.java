/*
 * Runs when a dialog closes: if the host still holds popupDialog, it dismisses it, clears the
 * field and calls enterFullscreen to restore the reading layout.
 */
package app.reader.bookview;

import android.content.DialogInterface;

import app.ads.ui.ReadAdDialog;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Dialog dismiss listener that clears the ad dialog and reapplies read settings.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final BookViewActivity host;

    public DialogDismissListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nothing happens when popupDialog is already null, so enterFullscreen runs only when this
        // listener is the one clearing the field.
        if (host.popupDialog != null) {
            host.popupDialog.dismiss();
            host.popupDialog = (ReadAdDialog) null;
            host.enterFullscreen();
        }
    }
}
