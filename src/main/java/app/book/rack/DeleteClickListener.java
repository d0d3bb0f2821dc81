/*
 * Deletes every book: the adapter first marks its items selected, its selected ids then go to the
 * view model's delete request, and the bottom dialog is dismissed and its reference cleared.
 */
package app.book.rack;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final JalrafenFragment fragment;

    public DeleteClickListener(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // selectAll must run before getSelectedIds is read so the request uses the selection it
        // produces.
        JalrafenFragment.getAdapter(fragment).selectAll();
        JalrafenFragment.getViewModel(fragment).requestDeleteBooks(JalrafenFragment.getAdapter(fragment).getSelectedIds(), JalrafenFragment.getContext(fragment));
        if (JalrafenFragment.getBottomDialog(fragment) != null) {
            JalrafenFragment.getBottomDialog(fragment).dismiss();
            JalrafenFragment.setBottomDialog(fragment, null);
        }
    }
}
