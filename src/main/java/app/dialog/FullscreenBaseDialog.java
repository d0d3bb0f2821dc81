/*
 * Abstract full-width dialog that builds a FrameLayout container in its constructor and then calls
 * the subclass's setupContent to fill it. onCreate sets the container as the window content. The
 * window and the container both take the display width. Any release touch left unhandled by the
 * content dismisses the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garbevia.freebook.R;

import app.util.ScreenUtils;

/**
 * 全屏Dialog，内容由子类在 setupContent 中添加
 */
public abstract class FullscreenBaseDialog extends Dialog {

    public FrameLayout container;

    public FullscreenBaseDialog(Activity context) {
        super(context, R.style.FullscreenDialog);
        setupWindow(context);
    }

    public FullscreenBaseDialog(Activity context, int theme) {
        super(context, theme);
        setupWindow(context);
    }

    public FullscreenBaseDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setupWindow(context);
    }

    public void addContent(View view, FrameLayout.LayoutParams lp) {
        if (lp != null) {
            container.addView(view, lp);
        } else {
            container.addView(view);
        }
    }

    public void setupWindow(Activity context) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is set, and the height is left to the theme.
        lp.width = ScreenUtils.getDisplayWidth();
        window.setAttributes(lp);

        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);
        // Runs during construction, after container exists but before subclass field initializers.
        // setupContent may add views through addContent but must not rely on subclass fields.
        setupContent();
    }

    public abstract void setupContent();

    public void removeContent(View view) {
        // A null view is ignored.
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(container);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            // Dismisses immediately, with no animation.
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
