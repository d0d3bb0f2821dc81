/*
 * Flows its children left to right and starts a new row when the next child, margins included,
 * would pass the width, stopping at maxLines rows. onMeasure adds up row heights and takes the
 * widest row to size itself, except where a spec is EXACTLY. onLayout groups the children into
 * rows again, stores them in lineViews and lineHeights, then places each row below the previous
 * one. Each row is as tall as its tallest child plus margins. Margins count only for children with
 * MarginLayoutParams, which generateLayoutParams supplies to children inflated from XML.
 */
package com.norrobex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jb.activity.mbook.R;

/**
 * 书籍详情页等地方用Label标签时，折行处理
 *
 */
public class LabelWrapLayout extends ViewGroup {
	/**
	 * When true, maxLines is forced to 1.
	 */
	protected boolean singleLine = false;
	private int maxLines = Integer.MAX_VALUE;
	/**
	 * Rows built by onLayout. These lists are fields that are cleared and refilled on each layout.
	 */
	private List<List<View>> lineViews = new ArrayList<List<View>>();
	private List<Integer> lineHeights = new ArrayList<Integer>();
	private List<View> currentLine = new ArrayList<View>();
	

	public LabelWrapLayout(Context context) {
		super(context);
	}

	public LabelWrapLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public LabelWrapLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	protected void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.LabelWrapLayout);
		// Attributes are read by styleable index. A negative maxLines means no limit, and
		// singleLine is read afterwards, so it overrides any maxLines.
		maxLines = a.getInt(1, maxLines);
		if (maxLines < 0) {
			maxLines = Integer.MAX_VALUE;
		}
		singleLine = a.getBoolean(0, singleLine);
		if (singleLine) {
			maxLines = 1;
		}
		a.recycle();
	}

	
	
	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
	    return new MarginLayoutParams(getContext(), attrs);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size set by super is replaced by setMeasuredDimension at the end.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		int height = 0;
		int width = 0;
		int line_heigth = 0;
		int line_width = 0;
		// Starts at 1 because the first child opens the first row.
		int lines = 1;

		// 遍历所有子视图
		int cCount = getChildCount();
		for (int i = 0; i < cCount; i++) {
			View child = getChildAt(i);

			if (child.getVisibility() == GONE) {
				// A GONE last child still has to add the open row into width and height.
				if (i == cCount - 1) {// 最后一行
					width = Math.max(width, line_width);
					height += line_heigth;
				}
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int childWidth = 0;
			int childHeight = 0;
			int lp_leftMargin = 0;
			int lp_rightMargin = 0;
			int lp_topMargin = 0;
			int lp_bottomMargin = 0;
			if (child.getLayoutParams() != null
					&& child.getLayoutParams() instanceof MarginLayoutParams) {
				MarginLayoutParams lp = (MarginLayoutParams) child
						.getLayoutParams();
				lp_leftMargin = lp.leftMargin;
				lp_rightMargin = lp.rightMargin;
				lp_topMargin = lp.topMargin;
				lp_bottomMargin = lp.bottomMargin;
			}
			childWidth = child.getMeasuredWidth() + lp_leftMargin
					+ lp_rightMargin;
			childHeight = child.getMeasuredHeight() + lp_topMargin
					+ lp_bottomMargin;
			line_width += childWidth;
			// Example: widthSize 300, a row already 250 wide and a child 80 wide make 330, so the
			// child opens a new row.
			if (line_width > widthSize) {
				// At the row limit, the overflowing child and every later one are left out of the
				// size, and the open row is closed without them.
				if (lines >= maxLines) {
					width = Math.max(width, line_width - childWidth);
					height += line_heigth;
					break;
				}

				// 与上一行比较获取最大宽度
				width = Math.max(width, Math.max(line_width - childWidth, childWidth));
				// 新增一行，并记录每一行的高度以获得总高度
				height += line_heigth;
				line_heigth = childHeight;// 换行时直接将高度设置为本行控件高度
				line_width = childWidth;// 换行
				lines++;
			} else {
				line_heigth = Math.max(line_heigth, childHeight);// 比较获取每一行文件的高度
			}
			// The last child closes the open row.
			if (i == cCount - 1) {// 最后一行
				width = Math.max(width, line_width);
				height += line_heigth;
			}
		}
		// EXACTLY keeps the parent's size. Other modes use the content size, even when it is
		// larger than an AT_MOST limit.
		width = widthMode==MeasureSpec.EXACTLY?widthSize:width;
		height = heightMode==MeasureSpec.EXACTLY?heightSize:height;
		setMeasuredDimension(width, height);

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Rows are rebuilt from the children's measured sizes on each layout.
		lineViews.clear();
        lineHeights.clear();
        int width = getWidth();

        int lineHeight = 0;
        int lineWidth = 0;

        currentLine.clear();

        int cCount = getChildCount();

        int lines = 0;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            // Measured height without margins; top and bottom margins are added into the row
            // height below.
            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();

            int lp_leftMargin = 0;
            int lp_rightMargin = 0;
            int lp_topMargin = 0;
            int lp_bottomMargin = 0;

            if (child.getLayoutParams() != null && child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams)child.getLayoutParams();
                lp_leftMargin = lp.leftMargin;
                lp_rightMargin = lp.rightMargin;
                lp_topMargin = lp.topMargin;
                lp_bottomMargin = lp.bottomMargin;
            }

            childWidth += lp_leftMargin + lp_rightMargin;

            if (childWidth + lineWidth > width) {
                if (lines + 1 >= maxLines) {
                    break;
                }
            	lineHeights.add(lineHeight);
                lineViews.add(currentLine);
                
                // A new list is needed because the old one now belongs to lineViews.
                currentLine = new ArrayList<View>();

                lineWidth = 0;
                lineHeight = 0;
                lines++;
            }

            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight + lp_topMargin + lp_bottomMargin);

            currentLine.add(child);

        }
        // Closes the last row. With no children, lineViews ends up holding one empty row.
        lineHeights.add(lineHeight);
        lineViews.add(currentLine);

        int top = 0;
        int left = 0;
        
        lines = lineViews.size();

        for (int i = 0; i < lines; i++) {
            currentLine = lineViews.get(i);
            lineHeight = lineHeights.get(i);

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);

                if (child.getVisibility() == GONE) {
                    continue;
                }

                int lc;
                int tc;
                int rc;
                int bc;

                int lp_leftMargin = 0;
                int lp_rightMargin = 0;
                int lp_topMargin = 0;

                if (child.getLayoutParams() != null && child.getLayoutParams() instanceof MarginLayoutParams) {
                    MarginLayoutParams lp = (MarginLayoutParams)child.getLayoutParams();
                    lp_leftMargin = lp.leftMargin;
                    lp_rightMargin = lp.rightMargin;
                    lp_topMargin = lp.topMargin;
                }

                // Each child is shifted by its left margin. x then advances by its width plus
                // right margin, and the bottom margin affects only the row height.
                lc = left + lp_leftMargin;
                tc = top + lp_topMargin;
                rc = lc + child.getMeasuredWidth();
                bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp_rightMargin;
            }
            // Each row starts again at x 0, one row height lower.
            left = 0;
            top += lineHeight;
        }
        
	}

}
