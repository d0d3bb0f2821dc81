/*
 * Draws a circular reading-timer indicator: a full background ring, an optional progress arc whose
 * sweep is mAngle, and a tinted icon centred inside. Two infinite linear animators drive it: one
 * runs from 0 to 360 over duration milliseconds, the other from 0 to 1 every 3000 milliseconds.
 * Their listener objects receive this view and change its state through the static accessors at
 * the bottom. The lifecycle callbacks control the animators: onStart starts them, onPause pauses
 * them, and onCancel resumes or starts them. release cancels them and drops them, so a later
 * onStart rebuilds them.
 */
package com.garbevia.freebook.ui.main.bookView.readTime;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import android.support.annotation.Nullable;

import com.garbevia.freebook.R;

import app.cache.callback.DownloadListener;
import app.readtime.timer.ReadTimeViewFractionListener;
import app.readtime.timer.ReadTimeViewRepeatListener;
import app.readtime.timer.ReadTimeViewToggleListener;
import app.readtime.timer.ReadTimeViewUpdateListener;

public class ReadTimeView extends View implements DownloadListener {

    public ValueAnimator               mValueAnimator;
    public ValueAnimator               iconAnimator;
    public float                    mAngle = 0;
    /**
     * Read only when the animators are built, so a new value takes effect only after release and a
     * fresh onStart.
     */
    public int                      duration = 30*1000;
    public String                   ringColor = "#e4e2d1";
    public String                   progressColor = "#ffc230";
    public String                   gradientStartColor = "#b7ae9f";
    public String                   gradientEndColor = "#ffc230";
    public Bitmap                   goldIcon;
    public boolean                  isShowCicleProgress = true;
    public int                      tintColor = 0;
    public boolean                   mIsBack = false;
    public boolean                  isStarted;
    /**
     * Cleared by release, so the static getter returns null after that point.
     */
    public ReadTimeCallback         readTimeCallback;

    public ReadTimeView(Context context) {
        super(context);

        init();
    }

    public ReadTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ReadTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void initAnimators() {
        // With a single value, ValueAnimator animates from 0 up to that value, giving a 0 to 360
        // sweep.
        mValueAnimator = ValueAnimator.ofFloat(360);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setDuration(duration);
        mValueAnimator.addUpdateListener(new ReadTimeViewUpdateListener(ReadTimeView.this));
        mValueAnimator.addListener(new ReadTimeViewRepeatListener(ReadTimeView.this));
        // Infinite repeat means the animator never ends on its own, so stopping it depends on
        // pause, cancel or release.
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);

        iconAnimator = ValueAnimator.ofFloat(1F);
        iconAnimator.setInterpolator(new LinearInterpolator());
        iconAnimator.setDuration(3000);
        iconAnimator.addUpdateListener(new ReadTimeViewFractionListener(ReadTimeView.this));
        iconAnimator.addListener(new ReadTimeViewToggleListener(ReadTimeView.this));
        iconAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    private void init() {

        initAnimators();

        // The default icon is loaded here; onDraw assumes goldIcon is non-null.
        goldIcon = BitmapFactory.decodeResource(getResources(), R.drawable.bookview_gold_yellow_icon);
    }

    @Override
    public void onStart() {
        isStarted = true;
        // release nulls both animators, so they are rebuilt here before starting again.
        if(mValueAnimator == null) {
            initAnimators();
        }
        mValueAnimator.start();
        iconAnimator.start();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        if(mValueAnimator != null) {
            mValueAnimator.pause();
        }
        if(iconAnimator != null) {
            iconAnimator.pause();
        }
    }

    @Override
    public void onCancel() {
        // If onStart already ran, the paused animators continue from where they stopped; otherwise
        // they start from their initial value.
        if(isStarted) {
            mValueAnimator.resume();
            iconAnimator.resume();
        } else {
            mValueAnimator.start();
            iconAnimator.start();
        }
    }

