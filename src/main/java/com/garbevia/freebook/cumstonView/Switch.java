/*
 * The fromUser flag is raised only for the span of a touch event or a click. Any setChecked
 * reached inside them reports true, and any other call reports false. Only real changes of state
 * are reported.
 */
package com.garbevia.freebook.cumstonView;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

/**
 * A switch that tells its listener each time its checked state changes, and whether the user's
 * touch changed it or the code did.
 */
public class Switch extends SwitchCompat {

    public interface OnSwitchChangedListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, boolean fromUser);
    }

    public OnSwitchChangedListener switchChangedListener;
    private boolean fromUser;

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        this.switchChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Lifting after a drag of the thumb can change the state inside this call, so the flag
        // covers it. finally clears the flag even when the call throws.
        fromUser = true;
        try {
            return super.onTouchEvent(ev);
        } finally {
            fromUser = false;
        }
    }

    @Override
    public boolean performClick() {
        // A tap's click can run after onTouchEvent has returned, so the toggle it makes needs the
        // flag raised here as well.
        fromUser = true;
        try {
            return super.performClick();
        } finally {
            fromUser = false;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Read before super, because afterwards isChecked already equals checked. Setting the same
        // state again reports nothing.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // Also called from the constructor, before any listener is set.
        if (changed && switchChangedListener != null) {
            switchChangedListener.onCheckedChanged(this, checked, fromUser);
        }
    }
}
