/*
 * Hides the main activity's tab layout when run, reaching the activity through the tab callback it
 * stores; ShowLoadingRunnable makes the layout visible again.
 */
package app.main.requests;

import android.view.View;

import com.garbevia.freebook.ui.main.MainActivity;

public class HideLoadingRunnable implements Runnable {

    public final MainTabCallback tabCallback;

    public HideLoadingRunnable(MainTabCallback tabCallback) {
        this.tabCallback = tabCallback;
    }

    @Override
    public void run() {
        tabCallback.activity.binding.tabLayout.setVisibility(View.GONE);
    }
}
