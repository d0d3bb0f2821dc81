/*
 * Supplies the CommonNavigator of BookRankFragment with one bold tab per rank title, plus a
 * rounded black line under the selected tab. The navigator asks getCount for the number of tabs
 * and then builds each tab through getTitleView. Clicking a tab goes through TabClickListener,
 * which moves the pager, and the tab switch itself happens in the pager listener.
 */
package app.ui.bookrank.male;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.rank.view.ColorTabItem;
import app.util.ScreenUtils;

import com.garbevia.freebook.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RankTabAdapter extends CommonNavigatorAdapter {

    public final BookRankFragment fragment;

    public RankTabAdapter(BookRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Reads the fragment's titles on each call, so it gives no tabs while titles is null and 4
        // with the four rank titles.
        return BookRankFragment.getTitles(fragment) == null ? 0 : BookRankFragment.getTitles(fragment).size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) { // 根据你的需求自定义指示器
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the width set below rather than at the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // getDimension returns pixels, which is the unit the indicator expects.
        indicator.setLineHeight(fragment.getResources().getDimension(R.dimen.dp_2));
        indicator.setLineWidth(fragment.getResources().getDimension(R.dimen.dp_29));
        // ScreenUtils.dip2px turns 3 dp into pixels for the corner radius.
        indicator.setRoundRadius(ScreenUtils.dip2px(3.0F));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(fragment.getResources().getColor(R.color.color_black));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) { // 根据你的需求自定义标题
        ColorTabItem simplePagerTitleView = new ColorTabItem(context);
        // index runs from 0 to getCount() - 1, so it always falls inside titles.
        simplePagerTitleView.setText(BookRankFragment.getTitles(fragment).get(index));
        // Each tab takes a quarter of the display width, so four tabs fill the row; for example, a
        // 1080 px display gives tabs of 270 px.
        simplePagerTitleView.setWidth(ScreenUtils.getDisplayWidth() / 4);
        simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        // COMPLEX_UNIT_PX is used because getDimension has already turned the dimension into
        // pixels.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.dp_14));
        simplePagerTitleView.setNormalColor(fragment.getResources().getColor(R.color.color_999999));
        simplePagerTitleView.setSelectedColor(fragment.getResources().getColor(R.color.color_black));
        // Each tab gets its own listener, holding this adapter and the tab's index.
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return simplePagerTitleView;
    }
}
