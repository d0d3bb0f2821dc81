/*
 * Answers the search-result list's callbacks for SearchActivity. It opens the find-book dialog,
 * opens a tapped book's detail page, and fills a given container with hot-search tags built from
 * the search-init response held in the view model. The tags are built the same way as in
 * SearchInitObserver, but each gets a SearchResultTagClickListener, which opens the book without
 * the new-task flag.
 */
package app.search.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SearchInitResponseBody;
import com.garbevia.freebook.ui.main.search.SearchActivity;
import com.garbevia.freebook.ui.main.search.SearchViewModel;
import com.garbevia.freebook.ui.main.search.adapter.SearchResultAdapter;

import app.ads.ui.FindBookDialog;

import java.util.List;

public class SearchResultListener implements SearchResultAdapter.Callback {
    public final SearchActivity searchActivity;

    public SearchResultListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onFindBookClick() {
        MobclickAgent.onEvent(SearchActivity.getPageContext(searchActivity), searchActivity.getResources().getString(R.string.search_findbook));
        // A new dialog is made on each tap and stored on the activity first, because the following
        // calls fetch it back through getFindBookView. The activity itself becomes the dialog's
        // listener.
        SearchActivity.setFindBookView(searchActivity, new FindBookDialog(SearchActivity.getViewContext(searchActivity)));
        SearchActivity.refreshFindBookViews(searchActivity);
        SearchActivity.getFindBookView(searchActivity).setListener(searchActivity);
        SearchActivity.getFindBookView(searchActivity).show();
    }

    @Override
    public void onBookClick(View v, int position, int id) {
        SearchActivity.openBookDetailFrom(searchActivity, id);
    }

    @Override
    public void addHotSearchTags(ViewGroup linearLayout) {

        // Tags are added only once both the init response and its body exist; before that the
        // container is left unchanged.
        if (((SearchViewModel) SearchActivity.getSearchModel(searchActivity)).getInitResponse().getValue() != null &&
                ((SearchViewModel) SearchActivity.getBaseModel(searchActivity)).getInitResponse().getValue().data != null) {

            List bookList = ((SearchViewModel) SearchActivity.getModelHolder(searchActivity)).getInitResponse().getValue().data.getData().getBookList();

            for (int i = 0; i < bookList.size(); i++) {
                // As in SearchInitObserver, the tag is added to the container before its layout
                // params are read, because inflating with no parent leaves them unset.
                View searchTag = LayoutInflater.from(searchActivity.getBaseContext()).inflate(R.layout.search_tag, null, false);
                linearLayout.addView(searchTag);

                TextView textView = searchTag.findViewById(R.id.search_hot_search_content);


                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) searchTag.getLayoutParams();
                layoutParams.rightMargin = (int) searchActivity.getResources().getDimension(R.dimen.dp_18);
                layoutParams.bottomMargin = (int) searchActivity.getResources().getDimension(R.dimen.dp_16);

                searchTag.setLayoutParams(layoutParams);

                textView.setText(((SearchInitResponseBody.DataBean.BookListBean) bookList.get(i)).getBookName());

                searchTag.setOnClickListener(new SearchResultTagClickListener(this, bookList, i));

            }
        }


    }
}
