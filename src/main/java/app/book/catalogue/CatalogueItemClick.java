/*
 * Click handler for one catalogue row. It records the row as the adapter's selection, reports it
 * to the adapter's listener and redraws the list.
 */
package app.book.catalogue;

import android.view.View;

import app.ui.base.ItemClickAdapter;

public class CatalogueItemClick implements View.OnClickListener {

    public final CatalogueAdapter adapter;
    public final int position;

    public CatalogueItemClick(CatalogueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Clicking the row that is already selected does nothing: there is no callback and no
        // redraw.
        if (adapter.selectedIndex != position) {
            adapter.selectedIndex = position;
            ItemClickAdapter.OnItemClickListener listener = adapter.listener;
            if (listener != null) {
                listener.onItemClick(view, position, adapter.chapterNames.get(position));
            }
            adapter.notifyDataSetChanged();
        }
    }
}
