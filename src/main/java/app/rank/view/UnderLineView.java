/*
 * Draws one rounded horizontal line whose colour and thickness come from the UnderLine styleable.
 * setGeometry places the line under a span with a 10% inset on each side. updateGrowth stretches
 * or shrinks the right end in proportion to a change in scroll ratio, and animateStroke animates
 * the right end back to its resting point through UnderLineAnimationListener.
 */
package app.rank.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garbevia.freebook.R;

import app.util.Logger;

public class UnderLineView extends View {

    /**
     * Both paints get identical settings in init, but onDraw strokes with paint1.
     */
    public Paint paint1,
            paint2;

    public float originX;
    public float originY;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float mLeft;
    public float mWidth;
    public int mColor;
    public float mSize;
    /**
     * The last ratio applied by updateGrowth. Keeping it lets each call apply only the difference
     * from the previous one.
     */
    public float scrollRatio = 0;

    public UnderLineView(Context context) {
        this(context, null);
    }

    public UnderLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UnderLine);
        // 0 and 1 are positions in the UnderLine styleable array. The colour defaults to black and
        // the thickness to the dp_2 dimension.
        mColor = a.getColor(0, Color.BLACK);
        mSize = a.getDimension(1, getResources().getDimension(R.dimen.dp_2));
        a.recycle();
        // init must run after the attributes are read, because it copies mColor and mSize into the
        // paints.
        init();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private void init(){
        paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(mColor);
        paint2.setColor(mColor);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStrokeWidth(mSize);
        paint2.setStrokeWidth(mSize);
        // Placing the line at y = mSize / 2 makes a stroke of width mSize, centred on that y,
        // start at the view's top edge. For a 4-pixel stroke, y is 2.
        startY = mSize/2;
        endY = mSize/2;
    }


   public  void animateStroke(float stroke_len){
        clearAnimation();
        // Animates endX from its current value to startX + 0.8 * mWidth, the resting end that
        // setGeometry sets, over 500 ms. With left 10 and width 50, startX is 15 and the target is
        // 55.
        ValueAnimator del_anim = ValueAnimator.ofFloat(endX, (float) ((double)startX+(double) mWidth *0.8));
        del_anim.setDuration(500);
        del_anim.addUpdateListener(new UnderLineAnimationListener(this));
        del_anim.start();
    }

    public void updateGrowth(float progress, float increase){
        // At most one branch runs, because the first assigns scrollRatio = increase before the
        // second check. An equal ratio changes nothing.
        if(scrollRatio<increase) {
            Logger.verbose("grouth","总的增长量="+(mWidth+2*mLeft)*scrollRatio+"，两个尾部距离="+(mWidth+2*mLeft)+"，比例="+scrollRatio);
            // Growth and shrink both use the change in ratio: with mLeft 10 and mWidth 50 the span is
            // 70, so a rise from 0 to 0.4 adds 14 to endX.
            endX+=(mWidth+2*mLeft)*(increase-scrollRatio)/2;
            scrollRatio = increase;
            requestLayout();
            invalidate();
        }
        if(scrollRatio>increase){
            Logger.verbose("grouth","总的增长量="+(mWidth+2*mLeft)*scrollRatio+"，两个尾部距离="+(mWidth+2*mLeft)+"，比例="+scrollRatio);
            // Shrinking mirrors growth. Dropping from 0.4 back to 0.1 with a span of 70 removes 70
            // * 0.3 / 2 = 10.5 from endX.
            endX-=(mWidth+2*mLeft)*(scrollRatio-increase)/2;
            scrollRatio = increase;
            requestLayout();
            invalidate();
        }

    }

    /**
     * Sets only the geometry. It does not reset scrollRatio or request a redraw.
     */
    public void setGeometry(float left, float width){
        mLeft = left;
        mWidth = width;
        // Left 10 and width 50 give startX 15 and endX 55, a line over the middle 80% of the span.
        // The 0.1 and 0.8 factors are applied in double precision before the cast back to float.
        startX = (float) ((double)left+0.1*(double)width);
        endX = (float) ((double)startX+(double)width*0.8);
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(startX,startY,endX,endY,paint1);

    }
}
