/*
 * On confirm of the ad finish dialog, closes the activity's ruleDialog, clears that field and
 * returns the reader to fullscreen. ruleDialog must still be set when onConfirm runs.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.reader.ad.dialog.AdFinishDialog;

public class GoldDialogListener implements AdFinishDialog.OnConfirmListener {

    public final BookViewActivity activity;

    public GoldDialogListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.ruleDialog.dismiss();
        activity.ruleDialog = null;

        activity.enterFullscreen();
    }
}
