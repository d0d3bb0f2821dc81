/*
 * Shows book pages from three screen-sized bitmaps (previous, current and next) and turns them by
 * touch. onTouchEvent picks the turn direction on the first drag past touch slop, or from the side
 * of a tap. It asks the PageTouchListener whether a page lies that way, and on release hands the
 * Scroller to the animation provider. computeScroll feeds scroller positions to the provider until
 * the end point, where a committed turn rotates the bitmaps, updates the listener and calls
 * finishTurn. A touch during an animation first runs abortAnimation, which jumps to the end and
 * commits the same way. The listener must be set before touches arrive.
 */
package com.garbevia.freebook.read;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.garbevia.freebook.read.anim.AnimationProvider;

import app.reader.ReadGestureListener;
import app.reader.ReadSettings;
import app.reader.anim.AlternateAnimation;
import app.reader.anim.DefaultAnimation;
import app.reader.anim.ExtendedAnimation;
import app.reader.anim.ScrollAnimation;
import app.reader.api.BitmapProvider;
import app.util.ScreenUtils;

public class ReadView extends View implements BitmapProvider {

    public static float pageScale = 1;
    public static final String TAG = "BookPageWidget";
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Per-gesture state. isMoved turns true once the finger passes touch slop, and isNext is true
     * for a forward turn. isCancelPage makes the release snap back instead of turning. blocked
     * marks a drag toward a side with no page, so the release starts no animation.
     */
    public Boolean isMoved = false;
    public Boolean isNext = false;
    public Boolean isCancelPage = false;
    public Boolean blocked = false;

    /**
     * Touch-down point and last handled move point. lastX and lastY stay 0 after ACTION_DOWN until
     * the first move past slop, which is how onTouchEvent tells the first move from later ones.
     */
    public int downX = 0;
    public int downY = 0;
    public int lastX = 0;
    public int lastY = 0;
    /**
     * True from the first accepted drag move, or from a release that starts an animation, until
     * finishTurn; onDraw and deferRefreshIfRunning read it.
     */
    public Boolean running = false;
    public AnimationProvider animationProvider;

    /**
     * Opaque ARGB color painted over the whole canvas before each draw.
     */
    public int mBgColor = 0xFFCE_C29C;
    public Scroller mScroller;
    public GestureDetector mGestureDetector;
    public PageTouchListener mTouchListener;
    /**
     * isAnimating makes the next touch abort the scroll first. scrollFinished is cleared when a
     * release starts an animation and keeps computeScroll from committing the same turn twice.
     */
    public boolean isAnimating;
    public boolean scrollFinished = false;
    /**
     * Set through the static setters below. When cancelPending is set and lockedDirection equals
     * isNext at release, a cancelled drag becomes a committed turn instead of calling the
     * listener's cancel.
     */
    public boolean cancelPending = false;
    public boolean lockedDirection = false;
    public Context mContext;
    /**
     * Page buffers sized to the real display; swapBitmaps rotates these references instead of
     * copying pixels.
     */
    public Bitmap curBitmap;
    public Bitmap preBitmap;
    public Bitmap nextBitmap;
    /**
     * Set by deferRefreshIfRunning; it makes finishTurn call onPendingComplete once instead of
     * invalidating.
     */
    public boolean deferredRefresh;
    /**
     * Built during field initialization, so it exists before the constructor creates the
     * GestureDetector that uses it.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new ReadGestureListener(this);
    public boolean reserved = false;

    /**
     * Callbacks through which the view asks whether neighbouring pages exist, moves the page index
     * and reports taps, pointer moves and turn ends.
     */
    public interface PageTouchListener{
        public void cancel();
        public void onCenterTap();
        public Boolean hasPrevPage();
        public Boolean hasNextPage();
        public void changeCurIndex(boolean isNext);
        public void onPrevPage();
        public void onNextPage();
        public void onPointerMoved(float x, float y);
        public void onContentReset();
        public void onPendingComplete();
        /**
         * Called once the scroll animation has finished and the bitmap
         * swap and invalidation are done.
         */
        public void onPageSettled();
    }


    /**
     * Both setters store the value on the given view and return it, so a call can sit inside an
     * expression.
     */
    public static boolean setCancelPending(ReadView view, boolean cancelPending) {
        view.cancelPending = cancelPending;
        return cancelPending;
    }

    public static boolean setLockedDirection(ReadView view, boolean lockedDirection) {
        view.lockedDirection = lockedDirection;
        return lockedDirection;
    }

