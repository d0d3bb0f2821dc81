/*
 * Glide target that turns a loaded ad image into a rounded-corner bitmap for the dialog's adImage.
 * The image is painted through a BitmapShader into a new bitmap sized from dimension resources,
 * which is then set on the view.
 */
package app.ads.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garbevia.freebook.R;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class RoundedImageTarget extends SimpleTarget<Drawable>{
    private final ReadAdDialog dialog;
    private final Context context;

    public RoundedImageTarget(ReadAdDialog dialog, Context context) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image arrives at its source
        // dimensions rather than scaled to the view.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.dialog = dialog;
        this.context = context;
    }

    // Draws the loaded image into a fixed-size bitmap with rounded corners
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The placeholder background is cleared even when context is null and nothing else is
        // drawn.
        dialog.adImage.setBackground(null);
        // The cast assumes a BitmapDrawable; any other drawable type throws ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) resource;
        if (context != null) {
            int w = (int) context.getResources().getDimension(R.dimen.dp_318);
            int h = (int) context.getResources().getDimension(R.dimen.dp_199);
            int borderRadius = (int) context.getResources().getDimension(R.dimen.dp_17);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // CLAMP with no shader matrix paints the source at its own pixel size from the
            // top-left corner. A larger source is cropped to w by h, and a smaller one has its
            // last row and column repeated to fill the rest. Example: a 600×300 source in a
            // 636×398 target repeats column 599 across x 600–635.
            paint.setShader(new BitmapShader(drawable.getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rect = new RectF(0, 0, w, h);
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
            dialog.adImage.setImageBitmap(bitmap);
        }
    }
}
