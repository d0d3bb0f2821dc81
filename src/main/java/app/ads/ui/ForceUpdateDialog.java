/*
 * Presents an update prompt with a title, a message, and cancel and confirm buttons inside the
 * container of FullscreenBaseDialog. setupContent inflates the layout centred at a fixed width and
 * keeps references to its views. It wires the buttons to CancelClickListener and
 * SureClickListener, which look up the ForceUpdateListener at click time through getListener.
 * setForceUpdate and setTexts read the views found in setupContent, so that method must have run
 * first.
 */
package app.ads.ui;

import app.util.ViewUtils;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.FullscreenBaseDialog;

import com.garbevia.freebook.R;

public class ForceUpdateDialog extends FullscreenBaseDialog {

    public TextView titleView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView sureButton;
    public ForceUpdateListener listener;
    public ImageView line2;

    public ForceUpdateDialog(Activity context) {
        super(context);
    }

    public ForceUpdateDialog(Activity context, int themeId) {
        super(context, themeId);
    }

    public ForceUpdateDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }

    /**
     * In forced mode the dialog cannot be cancelled, and the cancel button and line2 are removed
     * from the layout, leaving confirm as the only action; passing false restores all three.
     */
    public void setForceUpdate(boolean isForceUpdate) {
        if (isForceUpdate) {
            setCancelable(false);
            cancelButton.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            setCancelable(true);
            cancelButton.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }
    }

    public void setTexts(String title, String content, String cancelButton, String sureButton)
    {
        // Each null argument leaves that view's current text unchanged.
        if(title != null){
            titleView.setText(title);
        }
        if(content != null){
            // Turns each two-character sequence of backslash and n into a real line break, so
            // content such as Fix\nNow, where \n is two literal characters, shows on two lines.
            String desc = content.replace("\\n","\n");
            contentView.setText(desc);
        }
        if(cancelButton != null){
            this.cancelButton.setText(cancelButton);
        }
        if(sureButton != null){
            this.sureButton.setText(sureButton);
        }
    }

    @Override
    public void setupContent() {
        LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.foreceupdate_dlg, null, false);
        // The dp_259 dimension is converted to pixels and cast to int, which drops any fraction.
        // Height wraps the content, and gravity centres the layout in the container.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_259), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        mainLayout.setLayoutParams(lp);
        container.addView(mainLayout);

        titleView = mainLayout.findViewById(com.cs.bd.ad.R.id.title);
        contentView = mainLayout.findViewById(R.id.content_foreceupdate);
        cancelButton = mainLayout.findViewById(R.id.cancel_btn);
        sureButton = mainLayout.findViewById(R.id.sure_btn);
        line2 = mainLayout.findViewById(R.id.line2);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        sureButton.setOnClickListener(new SureClickListener(this));
    }

    public void setListener(ForceUpdateListener listener){
        this.listener = listener;
    }

    public interface ForceUpdateListener{
        void onCancelClick();
        void onSureClick();
    }

    /**
     * Static accessor used by the click listeners; it returns whatever listener is set at that
     * moment, possibly null.
     */
    public static ForceUpdateListener getListener(ForceUpdateDialog dialog) {
        return dialog.listener;
    }
}
