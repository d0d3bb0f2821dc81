/*
 * Shows a centred wallet card with a single confirm button in a full-screen window, using the same
 * container pattern as GetGoldDialog. Each constructor creates the FrameLayout via initContainer.
 * onCreate installs it, inflates the card at the dp_272 width and wires the button to
 * WalletSureClickListener. The confirm button only reports onSureClick and leaves the dialog open,
 * while a released touch that no view consumes dismisses it.
 */
package app.ads.ui;

import app.util.ViewUtils;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.util.ScreenUtils;

import com.garbevia.freebook.R;

public class WalletGoldDialog extends Dialog {

    /**
     * Read at click time by WalletSureClickListener; it may stay null, in which case confirm
     * clicks do nothing.
     */
    public WalletGoldListener listener;
    public FrameLayout container;

    public void setListener(WalletGoldListener listener) {
        this.listener = listener;
    }

    public WalletGoldDialog(Activity context) {
        super(context, R.style.FullscreenDialog);
        initContainer(context);
    }

    public void initContainer(Activity context){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getDisplayWidth();
        getWindow().setAttributes(params);
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);
    }

    public void removeChildView(View view) {
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container must be installed and the card added before findViewById, which searches
        // the window content and would otherwise return null for sure_btn.
        setContentView(container);

        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.wallet_gold_dialog, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_272), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(lp);
        container.addView(linearLayout);
        findViewById(R.id.sure_btn).setOnClickListener(new WalletSureClickListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void addChildView(View view, FrameLayout.LayoutParams lp) {
        if (lp != null) {
            container.addView(view, lp);
        } else {
            container.addView(view);
        }
    }

    public WalletGoldDialog(Activity context, int themeId) {
        super(context, themeId);
        initContainer(context);
    }

    public WalletGoldDialog(Activity context, boolean cancelable, OnCancelListener listener) {
        super(context, cancelable, listener);
        initContainer(context);
    }

    public interface WalletGoldListener{
        void onSureClick();
    }
}
