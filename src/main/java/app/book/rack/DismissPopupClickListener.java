/*
 * On click, closes the fragment's bottom dialog if one is open and clears the reference; a click
 * with no dialog does nothing.
 */
package app.book.rack;

import android.view.View;

public class DismissPopupClickListener implements View.OnClickListener {
    public final JalrafenFragment fragment;

    public DismissPopupClickListener(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (JalrafenFragment.getBottomDialog(fragment) != null) {
            JalrafenFragment.getBottomDialog(fragment).dismiss();
            JalrafenFragment.setBottomDialog(fragment, null);
        }
    }
}
