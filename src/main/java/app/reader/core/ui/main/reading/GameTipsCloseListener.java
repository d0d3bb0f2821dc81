/*
 * Dismisses the activity's game tips dialog and then clears the field, so a later check sees no
 * dialog and a second click does nothing.
 */
package app.reader.core.ui.main.reading;

import android.view.View;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Closes the game tips dialog and stays in the reader.
 */
public class GameTipsCloseListener implements View.OnClickListener {

    public final BookViewActivity activity;

    public GameTipsCloseListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.gameTipsDialog != null) {
            activity.gameTipsDialog.dismiss();
            activity.gameTipsDialog = null;
        }
    }
}
