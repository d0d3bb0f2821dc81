/*
 * Shows a full-screen confirmation dialog built from the common_comfirm_dlg layout, with a title,
 * a message, a confirm button and an optional cancel button. The constructor sizes the window to
 * the display, wraps the inflated layout in a FrameLayout, fills in the texts and registers the
 * dialog as the click listener for both buttons. A tap on confirm goes to the ConfirmListener set
 * through setCallback, and a tap on cancel only dismisses. Confirm does not dismiss the dialog, so
 * the listener decides when it closes.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.ScreenUtils;

import com.garbevia.freebook.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener{
    public Context mContext;
    public ConfirmListener callback;

    /**
     * 标题
     */
    public TextView title;
    /**
     * 内容
     */
    public TextView content;
    /**
     * 取消按钮
     */
    public TextView cancelBtn;
    /**
     * 按钮
     */
    public TextView btn;
    /**
     * 分割线
     */
    public View separator;


    public ConfirmDialog(@NonNull Context context, String title, String content, String buttonText, String cancelButtonText) {
        super(context, R.style.FullscreenDialog);
        this.mContext = context;
        // Outside taps do not close the dialog; only the cancel button or the caller can.
        setCanceledOnTouchOutside(false);
        getWindow().getAttributes().width = ScreenUtils.getDisplayWidth();
        getWindow().getAttributes().height = ScreenUtils.getDisplayHeight();
        // The frame is sized to the display so the inflated layout is measured against the full
        // screen rather than the dialog's default size.
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(), ScreenUtils.getDisplayHeight()));
        setContentView(frameLayout);
        // Inflated without a parent, so the root's layout attributes are dropped and addView gives
        // it the frame's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.common_comfirm_dlg, null);
        frameLayout.addView(view);
        // findViewById finds these views only because setContentView and addView have already put
        // the layout into the window.
        this.title = (TextView) findViewById(R.id.comfirm_dlg_title);
        this.content = (TextView) findViewById(R.id.comfirm_dlg_content);
        this.cancelBtn = (TextView) findViewById(R.id.comfirm_dlg_cancel);
        this.btn = (TextView) findViewById(R.id.comfirm_dlg_btn);
        this.separator = findViewById(R.id.separator);
        this.title.setText(title);
        this.content.setText(content);
        this.btn.setText(buttonText);
        // A null or empty cancel text gives a single-button dialog, with the cancel button and the
        // separator view both hidden.
        if(cancelButtonText != null && cancelButtonText.length() > 0){
            this.cancelBtn.setText(cancelButtonText);
        } else {
            this.cancelBtn.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
        this.cancelBtn.setOnClickListener(this);
        this.btn.setOnClickListener(this);

    }

    public void setCallback(ConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comfirm_dlg_btn:
                // There is no null check here, so confirming before setCallback throws
                // NullPointerException.
                callback.onConfirm();
                break;
            case R.id.comfirm_dlg_cancel:
                dismiss();
                break;

            default:
                break;
        }

    }


    /**
     * Implemented by the caller to act on confirmation. It is called on every confirm tap, and
     * since the dialog stays open this can happen more than once.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
