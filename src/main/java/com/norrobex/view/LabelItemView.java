/*
 * Inflates a label layout into this frame and keeps a copy of the text given to its TextView, so
 * getLabe returns the last text set through setLabe or setLabeRes instead of reading the view.
 */
package com.norrobex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import jb.activity.mbook.R;

/**
 * 书籍详情页标签项
 *
 */
public class LabelItemView extends FrameLayout {
    private String label;
    private TextView labelView;

    public LabelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LabelItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    protected void initViews() {
        inflate(getContext(), R.layout.mb_book_intrduction_label_item, this);
        labelView = (TextView) findViewById(R.id.book_intr_label_text);
    }

    /**
     * 设置标签内容
     */
    public void setLabe(String text) {
        // When no text view was found, only the stored copy is reset to empty. Null text is shown
        // and stored as an empty string.
        if (labelView == null) {
            this.label = "";
            return;
        }
        if (text != null) {
            labelView.setText(text);
            this.label = text;
        } else {
            labelView.setText("");
            this.label = "";
        }
    }

    /**
     * 设置标签背景
     */
    public void setTextViewBackground(int res) {
        // 0 means no resource, so the current background is kept.
        if (res != 0) {
            labelView.setBackgroundResource(res);
        }
    }

    /**
     * 设置标签资源内容
     */
    public void setLabeRes(int resId) {
        if (labelView == null) {
            return;
        }
        labelView.setText(resId);
        // Resolves the resource to its string so getLabe matches what is shown.
        this.label = getContext().getString(resId);
    }

    /**
     * 获取标签内容
     */
    public String getLabe() {
        // Never returns null.
        return this.label == null ? "" : this.label;
    }
}
