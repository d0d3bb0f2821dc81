/*
 * Reports the book id of one hint row to the adapter's listener. It reads the list at the position
 * captured when the row was bound.
 */
package app.search.ui;

import android.view.View;

public class HintItemClickListener implements View.OnClickListener {
    public final SearchHintAdapter adapter;
    public final int position;

    public HintItemClickListener(SearchHintAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(adapter.bookList.get(position).getBookId());
    }
}
