/*
 * Builds the rank screen's tab strip. It makes one colored title tab per entry in the activity's
 * title list and a rounded line indicator under the selected tab. Each tab is half the display
 * width, with grey text normally and red text when selected. A tab click hands the tab's index to
 * RankTabClickListener, which moves the activity's view pager. The title list is read afresh on
 * every call, so changing it on the activity alters the count the strip reports.
 */
package app.ui.rank;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.rank.view.ColorTabItem;
import app.util.ScreenUtils;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.competition.rank.RankActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RankIndicatorAdapter extends CommonNavigatorAdapter {

    public final RankActivity activity;

    public RankIndicatorAdapter(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs, so getTitleView is not asked for any index in
        // that case.
        return RankActivity.getTabTitles(activity) == null ? 0 : RankActivity.getTabTitles(activity).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTabItem tabItem = new ColorTabItem(context);
        tabItem.setText(RankActivity.getTabTitles(activity).get(index));
        // Each tab takes half the screen width, so two tabs fill the width exactly, which matches
        // the two pages RankPageListener handles.
        tabItem.setWidth(ScreenUtils.getDisplayWidth() / 2);
        tabItem.setTypeface(Typeface.DEFAULT_BOLD);
        // getDimension already returns pixels, so the unit is set to PX to stop the size from
        // being scaled a second time.
        tabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.dp_17));
        tabItem.setNormalColor(activity.getResources().getColor(R.color.color_999999));
        tabItem.setSelectedColor(activity.getResources().getColor(R.color.color_ff3b30));
        // The index is stored in the listener, so each tab moves the pager to its own page.
        tabItem.setOnClickListener(new RankTabClickListener(this, index));
        return tabItem;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
        lineIndicator.setMode(2);
        lineIndicator.setLineHeight(activity.getResources().getDimension(R.dimen.dp_2));
        lineIndicator.setLineWidth(activity.getResources().getDimension(R.dimen.dp_29));
        lineIndicator.setRoundRadius(ScreenUtils.dip2px(3.0f));
        // Using different start and end interpolators makes the line's two ends move at different
        // rates, so the line stretches and then shrinks as it slides between tabs.
        lineIndicator.setStartInterpolator(new AccelerateInterpolator());
        lineIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // A single color is passed, so the line keeps that color on every tab.
        lineIndicator.setColors(activity.getResources().getColor(R.color.color_ff3b30));
        return lineIndicator;
    }

}
