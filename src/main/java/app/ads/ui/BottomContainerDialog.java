/*
 * Shows a dialog pinned to the bottom of the screen whose content is a single FrameLayout that
 * callers fill with their own views. Every constructor calls initContainer, so the container
 * exists as soon as the object does, and addChildView or removeChildView may run before show().
 * onCreate then installs that container as the window's content. A released touch that no child
 * view consumes dismisses the dialog.
 */
package app.ads.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.util.ScreenUtils;

public class BottomContainerDialog extends Dialog {

    public FrameLayout container;

    public BottomContainerDialog(Activity context) {
        super(context);
        initContainer(context);
    }

    public BottomContainerDialog(Activity context, int themeId) {
        super(context, themeId);
        initContainer(context);
    }

    public BottomContainerDialog(Activity context, boolean cancelable, OnCancelListener listener) {
        super(context, cancelable, listener);
        initContainer(context);
    }

    public void addChildView(View view, FrameLayout.LayoutParams lp){
        // With null layout params the FrameLayout gives the child its own default params.
        if(lp != null){
            container.addView(view,lp);
        }else {
            container.addView(view);
        }
    }

    /**
     * Sets the window to bottom gravity and full display width, then builds the container at
     * display width by MATCH_PARENT height.
     */
    public void initContainer(Activity context){
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getDisplayWidth();
        getWindow().setAttributes(params);
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);
    }

    public void removeChildView(View view){
        if(view != null){
            container.removeView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the container built in the constructor, so views added before show() appear
        // when the dialog first opens.
        setContentView(container);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(MotionEvent.ACTION_UP == event.getAction()){
            // A touch released on the dialog itself closes it
            dismiss();
            return true;
        }

        return super.onTouchEvent(event);
    }
}
