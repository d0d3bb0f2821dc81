/*
 * Fades and scales views with the view's own property animator. Every method first cancels any
 * animation running on the view, so the latest call wins. A hide cut short by a show never reaches
 * its end action, so the view is not set GONE afterwards.
 */
package app.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * 视图显示/隐藏动画工具类
 */
public class ViewAnimUtil {

    /** Length of the show, hide and fade animations, in ms. */
    public static final int DURATION = 300;

    /**
     * Makes the view visible and fades it in. Any running show or hide on it is cancelled first.
     */
    public static void showView(final View view) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        // Alpha restarts at 0 even when the view is already fully shown, so a repeated call
        // replays the fade.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    /**
     * Fades the view out and then sets it GONE.
     */
    public static void hideView(final View view) {
        view.animate().cancel();
        // The end action runs only when the fade finishes normally; a later cancel, as by
        // showView, skips it.
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        }).start();
    }

    /**
     * Makes the view visible and fades its alpha from 0 to 1.
     */
    public static void fadeIn(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    /**
     * Fades the view's alpha to 0; its visibility is left to the caller.
     */
    public static void fadeOut(View view) {
        view.animate().cancel();
        // The view keeps its visibility, and so its space in the layout, at alpha 0.
        view.animate().alpha(0f).setDuration(DURATION).start();
    }

    /**
     * Makes the view visible and grows it from nothing to its full size about its centre.
     */
    public static void showWithScale(View view, int duration) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.setScaleX(0f);
        view.setScaleY(0f);
        // duration is in ms and, unlike the other methods, is chosen by the caller.
        view.animate().scaleX(1f).scaleY(1f).setDuration(duration).start();
    }

    /**
     * Shows the bitmap in the image view, fading it in.
     */
    public static void setBitmapWithFade(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        fadeIn(imageView);
    }
}
