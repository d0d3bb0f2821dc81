/*
 * A list footer whose int state picks what it shows. 0 hides it, 1 shows a "more" message with its
 * icon, 2 shows a network-failure message, and 3 shows only the loading image. Clicks in states 1
 * and 2 start the loading animation and hand this view to the ClickRequestListener. Moving to
 * another state is left to whoever calls setState.
 */
package com.norrobex.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrobex.listener.ClickRequestListener;
import com.norrobex.listener.StateListener;

import jb.activity.mbook.R;

/**
 * listview底部视图.
 *
 * 处理更多、loading、网络失败状态
 */
public class ListViewBottom extends LinearLayout implements View.OnClickListener, StateListener {
	private int state = 0;
	protected ImageView iconView = null;
	protected TextView messageView = null;
	protected ImageView loadingView = null;
	protected AnimationDrawable loadingAnimation;

	ClickRequestListener clickListener;

	public ListViewBottom(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	public ListViewBottom(Context context) {
		super(context);

		initViews();
	}

	protected void initViews() {
		inflate(getContext(), R.layout.mb_listview_bottom, this);
		
		iconView = (ImageView) findViewById(R.id.iv);
		messageView = (TextView) findViewById(R.id.tv);
		loadingView = (ImageView) findViewById(R.id.loading);
		// The loading image's drawable must be an AnimationDrawable, or this cast throws.
		loadingAnimation = (AnimationDrawable) loadingView.getDrawable();
		setOnClickListener(this);
	}

	public int getState() {
		return state;
	}

	@Override
	public void setState(int state) {
		this.state = state;

		// Hidden with GONE so it takes no space, and any loading animation is stopped.
		if (state == 0) {
			setVisibility(View.GONE);
			loadingAnimation.stop();
		} else if (state == 1) {// 显示更多
			// The height is reset to WRAP_CONTENT only when layout params exist, as they may not
			// before the view is added to a parent.
			if (getLayoutParams() != null)
				getLayoutParams().height = LayoutParams.WRAP_CONTENT;
			setVisibility(View.VISIBLE);
			messageView.setText(R.string.moretext);
			iconView.setVisibility(View.VISIBLE);
			messageView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			loadingAnimation.stop();
		} else if (state == 2) {// 网络错误
			if (getLayoutParams() != null)
				getLayoutParams().height = LayoutParams.WRAP_CONTENT;
			setVisibility(View.VISIBLE);
			messageView.setText(R.string.netfail_refresh);
			iconView.setVisibility(View.VISIBLE);
			messageView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			loadingAnimation.stop();
		} else if (state == 3) {// 加载中
			if (getLayoutParams() != null)
				getLayoutParams().height = LayoutParams.WRAP_CONTENT;
			// State 3 changes neither this view's visibility nor the animation; the animation is
			// started by onClick. Going from state 0 straight to 3 leaves the footer hidden.
			iconView.setVisibility(View.GONE);
			messageView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
		}
	}

	public void setOnClickReuqest(ClickRequestListener listener) {
		clickListener = listener;
	}

	@Override
	public void onClick(View v) {
		// Only the "more" and failure states respond, so taps while loading send no new request.
		if (state == 2 || state == 1) {
			if (clickListener != null) {
				loadingAnimation.start();
				clickListener.onRequest(this);
			}
		}
	}
}
