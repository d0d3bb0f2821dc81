/*
 * Runs one round of shelf refresh requests. When the fragment has a view model and is attached, it
 * requests the read time. It requests the gold countdown once while the user is logged in. It also
 * has the reading view model fetch tips and upload read time when that model exists.
 */
package app.book.rack;

import android.content.Context;

import app.util.MiscUtils;

import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

public class PeriodicSyncRunnable implements Runnable {

    public final JalrafenFragment fragment;

    public PeriodicSyncRunnable(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Stops when the view model is missing or the fragment is detached, because the requests
        // need both the model and the fragment's context.
        if (JalrafenFragment.getViewModel(fragment) == null)
            return;

        if (!JalrafenFragment.isAttachedOf(fragment))
            return;

        Context context = JalrafenFragment.getContext(fragment);
        JalrafenViewModel viewModel = JalrafenFragment.getViewModel(fragment);
        viewModel.requestGetReadTime(context);

        if (MiscUtils.isLoggedIn(JalrafenFragment.getContext(fragment)) && !JalrafenFragment.isAdReadyOf(fragment)) {
            // The ad-ready flag is set before the request, so later runs skip the gold countdown
            // request while the flag stays true.
            JalrafenFragment.setAdReady(fragment, true);
            viewModel.requestGoldCountDown(JalrafenFragment.getContext(fragment));
        }

        if (JalrafenFragment.getReadViewModel(fragment) != null) {
            JalrafenFragment.getReadViewModel(fragment).requestReadRWTips(JalrafenFragment.getContext(fragment));
            JalrafenFragment.getReadViewModel(fragment).uploadReadTime(JalrafenFragment.getContext(fragment));
        }
    }

}
