/*
 * Shows the activity's timeMidText while the read-time tip animation runs and hides it when the
 * animation ends. It reaches the activity through the ReadTimeListener that created it. Repeats
 * are ignored.
 */
package app.reader.bookview;

import android.view.View;
import android.view.animation.Animation;

import app.databinding.ActivityReadviewBinding;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ReadTimeAnimationListener implements Animation.AnimationListener {
    public final ReadTimeListener readTimeListener;

    public ReadTimeAnimationListener(ReadTimeListener outer) {
        this.readTimeListener = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        readTimeListener.bookViewActivity.binding.timeMidText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE gives the text's layout space back after the tip.
        readTimeListener.bookViewActivity.binding.timeMidText.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
