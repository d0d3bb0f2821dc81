/*
 * Handles the two buttons of the book notice dialog: cancel only closes the activity's reward
 * dialog, while confirm closes it and then finishes the reading activity.
 */
package app.reader.bookview;

import android.app.Activity;

import app.ads.ui.BookNoticeDialog;
import app.util.ActivityUtils;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class DialogCallbackListener implements BookNoticeDialog.BookNoticeDialogListener {

    public final BookViewActivity activity;

    public DialogCallbackListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

        if (activity.rewardDialog!=null) {
            activity.rewardDialog.dismiss();
            // The field is cleared after dismissing, so a later callback finds no dialog and skips
            // the dismiss.
            activity.rewardDialog = null;
        }
    }

    @Override
    public void onConfirm() {

        if (activity.rewardDialog!=null) {
            activity.rewardDialog.dismiss();
            activity.rewardDialog = null;
        }
        ActivityUtils.finishActivity((Activity) activity);
    }

}
