/*
 * Glide target that redraws a loaded ad image as a rounded rectangle and puts it into
 * ReadAdDialog.adImage; showCsjAd uses it. The bitmap is painted at its native size from the
 * top-left into a fixed dp_318 by dp_199 canvas, so it is cropped or edge-stretched rather than
 * scaled.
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

public class RoundedImageTarget2 extends SimpleTarget<Drawable> {

    public final ReadAdDialog dialog;
    public final Context context;

    public RoundedImageTarget2(ReadAdDialog dialog, Context context) {
        // Glide treats Integer.MIN_VALUE as its original-size marker, so the drawable arrives at
        // the source resolution.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The placeholder is removed even when context is null, and in that case no image follows,
        // so the view is left blank.
        dialog.adImage.setBackground(null);
        // The cast assumes Glide delivered a BitmapDrawable; any other Drawable type throws
        // ClassCastException here.
        BitmapDrawable bitmapDrawable = (BitmapDrawable)resource;
        if(context != null){
            int radius = (int) context.getResources().getDimension(R.dimen.dp_17);
            int width = (int) context.getResources().getDimension(R.dimen.dp_318);
            int height = (int) context.getResources().getDimension(R.dimen.dp_199);
            Bitmap output = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            // CLAMP repeats edge pixels past the source bounds. Example: a 400 by 200 source on an
            // 800 by 400 output fills the top-left quarter and smears its right and bottom edges
            // over the rest; a larger source is cropped to the output size.
            BitmapShader bitmapShader = new BitmapShader(bitmapDrawable.getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0,0,width,height), radius,radius,paint);
            dialog.adImage.setImageBitmap(output);
        }
    }

}
