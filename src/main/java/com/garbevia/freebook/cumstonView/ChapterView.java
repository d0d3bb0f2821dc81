package com.garbevia.freebook.cumstonView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.garbevia.freebook.R;

import app.reader.api.ListItem;
import app.reader.model.ChapterInfo;
import app.reader.model.TextItem;
import app.util.ScreenUtils;

import java.util.ArrayList;

public class ChapterView extends View {

    /**
     * The split display lines. onDraw casts every element to TextItem, so only TextItems may go in
     * this list.
     */
    public ArrayList<ListItem> lines = new ArrayList<>();

    public ChapterInfo chapter;

    public ChapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChapterView(Context context) {
        super(context);
        init();
    }

    private ArrayList<ListItem> toLines(ChapterInfo chapter) {
        return splitIntoLines(chapter);
    }
    /**
     * A null chapter gives null, not an empty list.
     */
    private ArrayList<ListItem> splitIntoLines(ChapterInfo chapter) {
        if (chapter == null) {
            return null;
        }

        String okContent =  chapter.getContent();
        // A leading '§' is dropped, so the text does not begin with an empty highlighted line.
        if(okContent.startsWith("§")){ //去掉开刺符
            okContent = okContent.substring(1);
        }

        // The replacements run in this order, so runs of '§' shrink: five in a row become "§§"
        // after the first replace and "§" after the last.
        okContent = okContent.replace("§§§§","§").replace("§§§","§").replace("§§","§");
        char[] chars = okContent.toCharArray();
        ArrayList<ListItem> items = new ArrayList<>();
        TextItem item;
        // This is the usable line width: the screen width minus mMargin on the left and on the
        // right.
        int width = (int) (ScreenUtils.getDisplayWidth() - (float) mMargin * 2.0f);
        int currentHeight = 0;
        String currentItem = "";
        float charWidth;
        item = new TextItem();
        item.setKey("     ");
        // The first line starts with a five-space indent, so x begins at the width of that indent.
        int x = (int) this.mTextPaint.measureText("     "); //缩进
        currentHeight = getHeight();
        currentHeight = finalHeight;
        // Each character is measured on its own. A line closes either at '§' or when adding the
        // character would pass the width. In the width case, the character that would not fit
        // opens the next line.
        for (int i = 0; i < chars.length; i++) {
            String text = "" + chars[i];
            charWidth = this.mTextPaint.measureText(text);
            // '§' ends a paragraph; otherwise wrap when the line is full
            if (text.equals("\u00a7") || (float) x + charWidth > (float) width) {
                if (text.equals("\u00a7")) {
                    // The line ended by '§' is flagged highlighted, which makes onDraw put
                    // titleGap after it instead of lineGap.
                    item.setHighlighted(true);
                    currentHeight = (int)((float)currentHeight - this.mTextPaint.getFontMetrics().descent + this.mTextPaint.getFontMetrics().ascent + (float)this.titleGap);
                } else {
                    currentHeight = (int)((float)currentHeight - this.mTextPaint.getFontMetrics().descent + this.mTextPaint.getFontMetrics().ascent + (float) this.lineGap);
                }
                items.add(item);
                item = new TextItem();
                x = 0;
            }
            // '§' itself is never drawn. The new line only gets the five-space indent, so "ab§cd"
            // becomes one highlighted line ending in "b" and an indented line holding "cd".
            if (!text.equals("\u00a7")) {
                item.setKey(item.getKey() + text);
                currentItem = currentItem + text;
                x = (int)((float) x + charWidth);
            }else{
                item.setKey(item.getKey()+"     ");
                x = x + (int) this.mTextPaint.measureText("     ");
            }
        }

        // The last line is added even when it is empty, so a non-null chapter always yields at
        // least one line.
        items.add(item);

        return items;
    }

    public int mMargin;
    public int mHeight;
    /**
     * Starts at 15, so the first 15 lines count as the page already covered by the starting
     * mHeight.
     */
    public int pageStart = 15;
    public int titleBaseline;
    public int lineGap;
    public int titleGap;
    public Paint mTextPaint;
    public Paint titlePaint;
    public int finalHeight;
    public boolean needsRelayout = false;

