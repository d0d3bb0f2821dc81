/*
 * Defines the shared state and contract for page-turn animations. Subclasses draw the moving and
 * resting frames and start the scroll. This base holds the screen size, the page bitmap source,
 * the touch points, the direction and a running flag, which callers read and set through the
 * accessors.
 */
package com.garbevia.freebook.read.anim;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.widget.Scroller;

import app.reader.api.BitmapProvider;

public abstract class AnimationProvider {
    public int dragX;
    public int dragY;
    public int duration;
    public float progress;
    public boolean running;
    public int mScreenHeight;
    public int mScreenWidth;
    public float touchX;
    public float touchY;
    public BitmapProvider pageView;
    public PointF touch;
    public Direction lastDirection;
    public Direction direction;

    public enum Animation {
        none,
        curl,
        slide,
        shift
    }

    /**
     * Each direction records whether it moves along the horizontal axis: none, next and pre count
     * as horizontal, while up and down do not.
     */
    public enum Direction {
        none(true),
        next(true),
        pre(true),
        up(false),
        down(false);

        public final boolean IsHorizontal;

        Direction(boolean h) {
            this.IsHorizontal = h;
        }
    }

    public abstract void drawDynamic(Canvas canvas);

    public abstract void drawStatic(Canvas canvas);

    public abstract void setAnimating(boolean z);

    public abstract void startAnimation(Scroller scroller);

    /**
     * Starts idle with no direction and a duration of 400. The touch point is allocated here so
     * setTouchPoint can write into it without a null check.
     */
    public AnimationProvider(int w, int h, BitmapProvider mPageView) {
        this.duration = 400;
        this.touch = new PointF();
        this.running = false;
        this.direction = Direction.none;
        this.mScreenWidth = w;
        this.mScreenHeight = h;
        this.pageView = mPageView;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * Updates the existing PointF in place rather than replacing it, so anything holding touch
     * sees the new point. This is separate from touchX/touchY, which setTouch sets.
     */
    public void setTouchPoint(float x, float y) {

        this.touch.x = x;
        this.touch.y = y;
    }

    public Direction getDirection() {
        return this.direction;
    }

    public void setTouch(float touchX, float touchY) {
        this.touchX = touchX;
        this.touchY = touchY;
    }

    public boolean isRunning() {
        return this.running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
