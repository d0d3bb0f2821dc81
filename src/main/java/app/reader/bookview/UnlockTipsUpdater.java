/*
 * Makes the unlock prompt visible and sets its two texts. BookViewEventListener posts it when
 * onShowAd is called off the main looper. It carries the strings already built there, so the text
 * matches what a main-thread call would show.
 */
package app.reader.bookview;

import android.view.View;

import app.databinding.ActivityReadviewBinding;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class UnlockTipsUpdater implements Runnable {
    public final BookViewEventListener owner;
    public final String title;
    public final String subtitle;

    public UnlockTipsUpdater(BookViewEventListener owner, String title, String subtitle) {
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void run() {
        owner.activity.binding.batteryView.getRoot().setVisibility(View.VISIBLE);
        owner.activity.binding.batteryView.lockTips.setText(title);
        owner.activity.binding.batteryView.readUnlockText.setText(subtitle);
    }
}