    private void init() {

        titlePaint = new Paint();
        titlePaint.setTextSize(getContext().getResources().getDimension(R.dimen.dp_17));
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setColor(Color.parseColor("#000000"));
        titlePaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setTextSize(getContext().getResources().getDimension(R.dimen.dp_16));
        mTextPaint.setColor(Color.parseColor("#262521"));
        mTextPaint.setAntiAlias(true);
        mMargin = (int) getContext().getResources().getDimension(R.dimen.dp_15);
        titleBaseline = (int) getContext().getResources().getDimension(R.dimen.dp_20);
        titleGap = (int) getContext().getResources().getDimension(R.dimen.dp_17);
        lineGap = (int) getContext().getResources().getDimension(R.dimen.dp_17);
        int titleHeight = (int) (titlePaint.getFontMetrics().descent - titlePaint.getFontMetrics().ascent);
        int textHeight = (int) (mTextPaint.getFontMetrics().descent-mTextPaint.getFontMetrics().ascent);
        // mHeight is the starting height for one page: the title, 15 text lines and 16 gaps.
        // finalHeight is the same sum for 30 lines and 31 gaps.
        mHeight = titleBaseline + titleHeight + textHeight * 15 + lineGap * 16;
        finalHeight = titleBaseline + titleHeight + textHeight * 30 + lineGap * 31;
    }

    public int getFinalHeight(){
        return finalHeight;
    }

    /**
     * Adds the height of the lines after pageStart to mHeight and returns the new total, counting
     * at most 15 lines with a lineGap each. With 20 lines and pageStart 15, it adds 5 line heights
     * and 5 gaps. It does not move pageStart, so each call adds again.
     */
    public int getNextHeight() {
        float baseLine = this.titlePaint.getFontMetrics().descent - this.titlePaint.getFontMetrics().ascent;
        float textlineHeight = this.mTextPaint.getFontMetrics().descent - this.mTextPaint.getFontMetrics().ascent;
        int skip = this.pageStart;

        if (this.lines.size() <= skip + 15) {
            mHeight = mHeight + (this.lines.size() - skip)* (int) textlineHeight + (this.lines.size() - skip)* (int) lineGap;
            return mHeight;
        } else {
            mHeight = mHeight + 15* (int) textlineHeight + 15 *(int) lineGap ;
            return mHeight;
        }
    }
    public int getNormolHeight(){
        return mHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        // The deferred split runs before the null check, so requestRelayout takes effect on the
        // next draw.
        if(needsRelayout){
            lines = splitIntoLines(chapter);
            needsRelayout = false;
        }
        if (chapter == null) {
            return;
        }

        //显示头
        String str = chapter.getLabel();
        // The ascent is negative, so subtracting it puts the top of the title glyphs at
        // titleBaseline.
        canvas.drawText(str, this.mMargin, this.titleBaseline - this.titlePaint.getFontMetrics().ascent, this.titlePaint);
        // Body text starts below the title's height, titleBaseline and titleGap.
        int y = (int) (0 + this.titlePaint.getFontMetrics().descent - this.titlePaint.getFontMetrics().ascent
                + this.titleGap + this.titleBaseline);
        //显示行
        for (TextItem line : (ArrayList<TextItem>) (ArrayList) lines) {
            String key = line.getKey();
            canvas.save();
            // Each line is drawn in a frame shifted down to y, with its baseline at -ascent, so
            // the line's top sits at y.
            canvas.translate(0, (float)y);

            canvas.drawText(key, this.mMargin, 0 - this.mTextPaint.getFontMetrics().ascent, this.mTextPaint);
            canvas.restore();
            // titleGap and lineGap are both set from dp_17 in init, so paragraph ends and wrapped
            // lines have the same spacing unless one of these fields is changed.
            if(line.isHighlighted()){
                y = (int) ((float) y - this.mTextPaint.getFontMetrics().ascent
                        + this.mTextPaint.getFontMetrics().descent + this.titleGap);
            }
            else
                y = (int) ((float) y - this.mTextPaint.getFontMetrics().ascent
                        + this.mTextPaint.getFontMetrics().descent + this.lineGap);
        }
    }
    public boolean hasMoreLines() {
        return lines.size() > pageStart;
    }
    public void setChapter(ChapterInfo chapter) {
        if (chapter == null) {
            return;
        }
        this.chapter = chapter;
        this.lines = toLines(chapter);
        invalidate();
    }

    public void setFinalHeight(int finalHeight){
        this.finalHeight = finalHeight;
        lines = splitIntoLines( chapter);
    }
    /**
     * When 15 or fewer lines remain, pageStart goes to lines.size(). With 20 lines and pageStart
     * 15 it becomes 20. With 40 lines it moves to 30.
     */
    public void advancePage(){
        if (this.lines.size()<= this.pageStart+15){
            this.pageStart =this.pageStart + lines.size() - this.pageStart;
        }else {
            this.pageStart =this.pageStart + 15;
        }
    }

    /**
     * True once 15 or fewer lines remain from pageStart onward.
     */
    public boolean isLastPage() {
        return this.pageStart +15 >= this.lines.size();
    }
    public void requestRelayout(){
        needsRelayout = true;
    }
}
