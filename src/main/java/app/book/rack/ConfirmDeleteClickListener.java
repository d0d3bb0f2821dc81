/*
 * Confirms deletion of the adapter's selected ids through the view model. It leaves manage mode
 * only when select-all is on and no ids remain. It then dismisses the bottom dialog and forgets
 * it.
 */
package app.book.rack;

import android.view.View;

import app.util.ViewAnimUtil;

public class ConfirmDeleteClickListener implements View.OnClickListener {
    public final JalrafenFragment fragment;

    public ConfirmDeleteClickListener(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        JalrafenFragment.getViewModel(fragment).requestDeleteBooks(JalrafenFragment.getAdapter(fragment).getSelectedIds(), JalrafenFragment.getContext(fragment));
        // Only in this select-all, empty-selection state does the list leave manage mode;
        // otherwise it stays in manage mode after the request.
        if (JalrafenFragment.getAdapter(fragment).isSelectAll() && JalrafenFragment.getAdapter(fragment).getSelectedIds().size()
                == 0) {
            JalrafenFragment.getAdapter(fragment).clearAds();

            JalrafenFragment.getBinding(fragment).cancelManageButton.setVisibility(View.GONE);
            JalrafenFragment.getBinding(fragment).manageButton.setVisibility(View.VISIBLE);

            ViewAnimUtil.fadeOut(JalrafenFragment.getBinding(fragment).manageBar);

            // The 300 ms delay lets the fade-out run before the manage bar is set to GONE.
            JalrafenFragment.getHandler(fragment).postDelayed(new DelayedHideRunnable(this), 300);

            // The fragment's edit flag and the adapter's manage mode are both switched off, then
            // the list redraws and the delete label loses its count.
            JalrafenFragment.setEditMode(fragment, false);

            JalrafenFragment.getAdapter(fragment).setManageMode(false);
            System.out.println("fragment = " + fragment);
            JalrafenFragment.getAdapter(fragment).notifyDataSetChanged();

            JalrafenFragment.getBinding(fragment).deleteButton.setText("删除");
        }
        // Clearing the reference after dismiss lets later null checks treat the dialog as closed.
        if (JalrafenFragment.getBottomDialog(fragment) != null) {
            JalrafenFragment.getBottomDialog(fragment).dismiss();
            JalrafenFragment.setBottomDialog(fragment, null);
        }
    }
}
