/*
 * Robolectric test that LabelWrapLayout puts its labels on rows and limits the number of rows by
 * the labelMaxLines and singleLine attributes.
 */
package com.norrobex.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jb.activity.mbook.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelWrapLayoutTest {

    /**
     * Three 60×20 labels with zero margins get at most 100 pixels of width. Two side by side would
     * need 120, so each takes its own row and every row adds 20 to the measured height.
     */
    private int measuredHeight(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LabelWrapLayout layout = new LabelWrapLayout(activity, attrs);
        for (int i = 0; i < 3; i++) {
            View label = new View(activity);
            label.setLayoutParams(new ViewGroup.MarginLayoutParams(60, 20));
            layout.addView(label);
        }
        int width = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(width, height);
        return layout.getMeasuredHeight();
    }

    @Test
    public void labelsWrapOneARowUpToTheMaxLinesFromTheLayout() {
        // With no attribute all three rows show, giving 60. labelMaxLines 2 keeps two rows, 40,
        // and singleLine keeps one row, 20.
        assertEquals(60, measuredHeight(Robolectric.buildAttributeSet().build()));
        assertEquals(40, measuredHeight(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.labelMaxLines, "2").build()));
        assertEquals(20, measuredHeight(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.singleLine, "true").build()));
    }
}
