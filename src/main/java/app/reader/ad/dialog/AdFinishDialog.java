/*
 * Shows a fullscreen-themed dialog with a centered card inflated from the finish-tips layout. The
 * card's close and know buttons both report to an OnConfirmListener. The constructors build an
 * empty FrameLayout root and apply window settings, so callers can add or remove extra views
 * before the dialog is shown. onCreate then installs that root and adds the card. A release touch
 * that no inner view consumes dismisses the dialog, while the buttons only call the listener and
 * leave dismissal to it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garbevia.freebook.R;

import app.util.ViewUtils;
import app.util.ScreenUtils;

public class AdFinishDialog extends Dialog {
    public FrameLayout contentLayout;
    /**
     * Must be set before either button is clicked, since both click handlers call it without a
     * null check.
     */
    public OnConfirmListener listener;
    public ImageView notShowImage;
    public boolean notShown;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public AdFinishDialog(Activity activity) {
        super(activity, R.style.FullscreenDialog);
        setupWindow(activity);
    }

    public void setListener(OnConfirmListener listener2) {
        this.listener = listener2;
    }

    /**
     * Runs from every constructor, so contentLayout exists before addContent, removeContent or
     * onCreate use it. The window and the root both take the display width, and the root's height
     * matches its parent (-1).
     */
    public void setupWindow(Activity activity) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = ScreenUtils.getDisplayWidth();
        getWindow().setAttributes(attrs);
        this.contentLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(), -1);
        this.contentLayout.setLayoutParams(params);
        int sdkInt = Build.VERSION.SDK_INT;
        // immersive fullscreen: hide status and navigation bars
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * With null params the child keeps any layout parameters it already has; otherwise the
     * FrameLayout generates defaults.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.contentLayout);
        LinearLayout tipsLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.bookview_ad_tips_finish_dialog, null);
        // The card is a fixed dp_273 wide and wraps its height (-2), so it does not stretch to the
        // full-width root.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_273), -2);
        // centered
        params.gravity = 17;
        tipsLayout.setLayoutParams(params);
        this.contentLayout.addView(tipsLayout);
        // These lookups only succeed because the card was added to the content view just above.
        findViewById(R.id.close_btn).setOnClickListener(new FinishCloseClickListener(this));
        findViewById(R.id.know_btn).setOnClickListener(new FinishKnowClickListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP, so down and move events keep the default handling and only the
        // release dismisses.
        if (1 != event.getAction()) {
            return super.onTouchEvent(event);
        }
        dismiss();
        return true;
    }

    public AdFinishDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setupWindow(activity);
    }

    public AdFinishDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener listener2) {
        super(activity, cancelable, listener2);
        setupWindow(activity);
    }
}
