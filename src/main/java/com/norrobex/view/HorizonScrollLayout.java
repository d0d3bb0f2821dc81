/*
 * Lays its children side by side, each one view width wide, and pages between them by changing the
 * horizontal scroll offset. onInterceptTouchEvent watches the first moves of a gesture to decide
 * whether it is a horizontal swipe. Once it is, onTouchEvent drags the offset, and on release it
 * picks a neighbouring screen by fling speed or else the nearest screen. A Scroller animates that
 * move, stepped frame by frame in computeScroll. curScreen and lastScreen change when a move
 * starts, and every scrollTo reports old and new offsets to the position listener. An optional
 * shadow drawable marks the page boundary while the offset sits between two screens.
 */
package com.norrobex.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public class HorizonScrollLayout extends ViewGroup {
    /**
     * Fling speed in pixels per second, since velocity is computed over 1000 ms. Beyond it,
     * lifting the finger moves one screen instead of snapping to the nearest. It is static, so it
     * is shared by every instance.
     */
    public static int flingVelocityThreshold = 600;
    private Context context = null;
    private boolean touchScrollEnabled = true;//默认开启手动滑屏
    private boolean doubleTouchToScroll = false;//默认关闭双指控制滑屏
    private boolean bounceEnabled = true;//是否开启弹性滑屏
    private String tag = "lil";
    /**
     * Screen the layout is on or heading to. It is set as soon as a move starts, not when the
     * animation ends.
     */
    private int curScreen = 0;
    private int lastScreen = 0;
    private Scroller scroller = null;
    /**
     * True while computeScroll is stepping the Scroller. Its fall back to false fires the
     * screen-change callback once when an animation finishes.
     */
    private boolean scrolling = false;
    private OnScreenChangeListener onScrollListener = null;
    private CanInterceptListener interceptor = null;
    private OnScrollPositionListener scrollPositionListener = null;
    /**
     * Offsets saved after each scrollTo, so the next position callback can report the previous
     * values as old ones.
     */
    private int lastScrollX = 0;
    private int lastScrollY = 0;
    /**
     * Touch y compared in isPastEdge. A gesture is only judged for scrolling when y lies beyond
     * it: greater by default, smaller when reversed. With 0 and reversed false, any y above 0
     * qualifies.
     */
    public int edgeBound = 0;
    public boolean reversed = false;
    /**
     * Width used by the scroll methods while getWidth() is still 0, as before the first layout.
     */
    private int defaultWidth = 0;
    private int shadowWidth = 0;
    private Drawable shadow = null;
    private boolean shadowRight = true;
    /**
     * Whether the start position has been applied. It is cleared on orientation change so the next
     * layout applies it again.
     */
    protected boolean laidOut = false;
    /**
     * Holds a TouchState value: REST until the gesture is judged, SCROLLING once a horizontal
     * swipe is seen, SCROLL_IGNORE once vertical movement rules the gesture out until the next
     * down.
     */
    private int touchState = 0;
    private int touchSlop = 0;
    private float lastTouchX = 0;
    private float lastTouchY = 0;
    private VelocityTracker velocityTracker = null;
    /**
     * tan 30°, about 0.577. A move counts as horizontal only when diffY/diffX is below this, i.e.
     * under 30 degrees from horizontal.
     */
    private final double maxSlopeRatio = Math.tan(Math.toRadians(30));

    /**
     * 设置是否能够使用手势滑屏
     *
     * @param enable true,可以使用手势滑屏(默认)
     *               false,不能使用手势滑屏
     */
    public void setTouchScroll(boolean enable) {
        touchScrollEnabled = enable;
    }

    /**
     * 设置是否允许使用双指控制滑屏
     *
     * @param enable true;允许
     */
    public void setDoubleTouchForse2Scroll(boolean enable) {
        doubleTouchToScroll = enable;
    }

    /**
     * 设置是否开启弹性滑屏
     *
     * @param enable true启用
     */
    public void setBounceScroll(boolean enable) {
        bounceEnabled = enable;
    }

    /**
     * 获取当前屏.
     */
    public int getCurScreen() {
        return curScreen;
    }

    public HorizonScrollLayout(Context context) {
        this(context, null);
    }

    public HorizonScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initScroller();
    }

    public void setOnScrollListener(OnScreenChangeListener listener) {
        onScrollListener = listener;
    }

    /**
     * 设置滞留拦截器
     */
    public void setCanbeInterceptMgr(CanInterceptListener interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * 设置滑屏位置监听
     */
    public void setOnScrollPositionListenser(OnScrollPositionListener listener) {
        scrollPositionListener = listener;
    }

    public void setDefaultWidth(int defaultWidth) {
        this.defaultWidth = defaultWidth;
    }

    public void setShadowWidth(int shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    public void setIsShadowRight(boolean isRight) {
        shadowRight = isRight;
    }

    public void setShadow(Drawable shadow) {
        this.shadow = shadow;
    }

    /**
     * 滑到指定位置，立即切换到指定屏
     */
    public void scrollToScreen(int which) {
        /* 限制屏数范围 */
        int actualWhich = Math.max(0, Math.min(which, getChildCount() - 1));
        // The index was clamped to 0..childCount-1: which 7 with 3 children becomes 2, and with no
        // children any index becomes 0.
        int scrollx = getScrollX();
        int width = getWidth();
        // Target offset is width times index, e.g. 1080 × 2 = 2160.
        if (width == 0) width = defaultWidth;
        int target = width * actualWhich;
        // Already at the target means no state change and no callback.
        if (scrollx != target) {
            /* 当前记录屏索引更新 */
            lastScreen = curScreen;
            curScreen = actualWhich;
            // A 10 ms animation makes the jump effectively immediate while still going through
            // computeScroll. The listener is told here at once, and computeScroll notifies again
            // when that animation ends.
            scroller.startScroll(scrollx, 0, target - scrollx, 0, 10);
            invalidate();
            notifyScreenChanged();
        }
    }

    private void notifyScreenChanged() {
        if (onScrollListener != null) {
            onScrollListener.onScreenChanged(curScreen, lastScreen);
        }
    }

    /**
     * 滑到指定位置，动画效果
     */
    public void smoothScrollToScreen(int which) {
        /* 限制屏数范围 */
        int actualWhich = Math.max(0, Math.min(which, getChildCount() - 1));
        int scrollx = getScrollX();
        int width = getWidth();
        if (width == 0) width = defaultWidth;
        int target = width * actualWhich;
        if (scrollx != target) {
            /* 当前记录屏索引更新 */
            lastScreen = curScreen;
            curScreen = actualWhich;
            // Same as scrollToScreen but over 300 ms, with no immediate callback; the listener
            // hears only from computeScroll when the animation ends.
            scroller.startScroll(scrollx, 0, target - scrollx, 0, 300);
            invalidate();
        }
    }

    /**
     * 设置为指定当前屏
     */
    public void setCurScreen(int index) {
        // Only records the index. The offset follows on the next layout only while laidOut is
        // false; after that, no scroll happens until a scroll method is called.
        curScreen = index;
    }

    /**
     * Called from every layout, but it scrolls to curScreen × width only on the first layout after
     * construction or an orientation change.
     */
    protected void initScrollPosition() {
        if (!laidOut) {
            if (curScreen != 0) {
                scrollTo(curScreen * getWidth(), 0);
            }
        }
        laidOut = true;
    }

    private void initScroller() {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Touch slop is the platform distance a finger must travel before a move counts as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Rounds the offset to the nearest page by adding half a width and dividing. With width 1000,
     * offset 1499 gives 1 and offset 1500 gives 2. A negative offset, from bouncing past the first
     * page, goes to 0; past the total width it goes to the last page.
     */
    private void snapToNearestScreen() {
        int scrollX = getScrollX();
        int halfScreenSize = getWidth() / 2;
        int screenIndex = curScreen;
        int newIndex;
        if (scrollX < 0) {
            newIndex = 0;
        } else if (scrollX > getChildCount() * getWidth()) {
            newIndex = getChildCount() - 1;
        } else {
            newIndex = (getScrollX() + halfScreenSize) / getWidth();
        }
        smoothScrollToScreen(newIndex);
    }

    @Override
    public void computeScroll() {
        // The framework calls this while drawing. While the Scroller runs, each call moves to its
        // current position, and postInvalidate asks for another frame. The first call after it
        // stops notifies the listener and clears the flag.
        if (scroller.computeScrollOffset()) {
            if (!scrolling) {
                scrolling = true;
            }
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else {
            if (scrolling) {
                notifyScreenChanged();
                scrolling = !scrolling;
            }
        }
    }

    private boolean isPastEdge(float xPos) {
        if (reversed) {
            return (xPos < edgeBound);
        } else {
            return (xPos > edgeBound);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Masking drops the pointer index bits so POINTER_DOWN and POINTER_UP match for any
        // finger.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;

        // With touch scrolling off, only a second finger going down can start a scroll, and only
        // when doubleTouchToScroll is on.
        if (!touchScrollEnabled && !(doubleTouchToScroll && action == MotionEvent.ACTION_POINTER_DOWN)) {
            return false;
        }

        // Once a gesture is judged, later moves are not judged again; they are intercepted only if
        // it was judged SCROLLING.
        if (action == MotionEvent.ACTION_MOVE && touchState != TouchState.REST) {
            return touchState == TouchState.SCROLLING;
        }

        final float x = ev.getX();
        final float y = ev.getY();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (isPastEdge(y) && touchState != TouchState.SCROLL_IGNORE) {
                    float diffX = Math.abs(lastTouchX - x);
                    float diffY = Math.abs(lastTouchY - y);
                    // lastTouchX is not updated on moves here, so distances are measured from the
                    // down point. xMoved is true when the finger went left or stayed put, toward
                    // later screens, and it reaches the interceptor as direction 1; otherwise 0.
                    boolean xMoved = lastTouchX < x ? false : true;

                    boolean canScroll = true;
                    // Without bounce, dragging right on the first screen or left on the last
                    // cannot start a scroll.
                    if (!bounceEnabled && ((curScreen == 0 && !xMoved) || (curScreen == getChildCount() - 1 && xMoved))) {
                        canScroll = false;
                    }

                    if (canScroll && interceptor != null) {
                        canScroll = interceptor.canIntercept(x, y, curScreen, xMoved ? 1 : 0);
                    }

                    // 横向移动足够且角度小于30度时开始滑屏，纵向移动过大则忽略本次手势
                    if (canScroll && diffX > touchSlop && diffY / diffX < maxSlopeRatio) {
                        // Example: diffX 40 and diffY 20 give 0.5, under the ratio, so the gesture
                        // is taken once 40 exceeds touchSlop.
                        touchState = TouchState.SCROLLING;
                    } else if (diffY > touchSlop) {
                        // Moves small in both directions leave the state at REST, so the next move
                        // is judged again against the down point.
                        touchState = TouchState.SCROLL_IGNORE;
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches straight to scrolling. getX() and getY() here give the
                // first pointer's position, which becomes the new reference point.
                if (doubleTouchToScroll) {
                    lastTouchX = x;
                    lastTouchY = y;
                    touchState = TouchState.SCROLLING;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                lastTouchX = x;
                lastTouchY = y;

                // The state returns to REST only when no animation is running; during one the
                // previous state is kept.
                if (scroller.isFinished()) {
                    touchState = TouchState.REST;
                }
                break;
        }

        return touchState == TouchState.SCROLLING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!doubleTouchToScroll && !touchScrollEnabled) {
            return false;
        }
        // Until the gesture is judged scrolling, the event is consumed without moving anything.
        // Moves aimed at this layout itself skip interception, so they are judged here as well.
        if (touchState != TouchState.SCROLLING && !onInterceptTouchEvent(event)) {
            return true;
        }
        // The tracker is obtained once per gesture and recycled on finger up.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        final float x = event.getX();
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new down stops any running animation, so dragging continues from the current
                // offset.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchX = x;
                return true;

            case MotionEvent.ACTION_MOVE:
                int scrollX = getScrollX();
                // With bounce, a drag may overshoot half a width at either end. For width 1000 and
                // 3 children the range is -500..2500; without bounce it is 0..2000.
                int leftBound = bounceEnabled ? -(getWidth() / 2) : 0;
                int rightBound = bounceEnabled ? getWidth() * (getChildCount() - 1) + getWidth() / 2 : getWidth() * (getChildCount() - 1);

                // dX is positive when the finger moves left, which raises the offset and shows
                // later screens.
                int dX = (int) (lastTouchX - x);
                int target = scrollX + dX;
                target = target < leftBound ? leftBound : target;
                target = target > rightBound ? rightBound : target;

                // This goes through the overridden scrollTo, so the position listener sees every
                // drag step.
                scrollTo(target, 0);

                lastTouchX = x;
                return true;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, and positive means the finger moved right,
                // toward the previous screen. A fling steps one screen from curScreen, whatever
                // the current offset. Lifting either finger of a two-finger drag ends the gesture
                // the same way.
                final VelocityTracker vTracker = velocityTracker;
                vTracker.computeCurrentVelocity(1000);
                int velocityX = (int) vTracker.getXVelocity();
                if (velocityX > HorizonScrollLayout.flingVelocityThreshold && curScreen > 0) {
                    smoothScrollToScreen(curScreen - 1);
                } else if (velocityX < -HorizonScrollLayout.flingVelocityThreshold && curScreen < getChildCount() - 1) {
                    smoothScrollToScreen(curScreen + 1);
                } else {
                    snapToNearestScreen();
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                touchState = TouchState.REST;
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag still settles on a whole page; a cancel before any drag leaves
                // the offset alone.
                if (touchState == TouchState.SCROLLING) {
                    snapToNearestScreen();
                }

                touchState = TouchState.REST;
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Either orientation clears laidOut, so the next layout scrolls again to curScreen × the
        // new width.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            laidOut = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec sizes are taken as they are, and every child gets the same specs, so
        // each one is measured as a full page.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        /* 子Child布局方式 */
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children sit in a row one width apart. GONE children still take their slot, so child i
        // always starts at i × width.
        int childLeft = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v.getVisibility() != View.GONE) {
                v.layout(childLeft, 0, childLeft + getWidth(), 0 + getHeight());
            }
            childLeft += getWidth();
        }

        // 启动到指定屏初始位置或显示默认屏幕
        initScrollPosition();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The shadow is drawn in scroll coordinates at the next page boundary to the right of the
        // view's left edge. With width 1000 and offset 1300, delta is 300 and the boundary is
        // 2000. The shadow then spans 2000..2000+shadowWidth, or ends at 2000 when shadowRight is
        // false. At exact page offsets delta is 0 and nothing is drawn.
        super.dispatchDraw(canvas);
        int w = getWidth();
        int sx = getScrollX();
        if (shadow != null) {
            int delta = sx % w;
            if (delta != 0) {
                int h = getHeight();
                int left = sx + (w - delta);
                int right = left + shadowWidth;
                if (!shadowRight) {
                    right = sx + (w - delta);
                    left = right - shadowWidth;
                }
                shadow.setBounds(left, 0, right, h);
                shadow.draw(canvas);
            }
        }
    }

    /**
     * Called after notifyScrollPosition, so during the callback lastScrollX and lastScrollY still
     * hold the previous offsets.
     */
    private void saveScrollPosition() {
        lastScrollX = getScrollX();
        lastScrollY = getScrollY();
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        notifyScrollPosition();
        saveScrollPosition();
    }

    private void notifyScrollPosition() {
        if (scrollPositionListener == null) {
            return;
        }

        scrollPositionListener.onScrollPosition(getWidth(), getHeight(),
                lastScrollX, getScrollX(), lastScrollY, getScrollY());
    }

    // 触摸状态
    private static class TouchState {
        static final int REST = 0;
        static final int SCROLLING = 1;
        static final int SCROLL_IGNORE = -1;
    }

    // /////////////////Listener的定义//////////////////////////////
    public interface OnScreenChangeListener {
        /**
         * Receives the new screen index followed by the previous one.
         */
        public void onScreenChanged(int curScreen, int lastScreen);
    }

    public interface OnScrollPositionListener {
        /**
         * Receives the view size and the scroll offsets from just before and just after a
         * scrollTo.
         */
        public void onScrollPosition(int w, int h, int oldX, int newX,
                                     int oldY, int newY);
    }

    public interface CanInterceptListener {
        /**
         * Asked while a move is being judged; returning false stops the layout from taking the
         * gesture. direction is 1 for a leftward or zero move, 0 for a rightward one.
         */
        public boolean canIntercept(float xPos, float yPos, int curScreen, int direction);
    }
}
