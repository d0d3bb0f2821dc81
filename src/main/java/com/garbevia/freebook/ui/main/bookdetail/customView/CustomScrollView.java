/*
 * Extends ScrollView so that each change in scroll position reports the new vertical offset to at
 * most one listener. The listener is set through setInterface.
 */
package com.garbevia.freebook.ui.main.bookdetail.customView;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.RequiresApi;

public class CustomScrollView extends ScrollView {

    public OnScrollListener mOnScrollListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This constructor is only usable on API level 21 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the new top offset t is passed on, and the horizontal and previous offsets are
        // dropped. With no listener set, the view behaves like a plain ScrollView.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrolled(t);
        }
    }
    
    /**
     * Replaces any earlier listener, and passing null stops the reports.
     */
    public void setInterface(OnScrollListener onScrollInterface) {
        mOnScrollListener = onScrollInterface;
    }

    public interface OnScrollListener {
        void onScrolled(int scrollHeight);
    }
}
