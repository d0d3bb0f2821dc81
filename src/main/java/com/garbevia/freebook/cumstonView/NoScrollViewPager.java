/*
 * A ViewPager that ignores swipes until setScrollable(true) is called. Calls to the two-argument
 * setCurrentItem animate only when mAnimation is true.
 */
package com.garbevia.freebook.cumstonView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so touch paging is off until it is turned on.
     */
    public boolean scrollable = false;

    /**
     * When false, page changes made through the two-argument setCurrentItem jump straight to the
     * page with no animation.
     */
    public boolean mAnimation = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When scrollable, both touch methods defer to ViewPager's own dragging. When false, events
     * pass on unclaimed.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The requested smoothScroll is ignored; mAnimation decides instead
        boolean set = mAnimation;
        super.setCurrentItem(item, set);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
