/*
 * Forwards a tap on a book row's add-to-shelf label to the adapter's Listener. It passes an empty
 * path and the whole BookItem, and does nothing when no Listener is set.
 */
package app.jalrafen.adapter;

import android.view.View;

public class AddShelfClickListener implements View.OnClickListener {


    public final JalraFenAdapter.BookItem item;
    public final JalraFenAdapter adapter;

    public AddShelfClickListener(JalraFenAdapter adapter, JalraFenAdapter.BookItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener2 != null) {
            adapter.listener2.onAddShelf("", item);
        }
    }
}
