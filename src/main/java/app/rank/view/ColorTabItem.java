package app.rank.view;

import android.content.Context;

import app.util.Logger;
import h.a.a.a.b.b.d.e_2;

public class ColorTabItem extends e_2 {
    public float changePercent = 0.5f;

    public ColorTabItem(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {

        // The colour switches in one step, to kU once enterPercent reaches changePercent (default
        // 0.5), and to mNormalColor before that.
        if(enterPercent >= changePercent) {
            setTextColor(kU);
        } else {
            setTextColor(mNormalColor);
        }

    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // This mirrors the case above: leavePercent at or past changePercent gives mNormalColor,
        // and below it gives kU.
        if(leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        }else{
            setTextColor(kU);
        }
    }

    @Override
    public void j(int index, int totalCount) {
        Logger.debug("tetetete","selected: "+index);

    }

    @Override
    public void d(int index, int totalCount) {

        Logger.debug("tetetete","unselected: "+index);

    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
