/*
 * Passes each finished touch on an HTML ad to a callback, while leaving all normal WebView touch
 * handling in place.
 */
package com.talnobex.allmodules.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView for HTML ads that tells its TouchCallback when the user taps it.
 */
public class CustomWebview extends WebView {
    private TouchCallback touchCallback;

    public interface TouchCallback {
        void touchBack();
    }

    public CustomWebview(Context context) {
        super(context);
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchCallback(TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP triggers the callback, so one gesture gives one call; the end of a scroll
        // is an ACTION_UP too and also counts.
        if (event.getAction() == MotionEvent.ACTION_UP && touchCallback != null) {
            touchCallback.touchBack();
        }
        // The event still goes to WebView, so scrolling and link taps keep working.
        return super.onTouchEvent(event);
    }
}
