/*
 * Fills the search-hint list as the user types. A successful response with status_code 1 and a
 * non-null book list is handed to the hint adapter together with the text now in the search box,
 * and the list is redrawn. Loading and every other state are ignored, so the previous hints stay
 * visible.
 */
package app.search.data;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.SearchHintResponseBody;
import com.garbevia.freebook.ui.main.search.SearchActivity;

import app.databinding.SearchActivityBinding;
import app.network.result.Resource;

import java.util.List;

public class SearchHintObserver implements Observer<Resource<SearchHintResponseBody>> {

    public final SearchActivity searchActivity;

    public SearchHintObserver(SearchActivity searchActivity) {
        super();
        this.searchActivity = searchActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<SearchHintResponseBody> searchHintResponseBody) {

        if (searchHintResponseBody != null) {

            switch (searchHintResponseBody.status) {

                case LOADING:

                    break;
                case SUCCESS:

                    if (searchHintResponseBody.data != null && searchHintResponseBody.data.getStatus_code() == 1) {
                        List<SearchHintResponseBody.DataBean.BookListBean> bookList = searchHintResponseBody.data.getData().getBookList();

                        if (bookList != null) {

                            // The keyword is read from the search field when the response arrives,
                            // so it can differ from the text that started the request if the user
                            // kept typing.
                            SearchActivity.getHintAdapter(searchActivity).setKeyword(((SearchActivityBinding) SearchActivity.getHintBinding(searchActivity)).searchEt.getText().toString());
                            SearchActivity.getHintAdapter(searchActivity).setBookList(bookList);
                            SearchActivity.getHintAdapter(searchActivity).notifyDataSetChanged();
                        }
                    }


                    break;

                default:
                    break;
            }

        }
    }
}
