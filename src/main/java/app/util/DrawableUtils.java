/*
 * Builds background drawables and color lists in code: single colors, rounded rectangles with each
 * corner chosen separately, and StateListDrawable or ColorStateList pairs that show a pressed or
 * checked look over a normal one. Rounded shapes all come from createRoundRect. The helpers that
 * take no radius read the shared static mRadius at call time, so setRadius affects every later
 * such call. In each state pair the pressed or checked entry is added before the enabled entry,
 * because the first matching entry wins. Several helpers return null for a transparent color or a
 * -1 resource id.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.view.View;

import java.util.Random;

/**
 * 颜色工具类
 */
public class DrawableUtils {

    /**
     * Default corner radius in pixels for createRoundDrawable, createCornerDrawable,
     * createRoundStateDrawable, createEdgeRoundStateDrawable and createCornerStateDrawable. It is
     * public and mutable, so any caller can change it for all of them.
     */
    public static int mRadius = 15;

    /**
     * 颜色为透明时返回null
     */
    public static Drawable createColorDrawable(int color) {
        // Color.TRANSPARENT is 0, so only fully transparent black maps to null, and callers must
        // handle a missing drawable; other colors with zero alpha still get a ColorDrawable.
        if (color != Color.TRANSPARENT) {
            return new ColorDrawable(color);
        } else {
            return null;
        }
    }

    /**
     * 创建默认Drawable
     */
    public static ShapeDrawable createRoundDrawable(int color) {
        return createRoundRect(true, true, true, true, color, mRadius);
    }

    /**
     * 生成随机颜色
     */
    public static int randomColor() {
        Random random = new Random();
        // Each channel is a random value from 0 to 255 written as uppercase hex and padded to two
        // digits (10 becomes A, then 0A). The string is therefore always #RRGGBB and parses to a
        // fully opaque color.
        String sRed = Integer.toHexString(random.nextInt(256))
                .toUpperCase();
        String sGreen = Integer.toHexString(random.nextInt(256))
                .toUpperCase();
        String sBlue = Integer.toHexString(random.nextInt(256))
                .toUpperCase();

        sRed = sRed.length() == 1 ? "0" + sRed : sRed;
        sGreen = sGreen.length() == 1 ? "0" + sGreen
                : sGreen;
        sBlue = sBlue.length() == 1 ? "0" + sBlue : sBlue;
        String sColor = "#" + sRed + sGreen + sBlue;
        return Color.parseColor(sColor);
    }

    /**
     * 创建选中背景的Drawable
     */
    public static StateListDrawable createCheckedColorDrawable(
            int normalColor, int checkedColor) {
        // If either color is Color.TRANSPARENT the result is null rather than a list with an
        // invisible state.
        if (normalColor == Color.TRANSPARENT
                || checkedColor == Color.TRANSPARENT) {
            return null;
        }

        StateListDrawable bg = new StateListDrawable();
        // Checked must be added first: a checked view is normally enabled too, and with enabled
        // first the checked color would never be picked. A disabled view matches neither entry.
        bg.addState(new int[]{android.R.attr.state_checked},
                new ColorDrawable(checkedColor));
        bg.addState(new int[]{android.R.attr.state_enabled},
                new ColorDrawable(normalColor));

        return bg;
    }

    /**
     * 创建选中背景的ColorStateList
     */
    public static ColorStateList createCheckedColorStateList(int normalColor,
                                                             int checkedColor) {
        if (normalColor == Color.TRANSPARENT
                || checkedColor == Color.TRANSPARENT) {
            return null;
        }
        // States and colors are matched by index, and the first matching row wins, which is why
        // checked comes before enabled.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, // checked
                new int[]{android.R.attr.state_enabled}, // enabled
        };
        int[] colors = new int[]{checkedColor, normalColor,};

