/*
 * Passes the book id of the item at a fixed adapter position to the adapter's click listener when
 * the row is tapped.
 */
package classify.listeners.adapter;

import android.view.View;

import com.garbevia.freebook.ui.main.classify.adapter.ClassifyAdapter;

public class BookClickListener implements View.OnClickListener {
   final ClassifyAdapter adapter;
    final int position;
    public BookClickListener(ClassifyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // An id of 0 means no click is reported.
        if (adapter.datas.get(position).getBookId() != 0)
            adapter.itemClickListener.onBookClick(adapter.datas.get(position).getBookId());
    }
}
