/*
 * Paints the cover turn on top of ScrollAnimation's finger tracking. drawStatic picks the still
 * bottom page and works out the moving page's right edge from the gap between touch.x and touchX.
 * drawMovingPage then crops the top page so its right part fills 0..edge and adds a fading shadow
 * past that edge.
 */
package app.reader.anim;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import app.reader.api.BitmapProvider;

/**
 * Cover page turn (mode 3, Animation.shift): the page on top moves sideways over the page below,
 * which stays still. Going forward the current page moves off to the left over the next page;
 * going back the previous page comes in from the left over the current one. The finger positions
 * and the scroll are the same as in the slide animation.
 */
public class ExtendedAnimation extends ScrollAnimation {
    /** Width of the shadow cast by the moving page's edge. */
    public static final int SHADOW_WIDTH = 30;
    /**
     * Reused for every shadow; its shader is replaced on each frame because the gradient has to
     * move with the edge.
     */
    public Paint shadowPaint = new Paint();

    public ExtendedAnimation(int screenWidth, int screenHeight, BitmapProvider provider) {
        super(screenWidth, screenHeight, provider);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        int edge;
        if (getDirection().equals(Direction.next)) {
            // Right edge of the current page, as in the slide animation.
            edge = (int) (mScreenWidth - touchX + this.touch.x);
            // Forward: the edge is the screen width plus the drag delta, so width 1080, touchX 900
            // and touch.x 600 give 780. A drag right of touchX would push it past the width, so it
            // is capped and the page shows whole.
            if (edge > mScreenWidth) {
                edge = mScreenWidth;
            }
            canvas.drawBitmap(pageView.getNextBitmap(), 0, 0, null);
            drawMovingPage(canvas, true, edge);
        } else {
            edge = (int) (this.touch.x - touchX);
            // Back: the edge is how far the finger is right of touchX, e.g. 300 for touchX 100 and
            // touch.x 400. Drifting left of touchX moves touchX to the finger, so later right
            // moves count from the new point.
            if (edge < 0) {
                edge = 0;
                touchX = touch.x;
            }
            canvas.drawBitmap(pageView.getCurBitmap(), 0, 0, null);
            drawMovingPage(canvas, false, edge);
        }
    }

    /**
     * Draws the right-most part of the moving page (current page forward, previous page back) in
     * the band from 0 to edge, then the shadow just right of the edge.
     */
    private void drawMovingPage(Canvas canvas, boolean next, int edge) {
        // At edge 0 the moving page is wholly off-screen, so nothing is drawn, not even the
        // shadow.
        if (edge <= 0) {
            return;
        }
        // Source is the rightmost edge columns, so edge 780 on a 1080 screen copies 300..1080 to
        // 0..780; only left and right are set here, so top and bottom keep what the rects already
        // hold.
        curSrcRect.left = mScreenWidth - edge;
        curSrcRect.right = mScreenWidth;
        curDstRect.left = 0;
        curDstRect.right = edge;
        canvas.drawBitmap(next ? pageView.getCurBitmap() : pageView.getPreBitmap(), curSrcRect, curDstRect, null);
        // No shadow when the page covers the full width; otherwise a translucent black fades to
        // transparent over SHADOW_WIDTH pixels and is clamped past its ends.
        if (edge < mScreenWidth) {
            shadowPaint.setShader(new LinearGradient(edge, 0, edge + SHADOW_WIDTH, 0,
                    0x55000000, 0x00000000, Shader.TileMode.CLAMP));
            canvas.drawRect(edge, 0, edge + SHADOW_WIDTH, mScreenHeight, shadowPaint);
        }
    }
}
