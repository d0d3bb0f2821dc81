/*
 * Returning true for every event on the main layout keeps that event from reaching the dialog's
 * onTouchEvent, which would exit on release.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * 消费主布局上的触摸，避免点到内容时关闭对话框
 */
public class ConfirmTouchListener implements View.OnTouchListener {
    public final ConfirmDialog dialog;

    public ConfirmTouchListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
