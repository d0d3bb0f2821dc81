/*
 * Draws a row of six round dots in a view that always measures 130 by 30 pixels. Every constructor
 * gathers the six Paint fields into dotPaints. onDraw colours each list entry and draws it in its
 * own translated slot, and applyDotColors recolours the same entries with a second colour
 * resource. Each instance also creates a Timer and an IndicatorTask bound to this view.
 */
package app.rank.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.garbevia.freebook.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DotIndicatorView extends View {

    /**
     * The drawing loop walks this list, so its size decides how many dots are drawn.
     * applyDotColors expects at least six entries.
     */
    public List<Paint> dotPaints;
    /**
     * radius, height and width are raw pixels with no density scaling. They feed onMeasure and the
     * drawCircle coordinates directly.
     */
    public final int radius = 7;
    public final int height = 30;
    public final int width = 130;
    public Context mContext;

    public Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Timer timer = new Timer();
    /**
     * The task receives this view while the fields are being initialised, before any constructor
     * body runs.
     */
    public TimerTask blinkTask = new IndicatorTask(this);


    public DotIndicatorView(Context context) {
        super(context);
        // This runs after the field initialisers, so the list captures the six paints created
        // above. The other constructors repeat the same step.
        dotPaints = new ArrayList<>(Arrays.asList(paint1, paint2, paint3, paint4, paint5, paint6));
        init(context);

    }

    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaints = new ArrayList<>(Arrays.asList(paint1, paint2, paint3, paint4, paint5, paint6));
        init(context);
    }

    public DotIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaints = new ArrayList<>(Arrays.asList(paint1, paint2, paint3, paint4, paint5, paint6));
        init(context);
    }

    /**
     * Limited to API 21 and later, the level that added the four-argument View constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DotIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dotPaints = new ArrayList<>(Arrays.asList(paint1, paint2, paint3, paint4, paint5, paint6));
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < dotPaints.size(); i++) {
        }

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // These assignments put fresh Paint objects in the fields on every draw. The loop below
        // draws through dotPaints, whose entries are still the paints captured by the constructor.
        paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Dots are laid out left to right from offset 7, stepping 21 (three radii): centres at x =
        // 14, 35, 56, 77, 98, 119 and y = height / 2 (15), so each dot fits inside the view.
        int offset = radius;
        // each dot is drawn in its own translated slot, 3 radii apart
        for (int i =0;i< dotPaints.size();i++){
            // The colour is set again on every draw, so any colour given to these paints earlier,
            // such as by applyDotColors, is overwritten before the dot is drawn.
            dotPaints.get(i).setColor(getResources().getColor(R.color.color_d8d8d8));
            // save and restore bracket each translate, so every slot is measured from the canvas
            // origin and only the offset variable accumulates.
            canvas.save();
            canvas.translate(offset,0);
            canvas.drawCircle(radius,height/2,radius,dotPaints.get(i));
            offset+=3*radius;
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The result does not depend on the measure specs read above. The view reports 130 by 30
        // whatever the parent allows, which leaves 4 pixels after the last dot's right edge at
        // 126.
        setMeasuredDimension(width,height);
    }


    private void applyDotColors(){
        // Loops a fixed six times, matching the six paints each constructor adds. A shorter list
        // would throw IndexOutOfBoundsException.
        for(int i=0;i<6;i++){
            dotPaints.get(i).setColor(getResources().getColor(R.color.color_999999));
        }
    }



}
