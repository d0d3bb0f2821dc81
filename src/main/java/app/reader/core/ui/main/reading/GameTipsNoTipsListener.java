/*
 * Toggles the clicked view's selected state, so two clicks return it to where it started; the
 * state lives only on the view.
 */
package app.reader.core.ui.main.reading;

import android.view.View;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Ticks or unticks "do not remind again" in the game tips dialog. The sure button reads the state.
 */
public class GameTipsNoTipsListener implements View.OnClickListener {

    public final BookViewActivity activity;

    public GameTipsNoTipsListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
    }
}
