/*
 * Custom View that draws a grey track, a coloured filled segment and a round thumb, and turns
 * touches into a clamped progress value. onTouchEvent maps the touch x onto the same geometry
 * onDraw uses, then calls setProgress, which clamps and redraws. It then relays the phase to the
 * OnSeekListener: start and change on down, change on move, stop on up or cancel. progress is the
 * one state shared by drawing, touch and the getter.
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
 * Horizontal bar for the reader's brightness, progress 0..100. Dragging along it sets the
 * progress and reports it to the listener.
 */
public class MySeekBar extends View {

    public int progress;
    public OnSeekListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamping keeps the thumb on the track: 150 becomes 100 and -20 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        // Schedules onDraw so the thumb follows the new value.
        invalidate();
    }

    public void setOnProgressChangeListener(OnSeekListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        // The thumb radius is a quarter of the height, and the track runs from radius to width
        // minus radius so the thumb is never cut off at an end. For example, a 400x40 view has
        // radius 10 and a 380 track, and progress 50 puts the thumb at 10 + 190 = 200.
        float radius = getHeight() / 4f;
        float width = getWidth() - 2 * radius;
        float x = radius + width * progress / 100f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, cy, getWidth() - radius, cy, paint);
        paint.setColor(Color.parseColor("#FF9230"));
        canvas.drawLine(radius, cy, x, cy, paint);
        canvas.drawCircle(x, cy, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = getHeight() / 4f;
        float width = getWidth() - 2 * radius;
        // When the view is no wider than twice the radius, the track has no length and the touch
        // leaves progress unchanged instead of dividing by zero or a negative number.
        if (width > 0) {
            // The touch x is measured from the track start, and the cast truncates. For example, x
            // 105 with radius 10 and track 380 gives 95 / 380 * 100 = 25.
            setProgress((int) ((event.getX() - radius) / width * 100));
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
        // Returning true for every action keeps move and up events coming after the down event.
        return true;
    }

    public interface OnSeekListener {
        void onStartTrackingTouch(MySeekBar seekBar);

        void onProgressChanged(MySeekBar seekBar, int progress);

        void onStopTrackingTouch(MySeekBar seekBar);
    }
}
