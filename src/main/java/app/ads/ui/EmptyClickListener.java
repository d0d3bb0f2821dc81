/*
 * Click handler whose onClick does nothing, so attaching it makes a view consume clicks without
 * any action.
 */
package app.ads.ui;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {

    private final ReadCacheDialog dialog;

    public EmptyClickListener(ReadCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
    }
}
