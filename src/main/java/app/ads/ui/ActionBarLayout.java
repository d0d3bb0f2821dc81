/*
 * Title bar built from the common_base_action_bar layout, which a subclass configures by
 * overriding four hooks. The constructor inflates the layout into this view and caches its child
 * views. It then asks getTitleText for the text and getMode for whether the title or the two
 * toggle buttons are shown. onClick routes a back click to finishing the activity and toggle
 * clicks to the two toggle hooks.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class ActionBarLayout extends LinearLayout implements View.OnClickListener {

    public Context mContext;
    public View action;
    public int mode = 0;
    public LinearLayout backButton;
    public TextView title;
    public View toggleContainer;
    public TextView toggleBtn1;
    public TextView toggleBtn2;

    public ActionBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating with this as the root attaches the layout's children to this LinearLayout and
        // returns this same view, so action refers to the bar itself.
        action = LayoutInflater.from(mContext).inflate(R.layout.common_base_action_bar, this);
        backButton = (LinearLayout) findViewById(R.id.common_action_bar_back);
        title = (TextView) findViewById(R.id.common_action_bar_title);
        toggleContainer = findViewById(R.id.common_action_bar_toggle_container);
        toggleBtn1 = (TextView) findViewById(R.id.common_action_bar_toggle_btn1);
        toggleBtn2 = (TextView) findViewById(R.id.common_action_bar_toggle_btn2);
        // getTitleText and getMode run from this superclass constructor, before the subclass's
        // field initializers, so implementations must not depend on subclass instance fields.
        title.setText(getTitleText());
        mode = getMode();
        // Mode 0 shows the plain title, any other mode shows the toggle buttons
        if (mode == 0) {
            title.setVisibility(VISIBLE);
            toggleContainer.setVisibility(GONE);
        } else {
            title.setVisibility(GONE);
            toggleContainer.setVisibility(VISIBLE);
        }
    }

    public abstract int getMode();

    public abstract String getTitleText();

    public abstract void onFirstToggleClick();

    public abstract void onSecondToggleClick();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_action_bar_back:
                ((Activity) mContext).finish();
                break;
            case R.id.common_action_bar_toggle_btn1:
                onFirstToggleClick();
                break;
            case R.id.common_action_bar_toggle_btn2:
                onSecondToggleClick();
                break;
        }
    }
}
