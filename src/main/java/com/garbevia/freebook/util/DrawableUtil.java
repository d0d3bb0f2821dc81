/*
 * Builds a GradientDrawable in code from dimension resources, so the corner and stroke sizes
 * follow screen density.
 */
package com.garbevia.freebook.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.garbevia.freebook.R;

public class DrawableUtil {

    /**
     * A rounded rectangle filled with fillColor and outlined with strokeColor, as used for the
     * selected page-mode buttons.
     */
    public static GradientDrawable getRoundDrawable(Context context, int fillColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The dp_15 dimension, converted to pixels as a float.
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.dp_15));
        drawable.setColor(fillColor);
        // The dp_1 dimension is truncated to whole pixels because setStroke takes an int.
        drawable.setStroke((int) context.getResources().getDimension(R.dimen.dp_1), strokeColor);
        return drawable;
    }
}
