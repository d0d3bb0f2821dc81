/*
 * Closes ClassifyActivity with finish() on any click; the tapped view itself is never read.
 */
package classify.listeners;

import android.view.View;

import com.garbevia.freebook.ui.main.classify.ClassifyActivity;

public class ClassifyBackClickListener implements View.OnClickListener {
    final ClassifyActivity activity;

    public ClassifyBackClickListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            activity.finish();
    }
}
