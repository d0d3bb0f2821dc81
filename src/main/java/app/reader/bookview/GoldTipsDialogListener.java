/*
 * Handles the get-gold dialog shown from the reader. Its checkbox state is saved as 1 or 0 under
 * getgoldtipsshow in the help preferences. Close navigates to MainActivity with no extras, while
 * sure passes tag_position 2. Both then dismiss and clear exitDialog.
 */
package app.reader.bookview;

import android.os.Bundle;

import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.ads.ui.GetGoldDialog;
import app.reader.ad.dialog.ReadPrefsHelper;

public class GoldTipsDialogListener implements GetGoldDialog.GetGoldListener {


    public final BookViewActivity activity;

    public GoldTipsDialogListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChooseChanged(boolean ischoosen) {
        // Each toggle overwrites the stored value, so the last choice wins. apply writes in the
        // background.
        if (ischoosen) {
            ReadPrefsHelper.getInstance(activity, "help").getEditor().putInt("getgoldtipsshow", 1).apply();
        } else {
            ReadPrefsHelper.getInstance(activity, "help").getEditor().putInt("getgoldtipsshow", 0).apply();
        }
    }

    @Override
    public void onCloseClick() {
        activity.navigate(MainActivity.class, null);
        activity.exitDialog.dismiss();
        activity.exitDialog = null;
    }

    @Override
    public void onSureClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("tag_position", 2);
        // Navigation starts before the dialog is dismissed. exitDialog must be non-null here, or
        // the dismiss call fails.
        activity.navigate(MainActivity.class, bundle);
        activity.exitDialog.dismiss();
        activity.exitDialog = null;
    }
}
