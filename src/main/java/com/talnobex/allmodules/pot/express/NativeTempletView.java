/*
 * Builds a template ad view in code: a vertical stack of title, image and text, with a close mark
 * overlaid in the top-end corner. A tap on the stack calls touchEvent and a tap on the mark calls
 * skipEvent. Every touch down and up that passes through the frame is recorded in the public
 * coordinate fields, so a click report can send where the user pressed.
 */
package com.talnobex.allmodules.pot.express;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnobex.allmodules.util.AdTouchListener;

/**
 * The template ad: title, image and text, with a close mark in the corner. A tap on the ad is a
 * touchEvent, a tap on the mark a skipEvent; the coordinates of the last touch are kept for the
 * click report (-999 before any).
 */
public class NativeTempletView extends FrameLayout {
    /**
     * Positions are in this view's own coordinates; -999 means that no touch of that kind has
     * happened yet.
     */
    public float downX = -999, downY = -999, upX = -999, upY = -999;
    private final TextView titleText;
    private final TextView contentText;
    private final ImageView image;
    private AdTouchListener listener;

    public NativeTempletView(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(context);
        image = new ImageView(context);
        // With width MATCH_PARENT and height WRAP_CONTENT, adjusting the bounds keeps the image's
        // aspect ratio.
        image.setAdjustViewBounds(true);
        contentText = new TextView(context);
        content.addView(titleText);
        content.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content.addView(contentText);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The click listener is on the inner stack, not on the frame, so a tap on the close mark
        // counts only as a skip.
        content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setListener are ignored.
                if (listener != null) {
                    listener.touchEvent();
                }
            }
        });
        TextView close = new TextView(context);
        close.setText("×");
        // Padding is in pixels, which widens the small glyph's touch area horizontally.
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.skipEvent();
                }
            }
        });
        // Added after the content, so the mark draws on top of it.
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setListener(AdTouchListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setContentText(String content) {
        contentText.setText(content);
    }

    public void setImage(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
    }

    /**
     * Intercept runs for events headed to the children before they see them. Returning false never
     * steals an event, so clicks still reach the stack and the mark while their coordinates are
     * recorded; taps on the mark are recorded too.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            upX = ev.getX();
            upY = ev.getY();
        }
        return false;
    }
}
