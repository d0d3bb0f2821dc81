/*
 * Handles a tap on one catalogue row. It stores the row's list index as the adapter's selection,
 * reports the index and chapter name to the adapter's listener, and redraws every row.
 */
package app.reader.bookview;

import android.view.View;

public class CatalogueItemClickListener implements View.OnClickListener {
    public final CatalogueAdapter catalogueAdapter;
    /**
     * List index already mapped by toDataIndex, not the row's position on screen.
     */
    public final int position;

    public CatalogueItemClickListener(CatalogueAdapter catalogueAdapter, int position) {
        this.catalogueAdapter = catalogueAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Tapping the chapter that is already selected does nothing, and no callback runs.
        if(catalogueAdapter.selectedPosition != position){
            catalogueAdapter.selectedPosition = position;
            if (catalogueAdapter.listener != null) {
                catalogueAdapter.listener.onItemClick(v, position, catalogueAdapter.datas.get(position));
            }
            catalogueAdapter.notifyDataSetChanged();
        }
    }
}
