/*
 * Curl turn built on AnimationProvider. edgePosition turns the finger's travel since the down
 * point into the position of the top page's edge. startAnimation hands the Scroller the rest of
 * that travel to finish or cancel the turn, and drawStatic paints the pages through drawCurl.
 * touchX must still hold the down point when startAnimation and drawStatic run, since both start
 * from edgePosition.
 */
package app.reader.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.Scroller;

import com.garbevia.freebook.read.anim.AnimationProvider;

import app.reader.api.BitmapProvider;

/**
 * Curl page turn (mode 1, Animation.curl): the top page folds over along a vertical line half way
 * between its resting edge and the finger, so its back shows mirrored between the finger and the
 * fold while the page below appears right of the fold. Forward the current page folds away over
 * the next page; back the previous page unfolds over the current one.
 */
public class AlternateAnimation extends AnimationProvider {
    /** Width of the shadows at the fold and at the folded edge. */
    public static final int SHADOW_WIDTH = 40;
    /**
     * One paint serves both shadows; its shader is replaced before each of them is drawn.
     */
    public Paint shadowPaint = new Paint();
    /** Tints the back of the folded page so it reads as paper seen from behind. */
    public Paint backPaint = new Paint();

    public AlternateAnimation(int screenWidth, int screenHeight, BitmapProvider provider) {
        super(screenWidth, screenHeight, provider);
        // White at alpha 96 of 255, drawn over the mirrored strip after it is painted, lightens
        // it.
        backPaint.setColor(Color.argb(96, 255, 255, 255));
    }

    /**
     * Nothing to store here: the drawing depends only on the touch point and the direction.
     */
    @Override
    public void setAnimating(boolean isAnimating) {
    }

    /**
     * Position of the top page's right edge, from -width (folded away) to width (flat). Forward
     * it follows the finger from the down point; back it moves twice as fast, so the previous
     * page is flat once the finger has crossed the screen.
     */
    private int edgePosition() {
        if (getDirection().equals(Direction.next)) {
            // Width 1080, finger down at 900 and now at 600: the edge is 1080 - 900 + 600 = 780. A
            // finger right of the down point is capped at 1080, a flat page.
            int edge = (int) (mScreenWidth - touchX + touch.x);
            return Math.min(edge, mScreenWidth);
        }
        int left = (int) (touch.x - touchX);
        // Going back, a finger left of the down point drags the down point with it, so moving
        // right again starts the turn from zero.
        if (left < 0) {
            left = 0;
            touchX = touch.x;
        }
        // Width 1080: 300 px right of the down point gives 2 * 300 - 1080 = -480, 540 px gives 0,
        // and 1080 px gives 1080, a flat page.
        return Math.min(2 * left - mScreenWidth, mScreenWidth);
    }

    @Override
    public void startAnimation(Scroller scroller) {
        int edge = edgePosition();
        int target;
        if (getDirection().equals(Direction.next)) {
            // A cancelled turn lays the current page flat again, otherwise it folds away.
            target = isRunning() ? mScreenWidth : -mScreenWidth;
        } else {
            // A cancelled turn folds the previous page away again, otherwise it lies flat.
            target = isRunning() ? -mScreenWidth : mScreenWidth;
        }
        // Forward from edge 780 to a finished turn: dx = -1080 - 780 = -1860. touch.x moves left
        // by that much, which takes the edge to -1080.
        int dx = target - edge;
        if (getDirection().equals(Direction.pre)) {
            // touch.x moves half as far as the edge when going back.
            dx = dx / 2;
        }
        // The time scales with the distance; for example, with duration 400 and width 1080, a dx
        // of 540 takes 200 ms. Integer division rounds down, and a dx of 0 gives 0.
        int duration = this.duration * Math.abs(dx) / mScreenWidth;
        // Only x scrolls, starting from the present touch.x; y stays 0.
        scroller.startScroll((int) touch.x, 0, dx, 0, duration);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        int edge = edgePosition();
        if (getDirection().equals(Direction.next)) {
            // Forward, the current page is on top and the next page lies below it. Going back, the
            // previous page is on top of the current one.
            drawCurl(canvas, pageView.getCurBitmap(), pageView.getNextBitmap(), edge);
        } else {
            drawCurl(canvas, pageView.getPreBitmap(), pageView.getCurBitmap(), edge);
        }
    }

    /**
     * The fold sits at (edge + width) / 2. Left of the edge the top page shows as it is, between
     * the edge and the fold its back shows the mirror of its part right of the fold, and right of
     * the fold the page below shows.
     */
    private void drawCurl(Canvas canvas, Bitmap top, Bitmap below, int edge) {
        // Edge 780, width 1080: the fold is at 930, the back shows from 780 to 930 and the page
        // below from 930 to 1080. At edge -1080 the fold is at 0 and only the page below shows.
        int fold = (edge + mScreenWidth) / 2;
        // A negative edge means no flat part of the top page is left; clamping it to 0 makes the
        // clip below empty.
        int visible = Math.max(edge, 0);
        // The page below is drawn whole first, and the parts of the top page are painted over it.
        canvas.drawBitmap(below, 0, 0, null);
        // Shadow the folded page casts on the page below, while a fold is on screen.
        if (fold > 0 && fold < mScreenWidth) {
            // The gradient fades from black at alpha 0x66 at the fold to transparent 40 px to its
            // right.
            shadowPaint.setShader(new LinearGradient(fold, 0, fold + SHADOW_WIDTH, 0,
                    0x66000000, 0x00000000, Shader.TileMode.CLAMP));
            canvas.drawRect(fold, 0, fold + SHADOW_WIDTH, mScreenHeight, shadowPaint);
        }

        canvas.save();
        // The clip keeps the top page's flat part left of the edge.
        canvas.clipRect(0, 0, visible, mScreenHeight);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.restore();

        // This fails only when the page is flat: an edge equal to the width puts the fold at the
        // edge, leaving no back to draw.
        if (fold > visible) {
            canvas.save();
            canvas.clipRect(visible, 0, fold, mScreenHeight);
            // Mirrors around the fold: column x shows the top page's column 2 * fold - x.
            canvas.scale(-1, 1, fold, 0);
            canvas.drawBitmap(top, 0, 0, null);
            canvas.restore();
            // The tint covers just the mirrored strip, between the edge and the fold.
            canvas.drawRect(visible, 0, fold, mScreenHeight, backPaint);
            // Shadow under the folded edge, on the flat part of the top page.
            if (edge > 0) {
                shadowPaint.setShader(new LinearGradient(edge, 0, edge - SHADOW_WIDTH, 0,
                        0x44000000, 0x00000000, Shader.TileMode.CLAMP));
                canvas.drawRect(Math.max(edge - SHADOW_WIDTH, 0), 0, edge, mScreenHeight, shadowPaint);
            }
        }
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        // Paints only the current page, with no curl and no shadows.
        canvas.drawBitmap(pageView.getCurBitmap(), 0, 0, null);
    }
}
