/*
 * Drives the search screen from the search-result response. LOADING shows the loading state,
 * SUCCESS and ERROR both dismiss it, and a successful body with status_code 1 replaces the result
 * adapter's books. The response type decides which view is shown on its own and which flag is
 * passed to addBooks.
 */
package app.search.data;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.SearchResultResponseBody;
import com.garbevia.freebook.ui.main.search.SearchActivity;

import app.databinding.SearchActivityBinding;
import app.network.result.Resource;

import java.util.List;

public class SearchResultObserver implements Observer<Resource<SearchResultResponseBody>> {

    public final SearchActivity searchActivity;

    public SearchResultObserver(SearchActivity searchActivity) {
        super();
        this.searchActivity = searchActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<SearchResultResponseBody> searchResultResponseBody) {
        if (searchResultResponseBody != null) {
            switch (searchResultResponseBody.status) {

                case LOADING:
                    SearchActivity.showLoadingState(searchActivity);
                    break;

                case SUCCESS:
                    // Dismissed before the status check, so a response with any other status code
                    // still ends the loading state.
                    searchActivity.dismiss();

                    if (searchResultResponseBody.data != null && searchResultResponseBody.data.getStatus_code() == 1) {

                        List<SearchResultResponseBody.DataBean.BookListBean> bookList = searchResultResponseBody.data.getData().getBookList();

                        // Type 1 shows the result list and adds the books with true; any other
                        // type shows the result bar's root view and adds them with false.
                        if (searchResultResponseBody.data.getData().getType() == 1) {
                            SearchActivity.showOnlyView(searchActivity, ((SearchActivityBinding) SearchActivity.getResultBinding(searchActivity)).searchResultList);
                            // Clearing first means results from an earlier search never mix with
                            // the new ones.
                            SearchActivity.getResultAdapter(searchActivity).clear();
                            SearchActivity.getResultAdapter(searchActivity).addBooks(bookList,true);
                            SearchActivity.getResultAdapter(searchActivity).notifyDataSetChanged();
                        } else {
                            SearchActivity.showOnlyView(searchActivity, ((SearchActivityBinding) SearchActivity.getBindingContent(searchActivity)).resultBar.getRoot());
                            SearchActivity.getResultAdapter(searchActivity).clear();
                            SearchActivity.getResultAdapter(searchActivity).addBooks(bookList,false);
                            SearchActivity.getResultAdapter(searchActivity).notifyDataSetChanged();
                        }
                    }

                    break;
                case ERROR:
                    // An ERROR only ends the loading state; the previous results stay in the
                    // adapter.
                    searchActivity.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
