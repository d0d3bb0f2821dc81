/*
 * Click listener that calls the held activity's onRetry; the activity base attaches it to the
 * refresh control of its network-error view.
 */
package app.ui.base;

import android.view.View;

public class ActivityRetryListener implements View.OnClickListener {
    public final BaseDataBindingActivity activity;

    public ActivityRetryListener(BaseDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRetry();
    }
}
