/*
 * Finishes the SearchActivity it was built with, closing the search screen when the back control
 * is tapped.
 */
package app.search.data;

import android.view.View;

import com.garbevia.freebook.ui.main.search.SearchActivity;

public class SearchBackClickListener implements View.OnClickListener {

    public final SearchActivity searchActivity;

    public SearchBackClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {

        searchActivity.finish();
    }
}
