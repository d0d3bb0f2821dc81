/*
 * Action button of the read-game tips dialog: if the "not tips" toggle is selected, it stores
 * readgamedlgtips as 1 in the telraRa preferences, then dismisses and clears the dialog, closes
 * the reader and opens MyCompetitionActivity.
 */
package app.reader.bookview;

import android.view.View;

import app.dialog.CustomViewDialog;
import telrara.SeldeRexPrefs;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

/**
 * Read-game dialog action listener; opens the competition screen.
 */
public class ReadGameDialogClickListener implements View.OnClickListener {

    public final BookViewActivity host;

    public ReadGameDialogClickListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {

        // The flag is written only when the toggle is in the selected state; otherwise the stored
        // value stays as it was.
        if(host.gameTipsDialog.findChildById(R.id.not_tips).isSelected())
            SeldeRexPrefs.getInstance(host, "telraRa").getEditor().putInt("readgamedlgtips", 1).apply();
        if (host.gameTipsDialog != null) {
            host.gameTipsDialog.dismiss();
            host.gameTipsDialog = (CustomViewDialog) null;
        }
        // The reader is finished and the competition screen is started, so going back does not
        // return to the book.
        host.finish();
        host.navigate(MyCompetitionActivity.class, null);
    }
}
