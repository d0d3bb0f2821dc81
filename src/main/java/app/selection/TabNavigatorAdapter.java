/*
 * Feeds the MagicIndicator navigator for SelectionFragment: one ScaleTab per entry in the
 * fragment's tabTitles, plus a rounded line under the selected tab. Each tab is bold, black when
 * idle and in the accent color when selected. Each tab also gets a TabClickListener holding its
 * index, so a tap switches the fragment's pager page.
 */
package app.selection;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.garbevia.freebook.R;

import app.rank.view.ScaleTab;
import app.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 中间tab指示器，初始化tab指示器和tab条数
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    public final SelectionFragment fragment;

    public TabNavigatorAdapter(SelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Null titles give no tabs; the fragment's three titles give three.
        return SelectionFragment.getTabTitles(fragment) == null ? 0 : SelectionFragment.getTabTitles(fragment).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTab scaleTab = new ScaleTab(context);
        // index comes from the navigator and stays below getCount, so it is a valid index into
        // tabTitles.
        scaleTab.setText(SelectionFragment.getTabTitles(fragment).get(index));
        // Each tab takes a third of 55% of the display width, with a fixed divisor of 3; on a 1080
        // px display that is 1080 × 0.55 / 3 = 198 px.
        scaleTab.setWidth((int) (ScreenUtils.getDisplayWidth() * 0.55 / 3.0));
        scaleTab.setTypeface(Typeface.DEFAULT_BOLD);
        // The dimension resource is already in pixels, so the size is set in px units to avoid
        // scaling it twice.
        scaleTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.dp_19));
        scaleTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        scaleTab.setNormalColor(fragment.getResources().getColor(R.color.color_black));
        scaleTab.setSelectedColor(fragment.getResources().getColor(R.color.color_ff3b30));
        scaleTab.setOnClickListener(new TabClickListener(this,index));
        return scaleTab;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
        lineIndicator.setMode(2);
        lineIndicator.setLineHeight(fragment.getResources().getDimension(R.dimen.dp_2));
        lineIndicator.setLineWidth(fragment.getResources().getDimension(R.dimen.dp_29));
        // 3 dp corner radius converted to pixels for the current screen density.
        lineIndicator.setRoundRadius(ScreenUtils.dip2px(3.0f));
        // The line's start and end edges use different easing curves as the selected page changes.
        lineIndicator.setStartInterpolator(new AccelerateInterpolator());
        lineIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // Same color as the selected tab text, so the line matches the active title.
        lineIndicator.setColors(fragment.getResources().getColor(R.color.color_ff3b30));
        return lineIndicator;
    }

}
