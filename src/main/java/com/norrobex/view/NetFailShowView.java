/*
 * A frame layout holding one centred TextView with the retry text.
 */
package com.norrobex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import jb.activity.mbook.R;

/**
 * 网络失败提示: a full-area notice that the network failed; the screen listens for a tap on it to
 * load again.
 */
public class NetFailShowView extends FrameLayout {

	public TextView messageView;

	public NetFailShowView(Context context) {
		super(context);
		initViews(context);
	}

	public NetFailShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	protected void initViews(Context context) {
		messageView = new TextView(context);
		messageView.setText(R.string.netfail_refresh);
		addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		// Being clickable makes the view take every tap over its whole area, so touches do not
		// reach views beneath it and the screen's click listener fires.
		setClickable(true);
	}
}
