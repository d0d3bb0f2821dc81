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

        if(BookViewActivity.getGameDialog(host).findChildById(R.id.not_tips).isSelected())
            SeldeRexPrefs.getInstance(BookViewActivity.getPunchContext(host), "telraRa").getEditor().putInt("readgamedlgtips", 1).apply();
        if (BookViewActivity.getGameDialog(host) != null) {
            BookViewActivity.getGameDialog(host).dismiss();
            BookViewActivity.setGameDialog(host, (CustomViewDialog) null);
        }
        host.finish();
        BookViewActivity.navigateTo(host, MyCompetitionActivity.class, null);
    }
}
