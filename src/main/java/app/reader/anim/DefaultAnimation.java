/*
 * Draws a page turn with no motion: the static and the moving frame both paint the current page
 * bitmap full-screen at the origin, and the scroll it starts has zero distance and zero duration.
 */
package app.reader.anim;

import android.graphics.Canvas;
import android.widget.Scroller;

import com.garbevia.freebook.read.anim.AnimationProvider;

import app.reader.api.BitmapProvider;

/**
 * Page turn without animation (mode 0, Animation.none): the current page stays still while the
 * finger moves and the new page replaces it at once on release.
 */
public class DefaultAnimation extends AnimationProvider {

    public DefaultAnimation(int screenWidth, int screenHeight, BitmapProvider provider) {
        super(screenWidth, screenHeight, provider);
    }

    @Override
    public void setAnimating(boolean isAnimating) {
    }

    /**
     * A zero-length scroll ends on the first computeScroll, so ReadView commits the turn (or the
     * cancel) on the next frame.
     */
    @Override
    public void startAnimation(Scroller scroller) {
        scroller.startScroll((int) touch.x, (int) touch.y, 0, 0, 0);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        canvas.drawBitmap(pageView.getCurBitmap(), 0, 0, null);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        // Same frame as drawStatic, so moving the finger changes nothing on screen while a turn is
        // under way.
        canvas.drawBitmap(pageView.getCurBitmap(), 0, 0, null);
    }
}
