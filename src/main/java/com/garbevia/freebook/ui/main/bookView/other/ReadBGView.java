/*
 * Image view that paints only the reader background color over its whole area. Each onDraw reads
 * the current color from ReadSettings, fills a new 100 x 100 RGB_565 bitmap with it and scales
 * that bitmap to the view's width and height. super.onDraw is not called, so any image set on the
 * view is not drawn.
 */
package com.garbevia.freebook.ui.main.bookView.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import android.support.annotation.Nullable;

import app.reader.ReadSettings;

public class ReadBGView extends android.support.v7.widget.AppCompatImageView {

    public int mColor;

    public ReadBGView(Context context) {
        super(context);
    }

    public ReadBGView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadBGView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The color is read on every draw, so a settings change appears at the next invalidate
        // without extra wiring.
        mColor = ReadSettings.getInstance().getBgColor(getContext());

        // RGB_565 has no alpha channel and stores 16 bits per pixel, so a translucent color is
        // drawn opaque and colors are stored at reduced precision.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.RGB_565);
        Canvas canvas2 = new Canvas(bitmap);
        PaintFlagsDrawFilter mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas2.setDrawFilter(mPaintFlagsDrawFilter);
        canvas2.drawColor(mColor);
        Rect srcR = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect descR = new Rect(0, 0, getWidth(), getHeight());
        // The bitmap holds one color, so stretching 100 x 100 to any view size leaves the fill
        // uniform.
        canvas.drawBitmap(bitmap, srcR, descR, new Paint());
    }

}
