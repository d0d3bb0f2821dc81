/*
 * Click handler for one hot-list row that reports the row's root view, position and book id to its
 * HotAdapter's listener.
 */
package app.home.selection.adapter;

import android.view.View;

import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;

import app.ui.holder.SimpleViewHolder;

public class ItemClickListener implements View.OnClickListener {

  public final int bookId;
  public final HotAdapter adapter;
  public final SimpleViewHolder holder;
  public final int position;

  public ItemClickListener(HotAdapter adapter, SimpleViewHolder holder, int pos, int bookId) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = pos;
    this.bookId = bookId;

  }
  @Override
  public void onClick(View view) {
    // The listener is read when the click happens, so one set after binding still receives it;
    // with none set the click is ignored.
    BaseAdapter.OnItemClickListener listener = adapter.listener;
    if (listener != null) {
      listener.onItemClick(holder.getRootView(), 5, position, bookId, null);
    }
  }
}
