/*
 * Moves the filter selection to its row on click, rebinding all rows, and reports the row's
 * sub-type name through onFilterSelected.
 */
package classify.listeners.adapter;

import android.view.View;

public class FilterItemClickListener implements View.OnClickListener {
    final ClassifyFilterAdapter adapter;
    final int position;

    public FilterItemClickListener(ClassifyFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // Rebinding runs on a later layout pass, so this name arrives before onFilterChanged.
        adapter.listener.onFilterSelected(adapter.items.get(position).getStypeName());
    }

}
