/*
 * After each item click, rewrites the delete button label from the adapter's selection state, so
 * the count in brackets follows every selection change.
 */
package app.book.rack;

import android.view.View;

import app.ui.base.ItemClickAdapter;

public class DeleteButtonUpdater implements ItemClickAdapter.OnItemClickListener {
    public final JalrafenFragment fragment;

    public DeleteButtonUpdater(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, int position, Object item) {
        // With no selected ids and select-all off, the label resets to plain "删除".
        if (JalrafenFragment.getAdapter(fragment).getSelectedIds().size() > 0 || JalrafenFragment.getAdapter(fragment).isSelectAll()) {
            int selectedCount = JalrafenFragment.getAdapter(fragment).getSelectedIds().size();
            if (JalrafenFragment.getAdapter(fragment).isSelectAll()) {
                // In select-all mode the shown count is one more than the size of the selected-id
                // list, so two ids show "删除(3)". This branch also runs with an empty list and then
                // shows "删除(1)".
                int actualCount = selectedCount + 1;

                StringBuilder sb = new StringBuilder();
                sb.append("删除(");
                sb.append(actualCount);
                sb.append(")");
                String text = sb.toString();

                JalrafenFragment.getBinding(fragment).deleteButton.setText(text);
            } else {
                // Otherwise the label shows the id count directly, for example three ids give
                // "删除(3)".
                StringBuilder sb = new StringBuilder();
                sb.append("删除(");
                sb.append(selectedCount);
                sb.append(")");
                String text = sb.toString();

                JalrafenFragment.getBinding(fragment).deleteButton.setText(text);
            }
        } else {
            JalrafenFragment.getBinding(fragment).deleteButton.setText("删除");
        }
    }
}
