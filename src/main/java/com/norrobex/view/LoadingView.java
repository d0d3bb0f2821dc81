/*
 * A frame that plays a frame-by-frame loading animation inside an inflated layout. The animation
 * runs while the view is attached and visible and stops when the view itself is hidden. A static
 * weak reference shares one AnimationDrawable among all instances; it is reused while still
 * reachable and loaded again otherwise. Clicks on the background view reach an empty handler, so
 * they are consumed there.
 */
package com.norrobex.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import jb.activity.mbook.R;
import app.util.Logger;

/**
 * 自定义loading.
 *
 */
public class LoadingView extends FrameLayout implements View.OnClickListener {

	public ImageView imageView = null;
	public FrameLayout bgView = null;

	/**
	 * The weak reference lets the drawable be collected once no view holds it.
	 */
	private static WeakReference<AnimationDrawable> cachedDrawable;

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public LoadingView(Context context) {
		super(context);
		initView(context);
	}

	protected void initView(Context context) {
		if (cachedDrawable != null && cachedDrawable.get() != null)
			animation = cachedDrawable.get();
		else {
			animation = (AnimationDrawable) context.getResources().getDrawable(
					R.drawable.mb_loading_l);
			cachedDrawable = new WeakReference<AnimationDrawable>(animation);
		}
		
		inflate(getContext(), R.layout.mb_progressbar_layout_n, this);

		// In the layout editor the lookups and click wiring are skipped, so imageView stays null
		// there.
		if (isInEditMode())
			return;

		imageView = (ImageView) findViewById(R.id.iv);
		bgView = (FrameLayout) findViewById(R.id.bg);

		bgView.setOnClickListener(this);
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Logger.log("onAttachedToWindow==>");
		startLoading();
	}

	private AnimationDrawable animation = null;

	private void startLoading() {
		// Stopping first makes isRunning false, so the animation always starts over from its first
		// frame.
		stopLoading();
		if (animation != null && !animation.isRunning()) {
			// The old background is cleared before the animation is set as the background.
			imageView.setBackgroundResource(0);
			imageView.setBackgroundDrawable(animation);
			animation.start();
		}
	}

	private boolean stopLoading() {
		if (animation != null && animation.isRunning()) {
			animation.stop();
			return true;
		}
		return false;
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Only visibility changes of this view itself, not of its ancestors, start or stop the
		// animation.
		if(changedView != this)
			return;
		if (visibility == View.VISIBLE) {
			startLoading();
		} else
			stopLoading();
	}

	@Override
	public void onClick(View v) {
	}
}
