/*
 * Base animated dialog built on common_voldlg_2. Construction makes it cancelable, fetches the
 * frame's views, inflates the subclass's getLayout into content_view and hooks up the confirm and
 * close buttons. show plays a 300 ms scale-in of the main layout, and exit plays the reverse, with
 * ConfirmDismissListener dismissing the dialog once it ends. ConfirmTouchListener swallows touches
 * on the main layout, so onTouchEvent sees only touches outside it and exits on release.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;

public abstract class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Used in onClick with no null check, so it must be set before the user can press confirm.
     */
    public ConfirmDialog.ClickCallback callback;
    public TextView buttonText;
    public View mainLayout;
    public View secRootView;
    public ViewGroup contentView;
    public View btn;
    public View closeButton;

    public ConfirmDialog(Context context) {
        super(context, R.style.FindBookDialog);
        setupViews();
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public void setButtonText(String btnStr) {
        // buttonText is found during construction, so this works before show as well.
        buttonText.setText(btnStr);
    }

    public void exit() {
        mainLayout.clearAnimation();
        // Shrinks from 1 to 0 on both axes around the layout's center.
        Animation enterScale = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        enterScale.setDuration(300);
        mainLayout.setAnimation(enterScale);
        enterScale.start();
        // The dialog is dismissed at the end of the animation, not here.
        enterScale.setAnimationListener(new ConfirmDismissListener(this));
    }

    public void setupViews() {
        setCancelable(true);
        // Back presses and touches outside the window cancel the dialog at once, skipping the exit
        // animation.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.common_voldlg_2);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        mainLayout = findViewById(R.id.main_layout);
        secRootView = findViewById(R.id.secroot_view);
        contentView = (ViewGroup) findViewById(R.id.content_view);
        btn = findViewById(R.id.comfirm_btn);
        buttonText = (TextView) findViewById(R.id.comfirm_btn_tv);
        closeButton = mainLayout.findViewById(R.id.close_btn);
        // Called from the constructor, so the subclass's getLayout can rely only on constants, not
        // on its own fields. The inflated view has no parent, so its root layout params are
        // dropped.
        View inflatedView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        contentView.addView(inflatedView);

        btn.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        mainLayout.setOnTouchListener(new ConfirmTouchListener(this));
    }

    public abstract int getLayout();

    public void startEnterAnimation() {
        mainLayout.clearAnimation();
        // Grows from zero to full size around the center in 300 ms. clearAnimation first drops any
        // exit animation still attached.
        Animation enterScale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        enterScale.setDuration(300);
        mainLayout.setAnimation(enterScale);
        enterScale.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comfirm_btn:
                // Confirm only notifies the callback, and the dialog stays open unless the
                // callback closes it.
                callback.onConfirm();
                break;
            case R.id.close_btn:
                exit();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Exit fires on release. Returning true marks every event as handled.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            exit();
        }
        return true;
    }

    @Override
    public void show() {
        super.show();
        startEnterAnimation();
    }

    public interface ClickCallback {
        void onConfirm();
    }

}
