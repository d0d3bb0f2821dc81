/*
 * A ListView that checks velocity when the finger lifts. On an upward fling, with the last added
 * footer's bottom at or above the list's bottom, it tells the OnEdgeListener that the BOTTOM edge
 * was reached. Every event still goes on to the ListView's own handling afterwards.
 */
package com.norrobex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 
 * 扩展listview
 *
 */
public class ListViewExt extends ListView {
	/**
	 * Upper limit for the computed velocity, taken from the platform configuration.
	 */
	private int maxFlingVelocity;
	private VelocityTracker velocityTracker;
	/**
	 * Only the most recently added footer is remembered.
	 */
	private View footerView;

	public ListViewExt(Context context) {
		this(context, null);
		init();
	}

	public ListViewExt(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ListViewExt(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		// ACTION_UP is compared without masking; it carries no pointer index bits.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			final VelocityTracker vTracker = velocityTracker;
			// Velocity is in pixels per second, capped at maxFlingVelocity. A negative y value
			// means the finger moved up, pushing the content toward its end.
			vTracker.computeCurrentVelocity(1000, maxFlingVelocity);
			int velocityY = (int) vTracker.getYVelocity();
			if (velocityY < 0) {
				if (footerView != null && footerView.getBottom() <= getBottom()) {
					notifyEdge(OnEdgeListener.BOTTOM);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void notifyEdge(int edge) {
		if (edgeListener != null) {
			edgeListener.onEdge(edge);
		}
	}

	public static interface OnEdgeListener {
		/**
		 * Value passed to onEdge for the bottom edge.
		 */
		public static final int BOTTOM = 2;

		public void onEdge(int direction);
	}

	@Override
	public void addFooterView(View v) {
		super.addFooterView(v);
		footerView = v;
	}

	private OnEdgeListener edgeListener;

	public void setOnEdgeListener(OnEdgeListener edgeListener) {
		this.edgeListener = edgeListener;
	}

}
