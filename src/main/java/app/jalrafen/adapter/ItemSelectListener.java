/*
 * Toggles one row's check mark in manage mode and mirrors that state in the adapter's
 * selectedPositions, then tells the adapter's Listener that the selection changed.
 */
package app.jalrafen.adapter;

import android.view.View;
import android.widget.ImageView;

public class ItemSelectListener implements View.OnClickListener {

    public final ImageView selectView;
    /**
     * Adapter position captured when the row was bound; it is the key written to and removed from
     * selectedPositions.
     */
    public final int position;
    public final JalraFenAdapter adapter;

    public ItemSelectListener(JalraFenAdapter adapter, ImageView imageView, int position) {
        this.adapter = adapter;
        this.selectView = imageView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The view's own selected flag leads and the set follows it, so a row bound as checked is
        // unchecked and removed on its first tap.
        selectView.setSelected(!selectView.isSelected());

        if (selectView.isSelected()) {
            adapter.selectedPositions.add(position);
        } else {
            if (adapter.selectedPositions.contains(position)) {
                adapter.selectedPositions.remove(position);
            }
        }

        if (adapter.listener2 != null) {
            adapter.listener2.onSelectionChanged();
        }
    }
}
