/*
 * Empty click handler. Setting it makes a view clickable, so the view consumes taps instead of
 * letting them dismiss the dialog.
 */
package app.dialog;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final CustomViewDialog dialog;

    public NoOpClickListener(CustomViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
