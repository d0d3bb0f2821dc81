/*
 * Handles a tap on a hot-search tag. It first logs a hot-search analytics event, then, if the
 * tapped book has a non-zero id, opens BookDetailActivity with that id under the "bookid" extra.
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

public class SearchInitTagClickListener implements View.OnClickListener {

    public final List bookList;
    public final SearchInitObserver observer;
    public final int position;


    public SearchInitTagClickListener(SearchInitObserver observer, List bookList, int position) {
        this.observer = observer;
        this.bookList = bookList;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(SearchActivity.getActivityContext(observer.searchActivity), observer.searchActivity.getResources().getString(R.string.search_hotsearch));
        // A book id of 0 opens nothing; the analytics event above is logged either way.
        if (((SearchInitResponseBody.DataBean.BookListBean) bookList.get(position)).getBookId() != 0) {
            Intent detailIntent = new Intent(SearchActivity.getSearchContext(observer.searchActivity), BookDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("bookid", ((SearchInitResponseBody.DataBean.BookListBean) bookList.get(position)).getBookId());
            detailIntent.putExtras(bundle);
            // The new-task flag lets the detail screen start even if the context returned by
            // getDialogContext is not an Activity.
            detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SearchActivity.getDialogContext(observer.searchActivity).startActivity(detailIntent);
        }
    }
}
