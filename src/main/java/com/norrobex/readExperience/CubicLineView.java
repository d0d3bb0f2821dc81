/*
 * The caller feeds this view hour values and colours. Every onDraw recomputes all coordinates from
 * the current size and padding, so nothing is cached between frames. New points and new average
 * text repaint at once, while the colour setters only change paints and take effect at the next
 * draw.
 */
package com.norrobex.readExperience;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Reading time per hour of the day as a smooth curve: the points are spread evenly across the
 * width, scaled so the largest reaches the top, joined by cubic curves and filled below. A thin
 * vertical line marks each point, and the average reading time is written at the top left.
 */
public class CubicLineView extends View {
    public int[] points = new int[0];
    public String averageText;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CubicLineView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        verticalPaint.setStrokeWidth(density);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(12 * density);
    }

    public void setPoints(int[] points) {
        // Null becomes an empty array so onDraw can read its length; the given array is kept, not
        // copied, so later edits to it show on the next draw.
        this.points = points == null ? new int[0] : points;
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
    }

    public void setVerticalLineColor(int color) {
        verticalPaint.setColor(color);
    }

    public void setFilledColor(int color) {
        fillPaint.setColor(color);
    }

    public void setAverageText(String averageText) {
        this.averageText = averageText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        // The plot's top sits two text heights below the padding, leaving a band for the average
        // text, whose baseline is drawn at one and a half text heights.
        float top = getPaddingTop() + textPaint.getTextSize() * 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (averageText != null) {
            canvas.drawText(averageText, left + textPaint.getTextSize(), getPaddingTop() + textPaint.getTextSize() * 1.5f, textPaint);
        }
        if (points.length < 2 || width <= 0 || bottom <= top) {
            return;
        }
        // Starting at 1 keeps the division below from being by zero, so all-zero hours draw a flat
        // curve along the bottom.
        int max = 1;
        for (int point : points) {
            max = Math.max(max, point);
        }
        // Example: 24 hours across 230 px give a step of 10, so the last point lands exactly on
        // the right edge of the content area.
        float step = width / (points.length - 1);
        float[] xs = new float[points.length];
        float[] ys = new float[points.length];
        for (int i = 0; i < points.length; i++) {
            xs[i] = left + step * i;
            // A value equal to max reaches top and 0 reaches bottom; with max 60 and 100 px of
            // height, a value of 30 sits 50 px above bottom.
            ys[i] = bottom - (bottom - top) * points[i] / max;
            canvas.drawLine(xs[i], ys[i], xs[i], bottom, verticalPaint);
        }
        // Each segment's control points sit half a step in from its ends, at the ends' heights,
        // so the curve is flat at every point.
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        for (int i = 1; i < points.length; i++) {
            float middle = (xs[i - 1] + xs[i]) / 2;
            line.cubicTo(middle, ys[i - 1], middle, ys[i], xs[i], ys[i]);
        }
        // The fill copies the curve and closes it down to the baseline at both ends; it is drawn
        // before the stroke so the line stays on top, and the vertical marks drawn earlier lie
        // beneath it.
        Path fill = new Path(line);
        fill.lineTo(xs[points.length - 1], bottom);
        fill.lineTo(xs[0], bottom);
        fill.close();
        canvas.drawPath(fill, fillPaint);
        canvas.drawPath(line, linePaint);
    }
}
