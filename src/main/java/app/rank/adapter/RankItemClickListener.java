/*
 * Forwards a tap on one ranking row to the adapter's item-click listener. It passes the holder's
 * root view, the view type the adapter reports for the stored position, and the stored section.
 */
package app.rank.adapter;

import android.view.View;

import com.garbevia.freebook.ui.main.bookRank.adapter.BookRankAdapter;

import app.ui.holder.SimpleViewHolder;

public class RankItemClickListener implements View.OnClickListener {

    public final BookRankAdapter adapter;
    public final SimpleViewHolder item;
    public final int position;
    public final int section;

    public RankItemClickListener(BookRankAdapter adapter, SimpleViewHolder item, int position, int section) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        // adapter.onItemClickListener is read at click time. The callback's second argument is the
        // view type for the position, not the position itself.
        adapter.onItemClickListener.onItemClick(item.getRootView(), adapter.getItemViewType(position), section);
    }
}
