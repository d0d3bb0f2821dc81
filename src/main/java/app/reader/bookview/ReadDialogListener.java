/*
 * Listener for the read cache dialog shown over the book view. Cancel and confirm both dismiss the
 * activity's cacheDialog and clear the field, and the null check makes a repeated callback do
 * nothing.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.vip.VipActivity;

import app.ads.ui.ReadCacheDialog;

public class ReadDialogListener implements ReadCacheDialog.ReadCacheDialogListener {

    public final BookViewActivity bookViewActivity;

    public ReadDialogListener(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public void onCancel() {
        if (bookViewActivity.cacheDialog != null) {
            bookViewActivity.cacheDialog.dismiss();
            bookViewActivity.cacheDialog = null;
        }

    }

    @Override
    public void onConfirm() {
        if (bookViewActivity.cacheDialog != null) {
            bookViewActivity.cacheDialog.dismiss();
            bookViewActivity.cacheDialog = null;
        }
        // After the dialog is gone, confirm opens VipActivity for a result with request code 125
        // and no extras.
        bookViewActivity.navigateForResult(
                VipActivity.class, null, 125
        );
    }
}
