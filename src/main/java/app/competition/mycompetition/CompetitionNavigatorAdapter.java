/*
 * Builds the tab strip for the my-competition pager: one bold title per entry in the activity's
 * tab titles, plus a single line indicator under the selected tab. The selected title uses the
 * same colour resource as the indicator. Tapping a title moves the pager to that index through a
 * listener that holds this adapter.
 */
package app.competition.mycompetition;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.rank.view.ColorTabItem;
import app.util.ScreenUtils;

public class CompetitionNavigatorAdapter extends CommonNavigatorAdapter {

    public final MyCompetitionActivity activity;

    public CompetitionNavigatorAdapter(MyCompetitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs, so the strip can be built before the titles are
        // set.
        return MyCompetitionActivity.getTabTitles(activity) == null ? 0 : MyCompetitionActivity.getTabTitles(activity).size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed width set below rather than the width of the
        // title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.dp_2));
        indicator.setLineWidth(activity.getResources().getDimension(R.dimen.dp_29));
        indicator.setRoundRadius(ScreenUtils.dip2px(3.0f));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(activity.getResources().getColor(R.color.color_ff3b30));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTabItem ColorTabItem = new ColorTabItem(context);
        // The index is expected to be below getCount(), so the title list is non-null whenever
        // this runs.
        ColorTabItem.setText(MyCompetitionActivity.getTabTitles(activity).get(index));
        // Each tab is a third of the display width. For example, on a 1080 px wide display each
        // tab is 360 px, so three tabs fill the screen.
        ColorTabItem.setWidth(ScreenUtils.getDisplayWidth() / 3);
        ColorTabItem.setTypeface(Typeface.DEFAULT_BOLD);
        ColorTabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.dp_17));
        ColorTabItem.setNormalColor(activity.getResources().getColor(R.color.color_999999));
        ColorTabItem.setSelectedColor(activity.getResources().getColor(R.color.color_ff3b30));
        // The listener keeps this adapter, which gives it access to the activity, and the index of
        // the tab to select.
        ColorTabItem.setOnClickListener(new TabClickListener(this, index));
        return ColorTabItem;
    }

}
