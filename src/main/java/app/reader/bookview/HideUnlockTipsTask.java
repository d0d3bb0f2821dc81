/*
 * Hides the unlock prompt's root view; BookViewEventListener posts it when onHideAd is called off
 * the main looper.
 */
package app.reader.bookview;

import android.view.View;

import app.databinding.ActivityReadviewBinding;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class HideUnlockTipsTask implements Runnable {
    public final BookViewEventListener owner;

    public HideUnlockTipsTask(BookViewEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.binding.batteryView.getRoot().setVisibility(View.GONE);
    }
}
