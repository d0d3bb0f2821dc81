/*
 * Linear layout manager for RecyclerView whose one-argument constructor lays items out vertically
 * and not reversed, and which reports that it can never scroll horizontally, whatever orientation
 * it was built with.
 */
package com.garbevia.freebook.ui.main.selection.customView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomLinearLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Returning false blocks horizontal scroll gestures even for an instance built with horizontal
     * orientation.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
