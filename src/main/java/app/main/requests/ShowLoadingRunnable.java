/*
 * Makes the main activity's tab layout visible when run, reversing HideLoadingRunnable; the
 * activity is reached through the tab callback it stores.
 */
package app.main.requests;

import android.view.View;

import com.garbevia.freebook.ui.main.MainActivity;

public class ShowLoadingRunnable implements Runnable {

    public final MainTabCallback tabCallback;

    public ShowLoadingRunnable(MainTabCallback tabCallback) {
        this.tabCallback = tabCallback;
    }

    @Override
    public void run() {
        tabCallback.activity.binding.tabLayout.setVisibility(View.VISIBLE);
    }
}
