/*
 * Slides pages horizontally: startAnimation turns the gap between touch.x and touchX into a
 * Scroller run that starts at touch.x, and drawStatic cuts the current bitmap and its neighbour at
 * one seam and draws them edge to edge. The four Rects are reused across frames; each frame
 * rewrites one edge of each and leaves the rest at full screen.
 */
package app.reader.anim;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.widget.Scroller;

import com.garbevia.freebook.read.anim.AnimationProvider;

import app.reader.api.BitmapProvider;

public class ScrollAnimation extends AnimationProvider {
    
    public ScrollAnimation(int screenWidth, int screenHeight, BitmapProvider provider) {
        super(screenWidth, screenHeight, provider);
    }
    
    public Rect nextSrcRect = new Rect(0, 0, mScreenWidth, mScreenHeight);
    public Rect curDstRect = new Rect(0, 0, mScreenWidth, mScreenHeight);
    public Rect curSrcRect = new Rect(0, 0, mScreenWidth, mScreenHeight);
    public Rect nextDstRect = new Rect(0, 0, mScreenWidth, mScreenHeight);
    

    @Override
    public void setAnimating(boolean isAnimating) {
    }

    @Override
    public void startAnimation(Scroller scroller) {
        int dx = 0;
        final int xBg = (int) touch.x;
        if (getDirection().equals(Direction.next)) {

            if (isRunning()) {
                // Seam x, capped at the width; dx is what remains to reach full width. E.g. width
                // 1080, touchX 800, touch.x 500: seam 780, dx 300, or −780 when not running.
                int tmpTouchX = (int) (mScreenWidth - touchX + this.touch.x);
                if (tmpTouchX > mScreenWidth) {
                    tmpTouchX = mScreenWidth;
                }
                dx = mScreenWidth-tmpTouchX;
            } else {
                final int left = (int) (mScreenWidth - touchX + this.touch.x);
                dx = -left;
            }
        } else {
            final float left = touch.x - touchX;
            if (isRunning()) {
                dx = (int) -Math.abs(left);
            } else {
                dx = (int) (mScreenWidth - left);
            }
        }

        // Full duration scaled by the share of width still to travel, multiplied before dividing
        // so it is not truncated; a zero width throws ArithmeticException.
        int duration = this.duration * Math.abs(dx) / mScreenWidth;
        Log.e("duration", duration+"");
        scroller.startScroll(xBg, 0, dx, 0, duration);

    }

    @Override
    public void drawStatic(Canvas canvas) {
        if (getDirection().equals(Direction.next)) {

            int tmpTouchX = (int) (mScreenWidth - touchX + this.touch.x);
            if (tmpTouchX > mScreenWidth) {
                tmpTouchX = mScreenWidth;
            }
            // E.g. seam 780 of 1080: current source 300..1080 fills 0..780 and next source 0..300
            // fills 780..1080.
            curSrcRect.left = mScreenWidth - tmpTouchX;
            curDstRect.right = tmpTouchX;
            nextSrcRect.right = mScreenWidth - tmpTouchX;
            nextDstRect.left = tmpTouchX;
            canvas.drawBitmap(pageView.getNextBitmap(), nextSrcRect, nextDstRect, null);
            canvas.drawBitmap(pageView.getCurBitmap(), curSrcRect, curDstRect, null);
        } else {

            int left = (int) (this.touch.x - touchX);
            if (left < 0) {
                left = 0;
                // Dragging back past the start pins the seam at 0 and rebases touchX, so later
                // frames measure from this point.
                touchX = touch.x;
            }
            curSrcRect.left = mScreenWidth - left;
            curDstRect.right = left;
            nextSrcRect.right = mScreenWidth - left;
            nextDstRect.left = left;
            canvas.drawBitmap(pageView.getCurBitmap(), nextSrcRect, nextDstRect, null);
            canvas.drawBitmap(pageView.getPreBitmap(), curSrcRect, curDstRect, null);
        }

    }

    @Override
    public void drawDynamic(Canvas canvas) {
        canvas.drawBitmap(pageView.getCurBitmap(), 0, 0, null);
    }

}
