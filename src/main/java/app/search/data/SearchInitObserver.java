/*
 * Builds the hot-search tags when the search-init response arrives. For each book in a successful
 * response with status_code 1, it inflates a tag and adds it to the hot-search flow in the
 * activity's binding. It then sets the tag's margins and text and attaches a click listener
 * holding the whole list and the tag's index. Other states do nothing.
 */
package app.search.data;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SearchInitResponseBody;
import com.garbevia.freebook.ui.main.search.SearchActivity;

import app.databinding.SearchActivityBinding;
import app.network.result.Resource;

import java.util.List;

public class SearchInitObserver implements Observer<Resource<SearchInitResponseBody>> {

    public final SearchActivity searchActivity;

    public SearchInitObserver(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<SearchInitResponseBody> searchInitResponseBody) {

        if (searchInitResponseBody != null) {

            switch (searchInitResponseBody.status) {
                case LOADING:

                    break;
                case SUCCESS:

                    if (searchInitResponseBody.data != null && searchInitResponseBody.data.getStatus_code() == 1) {

                        List bookList = searchInitResponseBody.data.getData().getBookList();

                        // Tags are appended without clearing the flow first, so every successful
                        // response adds one more tag per book.
                        for (int i = 0; i < bookList.size(); i++) {
                            // Inflating with no parent leaves the tag without layout params.
                            // Adding it to the flow first lets the parent supply params, which the
                            // margin code below then reads and casts to MarginLayoutParams.
                            View searchTag = LayoutInflater.from(searchActivity.getBaseContext()).inflate(R.layout.search_tag, null, false);
                            ((SearchActivityBinding) SearchActivity.getInitBinding(searchActivity)).searchInputBar.hotSearchFlow.addView(searchTag);

                            TextView textView = searchTag.findViewById(R.id.search_hot_search_content);

                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) searchTag.getLayoutParams();
                            layoutParams.rightMargin = (int) searchActivity.getResources().getDimension(R.dimen.dp_18);
                            layoutParams.bottomMargin = (int) searchActivity.getResources().getDimension(R.dimen.dp_16);
                            // Assigning the params again requests a new layout, so the changed
                            // margins take effect.
                            searchTag.setLayoutParams(layoutParams);

                            textView.setText(((SearchInitResponseBody.DataBean.BookListBean) bookList.get(i)).getBookName());
                            // The listener keeps the whole list and this index, and looks the book
                            // up only when the tag is tapped.
                            searchTag.setOnClickListener(new SearchInitTagClickListener(this, bookList, i));
                        }
                    }

                    break;

                default:
                    break;

            }
        }

    }
}
