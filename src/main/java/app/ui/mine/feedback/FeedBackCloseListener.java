/*
 * Click handler that ends the held FeedBackActivity by calling finish, whatever view was clicked;
 * each instance serves one activity.
 */
package app.ui.mine.feedback;

import android.view.View;

import com.garbevia.freebook.ui.main.mine.feedback.FeedBackActivity;

public class FeedBackCloseListener implements View.OnClickListener {

    public final FeedBackActivity activity;

    public FeedBackCloseListener(FeedBackActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
