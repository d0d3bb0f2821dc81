/*
 * Static bitmap helpers: a file check that decodes only image bounds, a nearest-value search over
 * a list, a float hypotenuse, and builders for rounded-corner bitmaps. roundBitmap and
 * loadRoundedBitmap both lead into cropToRoundedBitmap, which center-crops a source into a rounded
 * mask. createRoundedColorBitmap draws a solid rounded shape without a source. cropToRoundedBitmap
 * and createRoundedColorBitmap return a new ARGB_8888 bitmap, or null when a size is not positive.
 */
package app.ads.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.io.File;
import java.util.ArrayList;

public class ImageUtils {
    /**
     * Returns true only when the file exists and BitmapFactory reads a positive width and height
     * from it. No pixel memory is allocated, because only the bounds are decoded.
     */
    public static boolean isImageFile(String orginalPath) {
        boolean isImageFile = true;
        if (new File(orginalPath).exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true; // 只读图片尺寸
            BitmapFactory.decodeFile(orginalPath, options);
            // 只是判断是否图片，需要 图片尺寸大于0
            if (options.outWidth > 0 && options.outHeight > 0) {
                isImageFile = true;
            } else {
                isImageFile = false;
            }
        } else {
            isImageFile = false;
        }
        return isImageFile;
    }

    /**
     * Linear scan that returns the index of the element closest to val, or -1 for an empty list.
     * The first match wins on a tie because the comparison is strict. Example: val 2.6 over [1, 3,
     * 2.5] gives differences 1.6, 0.4 and 0.1, and returns 2.
     */
    public static int findNearestIndex(float val, ArrayList<Float> data) {
        int size = data.size();
        int index = -1;
        if (size > 0) {
            int i = 0;
            float minDiff = Math.abs(val - data.get(0).floatValue());
            float tmpDiff2 = 0;
            index = 0;
            for (i = 1; i < size; ++i) {
                tmpDiff2 = Math.abs(val - data.get(i).floatValue());
                if (tmpDiff2 < minDiff) {
                    minDiff = tmpDiff2;
                    index = i;
                }
            }
        }
        return index;
    }
    /**
     * Length of the vector (x, y), computed in double precision and narrowed to float; for
     * example, (3, 4) gives 5.
     */
    public static float hypot(final float x,final float y)
    {
        return (float)Math.sqrt(y * y + x * x);
    }


    /**
     * Rounds the corners of map at its own size. A null map, or a radius not greater than zero
     * (including NaN), returns the same map object unchanged, so callers cannot assume they get a
     * new bitmap.
     */
    public static Bitmap roundBitmap(Bitmap map, float round_radii) {
        if (map == null || !(round_radii > 0)) {
            return map;
        }

        int _width = 0, _height = 0;
        _width = map.getWidth();
        _height = map.getHeight();

        return cropToRoundedBitmap(map, _width, _height, round_radii);
    }

    /**
     * support the alpha channel.
     */

    public static Bitmap cropToRoundedBitmap(Bitmap map, int _width, int _height, float radii) {
        // Draws map into a new _width by _height bitmap, scaled to cover it and centered, and
        // clipped to a rounded rectangle of radius radii (a plain rectangle when radii is not
        // positive). Returns null for a null or empty source or a non-positive target size.
        Bitmap rounded = null;

        // check whether the source bitmap is valid
        if(map == null || map.getWidth() <= 0 || map.getHeight() <= 0  || _width <= 0 || _height <= 0){
            return rounded;
        }

		/* deal with the round coners */
        rounded = Bitmap.createBitmap(_width, _height, Bitmap.Config.ARGB_8888);
        // The mask is drawn first in opaque white. Only its alpha matters, because the bitmap is
        // drawn over it with SRC_IN.
        Canvas canvas = new Canvas(rounded);
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        if (radii > 0) {
            canvas.drawRoundRect(new RectF(0, 0, _width, _height), radii,
                    radii, paint);
        } else {
            canvas.drawRect(0, 0, _width, _height, paint);
        }

        // Resetting drops the fill color and style, so the bitmap is drawn with its own colors.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // SRC_IN keeps source pixels only where the mask is opaque. This cuts away the corners and
        // keeps the source's own alpha inside the shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		/* deal with the alpha */
        // apply the matrix
        Matrix matrix = new Matrix();


        float ratio; // used to scale the source bitmap while no sampling.
        float ratio_X = _width / (float) map.getWidth();
        float ratio_Y = _height / (float) map.getHeight();

        // The larger of the two scale factors is used so the source covers the whole target and
        // the excess is cropped, as with center-crop.
        if (ratio_X > ratio_Y) {
            ratio = ratio_X;
        } else {
            ratio = ratio_Y;
        }

        // Example: a 100x50 source into 80x80 gives ratio_X 0.8 and ratio_Y 1.6, so ratio is 1.6.
        // Translating by (-10, 15) puts the source's center on the target center (40, 40). Scaling
        // about that point makes the source 160x80, spanning x from -40 to 120, so 40 pixels are
        // cropped from each side.
        matrix.postTranslate((_width - map.getWidth()) / 2.0f,
                (_height - map.getHeight()) / 2.0f);
        matrix.postScale(ratio, ratio, _width / 2.0f, _height / 2.0f);

        // draw the bitmap out.
        canvas.drawBitmap(map, matrix, paint);

        return rounded;
    }
    /**
     * Decodes a drawable resource and returns it center-cropped to width by height with rounded
     * corners. Returns null for a null context, a non-positive size, or a resource BitmapFactory
     * cannot decode.
     */
    public static Bitmap loadRoundedBitmap(Context ctx, int resource,
                                           int width, int height, float radii) {
        if (ctx == null || width <= 0 || height <= 0) {
            return null;
        }

        Bitmap tmp_Bitmap;

        tmp_Bitmap = BitmapFactory.decodeResource(ctx.getResources(), resource);
        if (tmp_Bitmap == null) {
            return null;
        }

        Bitmap rounded = cropToRoundedBitmap(tmp_Bitmap, width,
                height, radii);

        // The decoded source is recycled once the crop has drawn it into its own bitmap. The
        // identity check keeps the returned bitmap from being recycled.
        if (tmp_Bitmap != rounded) {
            tmp_Bitmap.recycle();
        }

        return rounded;
    }

    /**
     * Builds a w by h bitmap filled with color clr, with corner radius rad when rad is positive
     * and square corners otherwise. Returns null when either size is not positive.
     */
    public static Bitmap createRoundedColorBitmap(int clr, int w, int h, float rad) {
        Bitmap btp = null;
        if (w > 0 && h > 0) {
            btp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas cas = new Canvas(btp);
            // The draw filter turns on bitmap filtering and anti-aliasing for everything drawn on
            // this canvas, on top of the paint's own flags.
            cas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setFilterBitmap(true);
            p.setColor(clr);
            p.setStyle(Paint.Style.FILL);
            if (rad > 0) {
                cas.drawRoundRect(new RectF(0, 0, w, h), rad, rad, p);
            } else {
                cas.drawRect(0, 0, w, h, p);
            }
        }
        return btp;
    }
}
