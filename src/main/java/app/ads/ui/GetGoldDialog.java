/*
 * Shows a centred reward card in a full-screen window, with close, confirm and toggleable choose
 * buttons. Each constructor builds the container FrameLayout through initContainer. onCreate makes
 * the container the content view, inflates the card into it at the dp_274 width and attaches
 * CloseClickListener, SureClickListener2 and ChooseClickListener. Each listener reads the listener
 * field at click time and skips the call when it is null. None of the buttons dismisses the
 * dialog, so closing is left to the GetGoldListener.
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

public class GetGoldDialog extends Dialog {

    public GetGoldListener listener;
    public FrameLayout container;

    public void setListener(GetGoldListener listener) {
        this.listener = listener;
    }

    public GetGoldDialog(Activity context) {
        // Only this constructor applies the FullscreenDialog style; the other two use the theme
        // they are given or the default one.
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
        // The container must be the content view and hold the card before the findViewById calls
        // below. Those calls search the window content and would otherwise return null.
        setContentView(container);

        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.getgold_dialog, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_274), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(lp);
        container.addView(linearLayout);
        findViewById(R.id.close_btn).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.sure_btn).setOnClickListener(new SureClickListener2(this));
        findViewById(R.id.choose_btn).setOnClickListener(new ChooseClickListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes released touches that no view handled, without dismissing. They therefore never
        // reach the default Dialog handling, and the card stays open.
        if (MotionEvent.ACTION_UP == event.getAction()) {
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

    public GetGoldDialog(Activity context, int themeId) {
        super(context, themeId);
        initContainer(context);
    }

    public GetGoldDialog(Activity context, boolean cancelable, OnCancelListener listener) {
        super(context, cancelable, listener);
        initContainer(context);
    }

    public interface GetGoldListener{
        void onSureClick();

        void onCloseClick();

        void onChooseChanged(boolean choose);
    }
}
