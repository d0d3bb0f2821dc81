/*
 * Runnable that QuitAdDialog posts after showing an ad; it sets the dialog's root layout height to
 * dp_283 for a two-line title or dp_270 for a one-line title.
 */
package app.ads.ui;

import app.util.ViewUtils;
import android.widget.LinearLayout;

import com.garbevia.freebook.R;


public class TitleLineAdjuster implements Runnable {

    private final QuitAdDialog dialog;

    public TitleLineAdjuster(QuitAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Fit the root height to the number of lines the ad title takes
        int lineCount = QuitAdDialog.getTitleView(dialog).getLineCount();
        if (lineCount == 2) {
            // Three or more lines, or 0 before layout, leave the height unchanged. The cast
            // requires the root layout's parent to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) QuitAdDialog.getRootLayout(dialog).getLayoutParams();
            lp.height = (int) ViewUtils.getDimension(dialog.getContext(), R.dimen.dp_283);
            QuitAdDialog.getRootLayout(dialog).setLayoutParams(lp);
        } else if (lineCount == 1) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) QuitAdDialog.getRootLayout(dialog).getLayoutParams();
            lp.height = (int) ViewUtils.getDimension(dialog.getContext(), R.dimen.dp_270);
            QuitAdDialog.getRootLayout(dialog).setLayoutParams(lp);
        }
    }
}
