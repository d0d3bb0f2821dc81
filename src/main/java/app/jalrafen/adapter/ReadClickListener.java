/*
 * Forwards a normal-mode tap on a book row to the adapter's Listener as onRead, with an empty path
 * and the row's BookItem. It does nothing when no Listener is set.
 */
package app.jalrafen.adapter;

import android.view.View;

public class ReadClickListener implements View.OnClickListener {

    public final JalraFenAdapter.BookItem item;
    public final JalraFenAdapter adapter;

    public ReadClickListener(JalraFenAdapter adapter, JalraFenAdapter.BookItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener2 != null) {
            adapter.listener2.onRead("", item);
        }
    }
}