        return new ColorStateList(states, colors);
    }

    /**
     * 创建按下背景的Drawable
     */
    public static StateListDrawable createPressedColorDrawable(int normalColor,
                                                               int pressedColor) {
        // Unlike the checked variant, transparent colors are accepted here and produce transparent
        // ColorDrawables.
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(pressedColor));
        bg.addState(new int[]{android.R.attr.state_enabled},
                new ColorDrawable(normalColor));

        return bg;
    }

    /**
     * 创建按下背景的ColorStateList
     */
    public static ColorStateList createPressedColorStateList(int normalColor,
                                                             int pressedColor) {
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{android.R.attr.state_enabled}, // enabled
        };

        int[] colors = new int[]{pressedColor, normalColor,};

        return new ColorStateList(states, colors);
    }

    /**
     * rect Drawable
     */
    public static ShapeDrawable createRoundRectDrawable(int color,
                                                        int radius) {
        // Rounds all four corners with the given radius instead of mRadius.
        return createRoundRect(true, true, true, true, color, radius);
    }

    /**
     * 创建图片状态背景
     */
    public static StateListDrawable createBitmapStateDrawable(
            Context context, Bitmap normal, Bitmap pressed) {
        // Returns null if either bitmap is missing. Each bitmap gets its own BitmapDrawable built
        // with the context's resources, so it is scaled for the screen density.
        if (normal == null || pressed == null) {
            return null;
        }

        Resources res = context.getResources();

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed},
                new BitmapDrawable(res, pressed));
        bg.addState(new int[]{android.R.attr.state_enabled},
                new BitmapDrawable(res, normal));

        return bg;
    }

    /**
     * rect Drawable
     */
    public static ShapeDrawable createRoundRect(boolean leftTop,
                                                boolean rightTop, boolean rightBottom, boolean leftBottom,
                                                int color, int radius) {
        // Eight values, an x and a y radius per corner, going clockwise from top-left; corners
        // whose flag is false stay 0 and are square. With no inset rectangle the shape is solid;
        // for example, createCornerDrawable(true, c) rounds only the two bottom corners.
        float[] outerRadii = new float[8];
        // 上左
        if (leftTop) {
            outerRadii[0] = radius;
            outerRadii[1] = radius;
        }
        // 上右角
        if (rightTop) {
            outerRadii[2] = radius;
            outerRadii[3] = radius;
        }
        // 下右角
        if (rightBottom) {
            outerRadii[4] = radius;
            outerRadii[5] = radius;
        }
        // 下左角
        if (leftBottom) {
            outerRadii[6] = radius;
            outerRadii[7] = radius;
        }

        RoundRectShape rr = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);
        // 设置你的自定义的颜色
        drawable.getPaint().setColor(color);
        // FILL paints the whole shape; createStrokeDrawable uses STROKE to draw only an outline.
        drawable.getPaint().setStyle(Paint.Style.FILL);
        return drawable;
    }

    /**
     * 设置默认 radius
     */
    public static void setRadius(int radius) {
        DrawableUtils.mRadius = radius;
    }

    /**
     * 序列Drawable-stroke
     */
    public static ShapeDrawable createStrokeDrawable(int color, int radius, int strokeWidth) {
        // All four corners share the radius; the paint's STROKE style draws only the outline,
        // strokeWidth pixels wide, in the given color.
        float[] outerRadi = new float[8];
        // 上左
        outerRadi[0] = radius;
        outerRadi[1] = radius;
        // 上右角
        outerRadi[2] = radius;
        outerRadi[3] = radius;
        // 下右角
        outerRadi[4] = radius;
        outerRadi[5] = radius;
        // 下左角
        outerRadi[6] = radius;
        outerRadi[7] = radius;

        RoundRectShape rr = new RoundRectShape(outerRadi, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);
        // 设置你的自定义的颜色
        drawable.getPaint().setColor(color);
        drawable.getPaint().setStrokeWidth(strokeWidth);
        drawable.getPaint().setStyle(Paint.Style.STROKE);
        return drawable;
    }

    /**
     * corner Drawable
     *
     * @param isBottom 是否是底部
     */
    public static ShapeDrawable createCornerDrawable(boolean isBottom, int color) {
        // isBottom true rounds the two bottom corners and false the two top corners, using
        // mRadius.
        return createRoundRect(!isBottom, !isBottom, isBottom, isBottom,
                color, mRadius);
    }

    /**
     * 创建图片状态背景
     */
    public static StateListDrawable createBitmapAlphaStateDrawable(
            Context context, Bitmap image, float alpha) {
        if (image == null) {
            return null;
        }

        Resources res = context.getResources();

        StateListDrawable bg = new StateListDrawable();

        // alpha is a fraction from 0 to 1, scaled to 0–255 and truncated, so 0.5 gives 127. The
        // faded copy is a separate BitmapDrawable, so the enabled entry keeps full opacity while
        // both share one Bitmap.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(res, image);
        bitmapDrawable.setAlpha((int) (0xFF * alpha));
        bg.addState(new int[]{android.R.attr.state_pressed},
                bitmapDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled},
                new BitmapDrawable(res, image));

        return bg;
    }

    /**
     * 创建图片状态背景
     *
     * @param resId   未选时背景id
     */
    public static StateListDrawable createAlphaStateDrawable(
            Context context, int resId, float alpha) {
        // -1 means no resource; any other id is loaded as given.
        if (resId == -1) {
            return null;
        }

        Resources res = context.getResources();

        StateListDrawable bg = new StateListDrawable();

        Drawable bitmapDrawable = res.getDrawable(resId);
        if (bitmapDrawable != null) {
            // Drawables loaded from one resource share state. mutate gives this copy its own
            // state, so the alpha does not also fade the enabled entry or other users of the
            // resource.
            bitmapDrawable = bitmapDrawable.mutate();
            bitmapDrawable.setAlpha((int) (0xFF * alpha));
        }
        bg.addState(new int[]{android.R.attr.state_pressed},
                bitmapDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled},
                res.getDrawable(resId));

        return bg;
    }

    /**
     * 创建rect Drawable
     */
    public static StateListDrawable createRoundStateDrawable(
            boolean leftTop, boolean rightTop, boolean rightBottom,
            boolean leftBottom, int normalColor, int pressedColor) {
        // mRadius is read now, so a later setRadius does not change drawables already built.
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed},
                createRoundRect(leftTop, rightTop, rightBottom,
                        leftBottom, pressedColor, mRadius));
        bg.addState(
                new int[]{android.R.attr.state_enabled},
                createRoundRect(leftTop, rightTop, rightBottom,
                        leftBottom, normalColor, mRadius));
        return bg;
    }

    /**
     * 创建rect Drawable
     */
    public static StateListDrawable createRadiusStateDrawable(
            boolean leftTop, boolean rightTop, boolean rightBottom,
            boolean leftBottom, int normalColor, int pressedColor, int radius) {
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed},
                createRoundRect(leftTop, rightTop, rightBottom,
                        leftBottom, pressedColor, radius));
        bg.addState(
                new int[]{android.R.attr.state_enabled},
                createRoundRect(leftTop, rightTop, rightBottom,
                        leftBottom, normalColor, radius));
        return bg;
    }

    /**
     * 创建rect Drawable
     *
     * @param isBottom     是否是底部
     */
    public static StateListDrawable createEdgeRoundStateDrawable(
            boolean isBottom, int normalColor, int pressedColor) {
        // Rounds the two corners of one horizontal edge: the bottom edge when isBottom is true,
        // the top edge otherwise.
        return createRoundStateDrawable(!isBottom, !isBottom, isBottom,
                isBottom, normalColor, pressedColor);
    }

    /**
     * 创建rect Drawable-corner
     */
    public static StateListDrawable createCornerStateDrawable(
            boolean isBottom, int normalColor, int pressedColor) {
        // Top corners are never rounded; isBottom true rounds only the bottom-left corner, and
        // false only the bottom-right.
        StateListDrawable bg = new StateListDrawable();
        bg.addState(
                new int[]{android.R.attr.state_pressed},
                createRoundRect(false, false, !isBottom, isBottom,
                        pressedColor, mRadius));
        bg.addState(
                new int[]{android.R.attr.state_enabled},
                createRoundRect(false, false, !isBottom, isBottom,
                        normalColor, mRadius));

        return bg;
    }

    /**
     * 创建rect Drawable
     */
    public static StateListDrawable createPressedStateDrawable(
            int normalColor, int pressedColor, int radius) {
        StateListDrawable bg = new StateListDrawable();

        bg.addState(
                new int[]{android.R.attr.state_pressed},
                createRoundRect(true, true, true, true, pressedColor, radius));
        bg.addState(
                new int[]{android.R.attr.state_enabled},
                createRoundRect(true, true, true, true, normalColor, radius));

        return bg;
    }

    /**
     * 创建资源状态背景
     */
    public static StateListDrawable createResourceCheckedDrawable(
            Context context, int normalRes, int pressedRes) {
        // -1 for either id gives null.
        if (normalRes == -1 || pressedRes == -1) {
            return null;
        }

        Resources res = context.getResources();

        StateListDrawable bg = new StateListDrawable();
        // The id passed as pressedRes is the one shown for the checked state.
        bg.addState(new int[]{android.R.attr.state_checked},
                res.getDrawable(pressedRes));
        bg.addState(new int[]{android.R.attr.state_enabled},
                res.getDrawable(normalRes));

        return bg;
    }

    /**
     * 创建资源状态背景
     */
    public static StateListDrawable createResourcePressedDrawable(
            Context context, int normalRes, int pressedRes) {
        if (normalRes == -1 || pressedRes == -1) {
            return null;
        }

        Resources res = context.getResources();

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed},
                res.getDrawable(pressedRes));
        bg.addState(new int[]{android.R.attr.state_enabled},
                res.getDrawable(normalRes));

        return bg;
    }

    /**
     * 设置View背景
     */
    public static void setBackground(View view, Drawable drawable) {
        int sdkInt = Build.VERSION.SDK_INT;
        view.setBackground(drawable);
    }
}
