/*
 * When the dialog it is attached to is dismissed, clears the fragment's bottom-dialog reference so
 * later null checks see no open dialog.
 */
package app.book.rack;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final JalrafenFragment fragment;

    public DialogDismissListener(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        JalrafenFragment.setBottomDialog(fragment, null);
    }
}
