/*
 * Draws after the normal edit-text drawing, so the line lies over it at the view's bottom edge.
 */
package com.garbevia.freebook.cumstonView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An input field with a line drawn under its text, in the text color.
 */
public class UnderLineTextView extends AppCompatEditText {

    private final Paint linePaint = new Paint();

    public UnderLineTextView(Context context) {
        super(context);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(getCurrentTextColor());
        // One dp wide: density 3 gives a 3 px stroke, and a 120 px tall view puts the line at y
        // 117.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        float y = getHeight() - linePaint.getStrokeWidth();
        // The canvas is shifted by the scroll, so adding getScrollX keeps the line across the
        // visible width.
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