    public void release() {
        readTimeCallback = null;
        // Pausing before cancelling stops updates; the nulled fields then make onStart recreate
        // fresh animators.
        iconAnimator.pause();
        iconAnimator.cancel();
        mValueAnimator.pause();
        mValueAnimator.cancel();
        iconAnimator = null;
        mValueAnimator = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The dp_3 dimension is used both as the inset of the arc bounds and as the stroke width.
        int diameter = (int)getResources().getDimension(R.dimen.dp_3);
        float left = diameter;
        float top = diameter;
        float right = getWidth() - diameter;
        float bottom = getHeight() - diameter;

        RectF rectF = new RectF();
        rectF.left = left;
        rectF.top = top;
        rectF.right = right;
        rectF.bottom = bottom;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(left);

        paint.setColor(Color.parseColor(ringColor));
        canvas.drawArc(rectF, 0, 360, false, paint);

        if(this.isShowCicleProgress) {
            paint.setColor(Color.parseColor(progressColor));
            canvas.save();
            // Android measures arc angles from the 3 o'clock position, so rotating by -90 degrees
            // around the centre makes the progress start at 12 o'clock.
            canvas.rotate(-90, getWidth()/2.f, getHeight()/2.f);
            canvas.drawArc(rectF, 0, mAngle, false, paint);
            canvas.restore();
        }

        int width = getWidth();
        int iconSize = goldIcon.getWidth();
        float dp9 = getResources().getDimension(R.dimen.dp_9);

        // The icon square has side dp_9 and is centred using the width only; newTop reuses
        // newLeft, so it is vertically centred only when the view is square.
        float newLeft = (getWidth() - dp9) / 2.f;
        float newTop = newLeft;
        float newRight = dp9 + newLeft;
        float newBottom = dp9 + newTop;

        RectF newRectF = new RectF(newLeft, newTop, newRight, newBottom);
        Paint goldPaint = new Paint();
        // SRC_ATOP paints tintColor over the icon's opaque pixels, keeping its shape.
        goldPaint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(goldIcon, null, newRectF, goldPaint);
    }

    public void setRingColors(String ring, String progress) {
        ringColor = ring;
        progressColor = progress;
    }

    public void setGradientColors(String start, String end) {
        gradientStartColor = start;
        gradientEndColor = end;
    }

    /**
     * Interpolates each RGB channel linearly and returns an opaque colour; isStart swaps the two
     * ends. For example, with fraction 0.5, start #b7ae9f (183,174,159) and end #ffc230
     * (255,194,48), red is 72*0.5+0.5+183 = 219.5, which gives 219. Green gives 184, and blue is
     * -55.5+0.5+159 = 104.
     */
    public int getGradientColor(final float fraction, boolean isStart) {
        String colorStart = gradientStartColor;
        String colorEnd = gradientEndColor;
        if(isStart) {
            colorStart = gradientEndColor;
            colorEnd = gradientStartColor;
        }
        int startColor = Color.parseColor(colorStart);
        int endColor = Color.parseColor(colorEnd);

        int startR = Color.red(startColor);
        int startB = Color.blue(startColor);
        int startG = Color.green(startColor);

        int endR = Color.red(endColor);
        int endB = Color.blue(endColor);
        int endG = Color.green(endColor);
        // Adding 0.5 before the int cast rounds each channel to the nearest value rather than
        // truncating it.
        return Color.argb(255, (int)((endR - startR) * fraction + .5 + startR), (int)((endG - startG) * fraction + .5 + startG), (int)((endB - startB) * fraction + .5 + startB));
    }

    public void setGoldIcon(int icon) {
        // The int is a drawable resource id; invalidate redraws the view with the new bitmap.
        goldIcon = BitmapFactory.decodeResource(getResources(), icon);

        invalidate();
    }

    public void setIsShowCicleProgress(boolean isShowCicleProgress) {
        this.isShowCicleProgress = isShowCicleProgress;

        invalidate();
    }

    public void setReadTimeCallBack(ReadTimeCallback callBack) {
        readTimeCallback = callBack;
    }

    public interface ReadTimeCallback {
        void onTimeUp();
    }

    // Static accessors used by the animator listeners.
    public static float setAngle(ReadTimeView obj, float z) {
        // The returned value lets callers chain the assignment.
        obj.mAngle = z;
        return z;
    }

    public static ReadTimeCallback getReadTimeCallBack(ReadTimeView obj) {
        return obj.readTimeCallback;
    }

    public static boolean getIsBack(ReadTimeView obj) {
        return obj.mIsBack;
    }

    public static boolean getIsShowCicleProgress(ReadTimeView obj) {
        return obj.isShowCicleProgress;
    }

    public static int setTintColor(ReadTimeView obj, int z) {
        obj.tintColor = z;
        return z;
    }

    public static boolean setIsBack(ReadTimeView obj, boolean z) {
        obj.mIsBack = z;
        return z;
    }
}
