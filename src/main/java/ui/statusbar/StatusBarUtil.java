/*
 * Chooses the status bar colouring strategy and the icon-mode callback once, in the static
 * initialiser, from the API level and the manufacturer. setColor applies both to an activity and
 * picks dark icons from the colour's grey level; setup instead lays the reader's content under a
 * transparent bar. The Lollipop strategy and setup both end in setTinted, which sets
 * fitsSystemWindows on the content's first child and posts a task to apply the insets again.
 */
package ui.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util.ApplyInsetsTask;

/**
 * 状态栏颜色工具类
 */
public final class StatusBarUtil {

    /** Colors the status bar: the window's own color from 5.0, a tint view on 4.4, nothing before. */
    public static final StatusBarStrategy STRATEGY;

    /** Switches the status bar icons between dark and light. */
    public static final StatusBarBase.StatusBarCallback LIGHT_STATUS_BAR;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            STRATEGY = new StatusBarStrategy() {
                @Override
                public void applyColor(Window window, int color) {
                    // The translucent flag has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    // set, or setStatusBarColor shows no effect.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(color);
                    // The content's first child is set not to fit system windows, and its insets
                    // are asked for again.
                    setTinted(window, false);
                }
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            STRATEGY = new TintStatusBar();
        } else {
            STRATEGY = new ColorStatusBar();
        }
        // The manufacturer is checked before the API level, so a matching device gets
        // StatusBarCompat even on M and later; equalsIgnoreCase also accepts the name in any
        // letter case.
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            LIGHT_STATUS_BAR = new StatusBarCompat();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LIGHT_STATUS_BAR = new StatusBarBase.DefaultStatusBarDelegate();
        } else {
            LIGHT_STATUS_BAR = new NoOpStatusBar();
        }
    }

    /**
     * Gives the activity's status bar the color, with dark icons when the color is light (grey
     * level above 225, e.g. white). A fullscreen window is left alone.
     */
    public static void setColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            return;
        }
        STRATEGY.applyColor(window, color);
        // White 0xFFFFFFFF gives grey 255, above 225, so dark icons; pure red 0xFFFF0000 gives 75,
        // so light icons. A grey of exactly 225 still gets light icons.
        LIGHT_STATUS_BAR.applyTranslucent(window, toGrey(color) > 225);
    }

    /**
     * Makes the first view of the content area leave room for the status bar (true) or lie under
     * it (false), and asks for the insets again.
     */
    public static void setTinted(Window window, boolean fitSystemWindows) {
        ViewGroup content = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // The null checks let this run before setContentView or with an empty content frame, and
        // then it does nothing.
        View child = content == null ? null : content.getChildAt(0);
        if (child != null) {
            child.setFitsSystemWindows(fitSystemWindows);
            // Posted to the child's queue, so the insets task runs later on the UI thread, after
            // this call returns.
            child.post(new ApplyInsetsTask(child));
        }
    }

    /**
     * For the reader: the content is laid out under a transparent status bar.
     */
    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lays content under the status bar, and LAYOUT_STABLE keeps the
            // insets steady while the system bars show and hide.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no status bar colour, so the translucent flag is the only way to draw
            // under the bar there.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // false on both paths, so the first content child is not padded down and stays under the
        // bar.
        setTinted(window, false);
    }

    /**
     * Grey level 0-255 of an RGB color.
     */
    public static int toGrey(int rgb) {
        // Each mask keeps one byte, so the alpha byte and the sign of a negative int do not get
        // in.
        int blue = rgb & 0xFF;
        int green = (rgb >> 8) & 0xFF;
        int red = (rgb >> 16) & 0xFF;
        // The weights 38, 75 and 15 add up to 128 and approximate the usual 0.299, 0.587 and 0.114
        // luminance weights, so >> 7 divides by 128 and the result stays within 0 to 255; white
        // gives 255 * 128 >> 7 = 255.
        return (red * 38 + green * 75 + blue * 15) >> 7;
    }
}
