/*
 * A title bar built in code with two public TextViews; after construction, callers set the title,
 * wire the back button to an activity and apply colours.
 */
package com.norrobex.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 标题栏: a back button at the left that closes the screen, and the title in the middle.
 */
public class TopView extends FrameLayout {

	public TextView backView;
	public TextView titleView;

	public TopView(Context context) {
		super(context);
		initViews(context);
	}

	public TopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	protected void initViews(Context context) {
		backView = new TextView(context);
		backView.setText("<");
		// TextView sizes default to sp units, so both texts follow the user's font scale.
		backView.setTextSize(20);
		backView.setGravity(Gravity.CENTER);
		// The back button is full-height and left-aligned so its touch area spans the bar, while
		// the title is centred over the whole bar rather than the space beside the button.
		addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.LEFT));
		titleView = new TextView(context);
		titleView.setTextSize(17);
		addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void setBacktTitle(int resId) {
		// Takes a string resource id, not the text itself.
		titleView.setText(resId);
	}

	/**
	 * The back button finishes this activity.
	 */
	public void setBaseActivity(final Activity activity) {
		// Until this is called the back button has no listener and does nothing; the listener
		// holds the activity for as long as the view lives.
		backView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	public void setSkin(Drawable background, int textColor) {
		setBackgroundDrawable(background);
		backView.setTextColor(textColor);
		titleView.setTextColor(textColor);
	}
}
