/*
 * Full-width dialog whose content lives in a FrameLayout container created in the constructor, so
 * callers can add, inflate, find and remove children before or after show. onCreate installs the
 * container as the window content. The window and the container both take the display width. A
 * release touch that no child consumes dismisses the dialog, and inflateContent makes the first
 * child clickable so touches on it do not.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garbevia.freebook.R;

import app.util.ScreenUtils;

public class CustomViewDialog extends Dialog {

    public FrameLayout container;

    public CustomViewDialog(Activity context) {
        super(context, R.style.FullscreenDialog);
        setupWindow(context);
    }

    public CustomViewDialog(Activity context, int theme) {
        super(context, theme);
        setupWindow(context);
    }

    public CustomViewDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setupWindow(context);
    }

    public void setOnClickListenerById(int resId, View.OnClickListener l) {
        // Does nothing if no view with that id exists under the container.
        View foundView = container.findViewById(resId);
        if (foundView != null) {
            foundView.setOnClickListener(l);
        }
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
        // Only the width is overridden, and the height stays whatever the theme gives.
        lp.width = ScreenUtils.getDisplayWidth();
        window.setAttributes(lp);

        // Created here rather than in onCreate so that content can be added before the dialog is
        // first shown.
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);
    }

    public void removeContent(View view) {
        if (view != null) {
            container.removeView(view);
        }
    }

    public View findChildById(int resId) {
        // Returns null when the id is not found under the container.
        View foundView = container.findViewById(resId);
        return foundView;
    }

    public void inflateContent(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, container, true);
        if (container.getChildCount() > 0) {
            // Inflation appends, so index 0 is the first child ever added, which may be earlier
            // content rather than the layout just inflated.
            View view = container.getChildAt(0);
            if (view != null) {
                // 让内容区域消费点击，点到内容时不会关闭对话框
                view.setOnClickListener(new NoOpClickListener(CustomViewDialog.this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container, with any children already added, becomes the dialog's whole content view.
        setContentView(container);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            // Dismisses with no animation. Events arrive here only when no child view handled
            // them.
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
