/*
 * Builds a w by h ARGB_8888 bitmap with every pixel filled by one color.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

/**
 * Bitmap创建辅助类
 */
public class BitmapUtils {

    /**
     * 创建指定背景颜色的Bitmap
     */
    public static Bitmap createColorBitmap(int w, int h, int color) {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // drawColor composites the color over the initially transparent pixels, so an opaque color
        // gives an opaque bitmap.
        canvas.drawColor(color);
        return bmp;
    }
}
