package app.book.rack;

import android.view.View;

import app.util.ViewAnimUtil;

public class EditModeClickListener implements View.OnClickListener {
    public final JalrafenFragment fragment;

    public EditModeClickListener(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Enters manage mode: the adapter switches, the cancel button shows, the manage button hides,
        // any popup is dismissed, and the read-record button is hidden.
        JalrafenFragment.getAdapter(fragment).setManageMode(true);
        JalrafenFragment.getAdapter(fragment).notifyDataSetChanged();

        JalrafenFragment.getBinding(fragment).cancelManageButton.setVisibility(View.VISIBLE);
        JalrafenFragment.getBinding(fragment).manageButton.setVisibility(View.GONE);

        // The manage bar is made visible before its fade-in starts.
        JalrafenFragment.getBinding(fragment).manageBar.setVisibility(View.VISIBLE);

        if (JalrafenFragment.getPopupWindow(fragment) != null) {
            JalrafenFragment.getPopupWindow(fragment).dismiss();
            JalrafenFragment.setPopupWindow(fragment, null);
        }

        ViewAnimUtil.fadeIn(JalrafenFragment.getBinding(fragment).manageBar);

        // Set true here and back to false when ConfirmDeleteClickListener leaves manage mode.
        JalrafenFragment.setEditMode(fragment, true);

        JalrafenFragment.getBinding(fragment).readRecordButton.setVisibility(View.GONE);
    }
}
