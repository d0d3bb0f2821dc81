/*
 * Handles a tap on a hot-search tag inside the search results. It logs the hot-search analytics
 * event and, when the book's id is non-zero, opens BookDetailActivity with that id under the
 * "bookid" extra. The list and index come from SearchResultListener, and each entry is cast to the
 * init response's BookListBean when read.
 */
package app.search.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SearchInitResponseBody;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.search.SearchActivity;

import java.util.List;

public class SearchResultTagClickListener implements View.OnClickListener {


    public final List bookList;
    public final SearchResultListener listener;
    public final int position;

    public SearchResultTagClickListener(SearchResultListener listener, List bookList, int position) {
        this.listener = listener;
        this.bookList = bookList;
        this.position = position;
    }


    @Override
    public void onClick(View v) {

        MobclickAgent.onEvent(SearchActivity.getLoadingContext(listener.searchActivity), listener.searchActivity.getResources().getString(R.string.search_hotsearch));
        // A zero id opens nothing, but the analytics event above has already been logged.
        if (((SearchInitResponseBody.DataBean.BookListBean) bookList.get(position)).getBookId() != 0) {
            Intent detailIntent = new Intent(SearchActivity.getRequestContext(listener.searchActivity), BookDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("bookid", ((SearchInitResponseBody.DataBean.BookListBean) bookList.get(position)).getBookId());
            detailIntent.putExtras(bundle);
            SearchActivity.getResultContext(listener.searchActivity).startActivity(detailIntent);

        }

    }
}
