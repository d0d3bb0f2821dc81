/*
 * Dismisses the find-book dialog held by the observer's SearchActivity and then finishes that
 * activity, so the user leaves the search screen entirely.
 */
package app.search.data;

import android.view.View;

import com.garbevia.freebook.ui.main.search.SearchActivity;

public class FindBookCloseClickListener implements View.OnClickListener {
    public final FindBookObserver observer;

    public FindBookCloseClickListener(FindBookObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.getFindBookView(observer.searchActivity).dismiss();
        observer.searchActivity.finish();
    }
}
