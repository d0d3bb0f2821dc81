package app.rank.view;

import android.content.Context;

import app.util.Logger;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorTabItem extends SimplePagerTitleView {
    public float changePercent = 0.5f;

    public ColorTabItem(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

        // The colour switches in one step, to mSelectedColor once enterPercent reaches changePercent (default
        // 0.5), and to mNormalColor before that.
        if(enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // This mirrors the case above: leavePercent at or past changePercent gives mNormalColor,
        // and below it gives mSelectedColor.
        if(leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        }else{
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        Logger.debug("tetetete","selected: "+index);

    }

    @Override
    public void onDeselected(int index, int totalCount) {

        Logger.debug("tetetete","unselected: "+index);

    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
