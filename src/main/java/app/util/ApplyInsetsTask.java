/*
 * Runnable that, when run, asks the support library to dispatch window insets to the stored view
 * again.
 */
package app.util;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class ApplyInsetsTask implements Runnable {
    public final View view;

    public ApplyInsetsTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewCompat.requestApplyInsets(view);
    }
}
