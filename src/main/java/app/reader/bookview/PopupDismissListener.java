/*
 * Dismisses the activity's open popup dialog on click and clears the field, so a repeated click or
 * a later null check finds no popup.
 */
package app.reader.bookview;

import android.view.View;

import app.dialog.CustomViewDialog;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class PopupDismissListener implements View.OnClickListener {


    public final BookViewActivity activity;

    public PopupDismissListener(BookViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        if (activity.popupDialog != null) {
            activity.popupDialog.dismiss();
            activity.popupDialog = null;
        }
    }
}