    public ReadView(Context mContext) {
        this(mContext,null,0);
    }
    public ReadView(Context mContext, AttributeSet mAttrs) {
        this(mContext,mAttrs,0);
    }
    /**
     * initBitmaps must run before the animation provider is built, since it fills screenWidth and
     * screenHeight; built earlier, the provider would get 0 by 0.
     */
    public ReadView(Context mContext, AttributeSet mAttrs, int mStyleId) {
        super(mContext,mAttrs,mStyleId);
        this.mContext=mContext;
        initBitmaps();
        mScroller = new Scroller(getContext(), new DecelerateInterpolator());
        animationProvider=new DefaultAnimation(screenWidth, screenHeight,this);
        mGestureDetector = new GestureDetector(mContext,gestureListener);

    }

    private void initBitmaps() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // Page bitmaps use the real display size
        DisplayMetrics realMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(realMetrics);

        int mScreenWidth = realMetrics.widthPixels;
        int mScreenHeight = realMetrics.heightPixels;
        screenWidth = mScreenWidth;
        screenHeight = mScreenHeight;

        // RGB_565 keeps 2 bytes per pixel with no alpha. At 1080 by 2340, each buffer takes 1080 ×
        // 2340 × 2 = 5,054,400 bytes (about 4.8 MB), and three are held.
        curBitmap = Bitmap.createBitmap(
                screenWidth, screenHeight,
                Bitmap.Config.RGB_565
        );
        preBitmap = Bitmap.createBitmap(
                screenWidth, screenHeight,
                Bitmap.Config.RGB_565
        );
        nextBitmap = Bitmap.createBitmap(
                screenWidth, screenHeight,
                Bitmap.Config.RGB_565
        );
    }

    /**
     * Fills the whole bitmap with the background color from ReadSettings; the draw filter sets
     * anti-aliasing and bitmap filtering on paints used through this canvas.
     */
    private void drawBackground(Bitmap bitmap){
        Canvas bgCanvas = new Canvas(bitmap);
        bgCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        bgCanvas.drawColor(ReadSettings.getInstance().getBgColor(mContext));
    }

    /**
     * Feeds a synthetic tap through onTouchEvent. With x at 50 and no movement, the tap lands left
     * of half width and outside the middle third on views 150 pixels or wider, so it requests the
     * previous page.
     */
    public void simulateLeftTap() {
        long now = SystemClock.uptimeMillis();
        float x = 50;
        float y = 500;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up   = MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        // Use the same dispatch path as real touches
        onTouchEvent(down);
        onTouchEvent(up);

        // Events from MotionEvent.obtain go back to the pool only after both have been dispatched.
        down.recycle();
        up.recycle();
    }

    /**
     * Taps at the display width reported by ScreenUtils. When the view spans that width, this lies
     * right of half width and past the middle third, so the release requests the next page.
     */
    public void simulateRightTap() {
        float x = ScreenUtils.getDisplayWidth();
        float y = 500;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up   = MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        // Use the same dispatch path as real touches
        onTouchEvent(down);
        onTouchEvent(up);

        down.recycle();
        up.recycle();
    }

    /**
     * Acts only while the scroller is still running. It jumps to the end point, moves the provider
     * and listener there, commits the turn unless it was a cancel, then runs finishTurn. This
     * leaves the same state computeScroll reaches at the natural end.
     */
    public void abortAnimation() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
            animationProvider.setTouchPoint(mScroller.getFinalX(), mScroller.getFinalY());
            mTouchListener.onPointerMoved(mScroller.getFinalX(), mScroller.getFinalY());

            if (!isCancelPage) {
                // Bitmaps rotate before changeCurIndex, so when the listener learns the new index,
                // curBitmap already holds the former next or previous buffer. The hasNextPage or
                // hasPrevPage check runs after the index change, and onNextPage or onPrevPage runs
                // only when it returns true.
                swapBitmaps(isNext);
                System.out.println("abortAnimation changeCurIndex ");
                mTouchListener.changeCurIndex(isNext);
                if (mTouchListener != null) {
                    if (isNext) {
                        if (mTouchListener.hasNextPage())  mTouchListener.onNextPage();
                    } else {
                        if (mTouchListener.hasPrevPage())   mTouchListener.onPrevPage();
                    }
                }
            }
            finishTurn();
        }
    }

    /** Ends a turn once it is committed or cancelled, from computeScroll or abortAnimation. */
    private void finishTurn() {
        // Clears the turn flags so the next draw takes the non-running path and later touches no
        // longer abort.
        running = false;
        isAnimating = false;
        scrollFinished = true;
        // A refresh deferred during the turn replaces the plain redraw with onPendingComplete, and
        // the flag is cleared so it fires once.
        if (deferredRefresh) {
            if (mTouchListener != null) mTouchListener.onPendingComplete();
            deferredRefresh = false;
        } else {
            postInvalidate();
        }
        // Animation has settled and the swap/invalidation is done
        if (mTouchListener != null) mTouchListener.onPageSettled();
    }

    /**
     * Runs as part of each draw. computeScrollOffset stays true through the frame where the
     * scroller reaches its end, with current equal to final, and that is where the turn commits;
     * scrollFinished blocks a second commit. Other frames post another invalidate, which keeps the
     * draw and computeScroll loop going.
     */
    @Override
    public void computeScroll() {
        if(mScroller.computeScrollOffset()){
            isAnimating = true;
            float cx = mScroller.getCurrX();
            float cy = mScroller.getCurrY();
            float fx = mScroller.getFinalX();
            float fy = mScroller.getFinalY();
            animationProvider.setTouchPoint(cx, cy);
            if (cx == fx && cy == fy && !scrollFinished) {
                if (!isCancelPage) {
                    swapBitmaps(isNext);
                    mTouchListener.changeCurIndex(isNext);
                    if (mTouchListener != null) {
                        if (isNext) {
                            if (mTouchListener.hasNextPage()) mTouchListener.onNextPage();
                        } else {
                            if (mTouchListener.hasPrevPage()) mTouchListener.onPrevPage();
                        }
                    }
                }
                finishTurn();
            } else {
                postInvalidate();
            }

        }
        super.computeScroll();
    }

    @Override
    public Bitmap getCurBitmap(){return curBitmap;}
    @Override
    public Bitmap getNextBitmap(){return nextBitmap;}
    @Override
    public Bitmap getPreBitmap(){return preBitmap;}

    public boolean isRunning(){
        return running;
    }

    /**
     * Rotates references without copying. Going forward from pre A, cur B and next C gives pre B,
     * cur C and next A, so the old previous buffer is reused for the next page. Going backward
     * from the same start gives pre C, cur A and next B.
     */
    public void swapBitmaps(boolean isNext){
        Bitmap tempBitmap=null;
        if(isNext) {
            tempBitmap = curBitmap;
            curBitmap = nextBitmap;
            nextBitmap = tempBitmap;

            tempBitmap = preBitmap;
            preBitmap = nextBitmap;
            nextBitmap = tempBitmap;

        }else{

            Bitmap tmp=nextBitmap;
            nextBitmap=curBitmap;
            curBitmap=preBitmap;
            preBitmap=tmp;
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // Paints mBgColor first, then lets the provider draw: drawStatic while running is true,
        // drawDynamic otherwise.
        canvas.drawColor(mBgColor);
        Log.e("onDraw", "isNext:"+ isNext+"          isRuning:"+running);
        if (running) {
            animationProvider.drawStatic(canvas);
        } else {
            animationProvider.drawDynamic(canvas);
        }
    }
    /**
     * Any touch during an animation first aborts and commits it, so each gesture starts from
     * settled bitmaps. Every event goes to the gesture detector and sets the provider's touch
     * point. The method returns true for all events so the view keeps receiving the rest of the
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        if (isAnimating)
            abortAnimation();
        mGestureDetector.onTouchEvent(event);
        int x = (int) event.getX();
        int y = (int) event.getY();
        animationProvider.setTouchPoint(x,y);

        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {

            // ACTION_DOWN resets all per-gesture state, including running and blocked, and records
            // the start point.
            downX = (int)event.getX();
            downY = (int)event.getY();
            lastX = 0;
            lastY = 0;
            isMoved = false;
            blocked = false;
            isNext=false;
            running=false;
            animationProvider.setTouch(downX, downY);
            Log.e(TAG,"ACTION_DOWN");
        }else if(event.getAction() == MotionEvent.ACTION_MOVE)
        {
            ViewConfiguration conf = ViewConfiguration.get(getContext());
            int slop = conf.getScaledTouchSlop();
            // Once the finger passes slop on either axis, isMoved stays true for the rest of the
            // gesture.
            if (!isMoved)
                isMoved = Math.abs(downX - x) > slop || Math.abs(downY - y) > slop;
            if(isMoved)
            {

                isMoved = true;
                // The first move decides direction from the horizontal sign: dragging right asks
                // for the previous page, dragging left or straight vertically asks for the next.
                // For example, down at 800 with x at 700 gives a forward turn. With no page that
                // way, blocked is set and the method returns before running is set and before
                // onPointerMoved.
                if(lastX == 0 && lastY == 0){
                    Log.e(TAG,"isMove");
                    isNext = (x-downX)>0 ? false : true;
                    isCancelPage = false;
                    Boolean hasCand = false;
                    if (isNext) {
                        hasCand = mTouchListener.hasNextPage();
                        animationProvider.setDirection(AnimationProvider.Direction.next);
                        if (!hasCand) {
                            blocked = true;
                            return true;
                        }
                    } else {
                        hasCand = mTouchListener.hasPrevPage();
                        animationProvider.setDirection(AnimationProvider.Direction.pre);
                        if (!hasCand) {
                            blocked = true;
                            return true;
                        }
                    }
                    Log.e(TAG,"isNext:"+isNext);
                }else{
                    // Later moves decide whether the release cancels. Forward, the test amounts to
                    // dragging left by less than half the width: at width 1080 with down at 900, x
                    // 500 gives 1080 − 900 + 500 = 680 > 540, a cancel, while x 300 gives 480, a
                    // turn. Backward, the finger being left of half width cancels, whatever the
                    // start.
                    if(isNext){
                        if(screenWidth-downX+x> screenWidth/2.0f){
                            isCancelPage = true;
                            animationProvider.setRunning(true);
                        }else{
                            isCancelPage = false;
                            animationProvider.setRunning(false);
                        }
                    }else{
                        float currentPos = x;
                        float threshold = screenWidth/2.0f;
                        if(currentPos < threshold){
                            animationProvider.setRunning(true);
                            isCancelPage = true;
                        }else{
                            animationProvider.setRunning(false);
                            isCancelPage = false;
                        }
                    }
                    Log.e(TAG,"cancelPage:"+isCancelPage);
                }
                lastX = x;
                lastY = y;
                // running is set on every move past slop, so onDraw switches to drawStatic while
                // the finger drags.
                running = true;
                postInvalidate();
            }
        }else if(event.getAction() == MotionEvent.ACTION_UP)
        {
            // A release without movement is a tap. A touch-down x in the middle third calls
            // onCenterTap and turns nothing; at width 1080 that is 361 to 719. Otherwise the
            // release x picks the side, and a side with no page returns without starting any
            // animation.
            if(!isMoved){
                isCancelPage = false;
                animationProvider.setRunning(false);
                int rightBound = screenWidth;
                if (downX > rightBound/3 && downX < rightBound*2/3 ) {
                    if (mTouchListener != null) mTouchListener.onCenterTap();
                    return true;
                }
                Boolean hasCand = false;
                if(x < screenWidth / 2){
                    isNext = false;
                }else{
                    isNext = true;
                }
                if (isNext) {
                    hasCand = mTouchListener.hasNextPage();
                    animationProvider.setDirection(AnimationProvider.Direction.next);
                    if (!hasCand) {
                        return true;
                    }
                } else {
                    hasCand = mTouchListener.hasPrevPage();
                    animationProvider.setDirection(AnimationProvider.Direction.pre);
                    if (!hasCand) {
                        return true;
                    }
                }

            }
            // A pending cancel whose locked direction matches this turn clears the cancel, so the
            // turn commits at the end of the scroll. Otherwise a cancelled drag calls the
            // listener's cancel, and the turn is not committed.
            if (isCancelPage && mTouchListener != null) {
                if (!cancelPending) {
                    mTouchListener.cancel();
                }
                else if (lockedDirection == isNext) {
                    animationProvider.setRunning(false);
                    isCancelPage = false;
                    cancelPending = false;
                }
            }
            Log.e(TAG,"isNext:"+isNext+"");
            // Only a drag toward a missing page sets blocked. Otherwise the release starts the
            // scroll, clears scrollFinished to allow one commit, and posts a redraw so
            // computeScroll begins.
            if (!blocked) {
                running = true;
                isAnimating = true;
                scrollFinished = false;
                animationProvider.startAnimation(mScroller);

                postInvalidate();
            }
        }

        // Reached by every event that did not return early, including ACTION_DOWN.
        mTouchListener.onPointerMoved(x, y);
        return true;
    }

    public void setBgColor(int mBgColor) {
        this.mBgColor = mBgColor;
    }

    /**
     * Modes 0 to 3 pick an animation provider sized to the screen; any other value falls back to
     * DefaultAnimation.
     */
    public void setPageMode(int pageMode){
        switch(pageMode){
            case 0:
                animationProvider=new DefaultAnimation(screenWidth, screenHeight,this);
                break;
            case 1:
                animationProvider=new AlternateAnimation(screenWidth, screenHeight,this);
                break;
            case 2:
                animationProvider=new ScrollAnimation(screenWidth, screenHeight,this);
                break;
            case 3:
                animationProvider=new ExtendedAnimation(screenWidth, screenHeight,this);
                break;
            default:
                animationProvider=new DefaultAnimation(screenWidth, screenHeight,this);
                break;
        }
    }

    public void setTouchListener(PageTouchListener touchListener) {
        mTouchListener = touchListener;

    }

    /**
     * Redraw request from the BitmapProvider side. Unlike the postInvalidate used elsewhere,
     * invalidate must be called on the UI thread.
     */
    @Override
    public void updateView() {
        invalidate();
    }

    /**
     * If the animation is currently running, set a flag so that
     * `onPendingComplete()` is called once the animation settles.
     * Returns true if the refresh can happen immediately.
     */
    public boolean deferRefreshIfRunning() {
        // running also covers a finger drag, so a refresh requested mid-drag is deferred as well,
        // until the released turn reaches finishTurn.
        if (running) {
            deferredRefresh = true;
        }
        return !running;
    }
}
