/*
 * Shows a fullscreen-themed dialog whose content is a FrameLayout root built in the constructors.
 * The root is filled either by addContent or by inflateContent with a full-size layout. onCreate
 * installs the root and, on API 28 and later, lets the window extend into the cutout before
 * setting the immersive flags. A release touch that no inner view consumes dismisses the dialog
 * and then notifies the optional OnDismissListener. That callback fires only on this touch path
 * and not on other dismissals such as back or a direct dismiss call.
 */
package app.reader.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garbevia.freebook.R;

import app.util.ScreenUtils;

public class FullscreenTipsDialog extends Dialog {
    public FrameLayout contentLayout;
    /**
     * This nested listener type is separate from DialogInterface's and may stay null.
     */
    public OnDismissListener dismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public FullscreenTipsDialog(Activity activity) {
        super(activity, R.style.FullscreenDialog);
        setupWindow(activity);
    }

    public void setDismissListener(OnDismissListener dismissListener2) {
        this.dismissListener = dismissListener2;
    }

    public void setupWindow(Activity activity) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = ScreenUtils.getDisplayWidth();
        getWindow().setAttributes(attrs);
        this.contentLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(), -1);
        this.contentLayout.setLayoutParams(params);
    }

    public void addContent(View content, FrameLayout.LayoutParams params) {
        if (params != null) {
            this.contentLayout.addView(content, params);
        } else {
            this.contentLayout.addView(content);
        }
    }

    public void removeContent(View contentView) {
        if (contentView != null) {
            this.contentLayout.removeView(contentView);
        }
    }

    /**
     * The layout's root must be a LinearLayout, or the cast throws. It is sized to match the root
     * in both directions and drawn on top of earlier children.
     */
    public void inflateContent(int layoutRes) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(layoutRes, null);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.contentLayout.addView(linearLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.contentLayout);
        if (Build.VERSION.SDK_INT >= 28) {
            // allow drawing into the display cutout area
            getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
        }
        // immersive fullscreen layout
        getWindow().getDecorView().setSystemUiVisibility(14082);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (1 != event.getAction()) {
            return super.onTouchEvent(event);
        }
        // dismiss runs first, so the listener is notified after the dialog is already closing.
        dismiss();
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
        return true;
    }

    public FullscreenTipsDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setupWindow(activity);
    }

    public FullscreenTipsDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(activity, cancelable, listener);
        setupWindow(activity);
    }
}
