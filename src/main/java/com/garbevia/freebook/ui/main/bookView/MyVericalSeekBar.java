/*
 * Custom View drawing a square thumb that slides down a strip, with progress 0..100 as its only
 * state. A touch goes through onTouchEvent, which maps y to progress, clamps it through
 * setProgress, and relays down, move and up or cancel to the listener. setRatio lets a scrolling
 * list drive the thumb with no listener call, so the listener hears only user drags.
 */
package com.garbevia.freebook.ui.main.bookView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical scroll bar beside a catalogue list, progress 0..100 from top to bottom. Dragging the
 * thumb reports the progress; setRatio moves the thumb when the list itself scrolls.
 */
public class MyVericalSeekBar extends View {

    public int progress;
    public OnProgressChangeListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyVericalSeekBar(Context context) {
        super(context);
    }

    public MyVericalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVericalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * Ratio of the list scrolled, 0..1; moves the thumb without telling the listener.
     */
    public void setRatio(float ratio) {
        // Casting NaN to int gives 0. NaN comes, for example, from 0f / 0f when a list has no
        // scroll range, and skipping it leaves the thumb where it was.
        if (!Float.isNaN(ratio)) {
            // For example, 0.37 becomes 37; ratios outside 0..1 are clamped by setProgress.
            setProgress((int) (ratio * 100));
        }
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The thumb is square, with the view width as its side, and it travels height minus width.
        // For example, a 20x220 view moves it over 200 px, so progress 25 puts its top at y 50.
        float thumb = getWidth();
        float y = (getHeight() - thumb) * progress / 100f;
        paint.setColor(Color.parseColor("#FF9230"));
        canvas.drawRect(0, y, getWidth(), y + thumb, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float span = getHeight() - getWidth();
        // A view no taller than it is wide gives the thumb no travel, so a touch leaves progress
        // alone.
        if (span > 0) {
            // Subtracting half the thumb centres it under the finger. For example, y 60 in a
            // 20x220 view gives (60 - 10) / 200 * 100 = 25.
            setProgress((int) ((event.getY() - getWidth() / 2f) / span * 100));
        }
        if (listener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onStartTrackingTouch(this);
                    listener.onProgressChanged(this, progress);
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onProgressChanged(this, progress);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.onStopTrackingTouch(this);
                    break;
            }
        }
        // Returning true keeps move and up events arriving after the down event.
        return true;
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(MyVericalSeekBar seekBar, int progress);

        void onStartTrackingTouch(MyVericalSeekBar seekBar);

        void onStopTrackingTouch(MyVericalSeekBar seekBar);
    }

    /**
     * The same listener under the name the catalogue listeners implement.
     */
    public interface OnSeekBarChangeListener extends OnProgressChangeListener {
    }
}
