/*
 * Consumes every touch event on the view it is attached to, so touches on the sex picker sheet
 * never reach the dialog's own onTouchEvent, which would slide the sheet out.
 */
package app.ads.ui;

import android.view.MotionEvent;
import android.view.View;

public class DialogTouchBlocker implements View.OnTouchListener {
    public final SexPickerDialog dialog;

    public DialogTouchBlocker(SexPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
