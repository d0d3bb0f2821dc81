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
        // Enters manage mode: the adapter switches, lw is shown, kw is hidden, any popup is
        // dismissed, and the hint is hidden.
        JalrafenFragment.getAdapter(fragment).setManageMode(true);
        JalrafenFragment.getAdapter(fragment).notifyDataSetChanged();

        JalrafenFragment.getManageBinding(fragment).lw.setVisibility(View.VISIBLE);
        JalrafenFragment.getNormalBinding(fragment).kw.setVisibility(View.GONE);

        // iw is made visible before its fade-in starts.
        JalrafenFragment.getHideBinding(fragment).iw.setVisibility(View.VISIBLE);

        if (JalrafenFragment.getPopupWindow(fragment) != null) {
            JalrafenFragment.getPopupWindow(fragment).dismiss();
            JalrafenFragment.setPopupWindow(fragment, null);
        }

        ViewAnimUtil.fadeIn(JalrafenFragment.getAnimBinding(fragment).iw);

        // Set true here and back to false when ConfirmDeleteClickListener leaves manage mode.
        JalrafenFragment.isAttachedOf(fragment, true);

        JalrafenFragment.getHintBinding(fragment).hw.setVisibility(View.GONE);
    }
}
