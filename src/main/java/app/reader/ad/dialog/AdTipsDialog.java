/*
 * Shows a fullscreen-themed dialog with a centered tips card that holds a toggleable "do not show"
 * image and a know button. The constructors prepare an empty FrameLayout root so that extra views
 * can be added before the dialog is shown. onCreate installs the root, adds the card and wires the
 * two click handlers. NotShowToggleListener flips the image's selected state, and
 * KnowTipsClickListener reports that state to the OnNotShowChangedListener. A release touch that
 * no inner view consumes dismisses the dialog.
 */
package app.reader.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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

public class AdTipsDialog extends Dialog {
    public FrameLayout contentLayout;
    /**
     * Optional, because the know button checks for null before calling it.
     */
    public OnNotShowChangedListener listener;
    public ImageView notShowImage;
    public boolean notShown;

    public interface OnNotShowChangedListener {
        void onNotShowChanged(boolean isCheck);
    }

    public AdTipsDialog(Activity activity) {
        super(activity, R.style.FullscreenDialog);
        setupWindow(activity);
    }

    /**
     * Called from each constructor so that contentLayout is non-null before any other method runs.
     * The window and the root span the display width, and the root's height matches its parent.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.contentLayout);
        LinearLayout tipsLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.bookview_ad_tips_dialog, null);
        // The card width comes from dp_239, and its height wraps the content (-2).
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_239), -2);
        // centered
        params.gravity = 17;
        tipsLayout.setLayoutParams(params);
        this.contentLayout.addView(tipsLayout);
        // This image's selected flag serves as the checkbox value that the know button later
        // reads.
        this.notShowImage = (ImageView) findViewById(R.id.not_show_tips_img);
        this.notShowImage.setOnClickListener(new NotShowToggleListener(this));
        findViewById(R.id.know_btn).setOnClickListener(new KnowTipsClickListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP, so only a release reaches dismiss and other actions keep the
        // default handling.
        if (1 != event.getAction()) {
            return super.onTouchEvent(event);
        }
        dismiss();
        return true;
    }

    public void setListener(OnNotShowChangedListener listener2) {
        this.listener = listener2;
    }

    public AdTipsDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setupWindow(activity);
    }

    public AdTipsDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener listener2) {
        super(activity, cancelable, listener2);
        setupWindow(activity);
    }
}
