/*
 * Tab title that blends its text colour and scales its size as the pager scrolls. onEnter moves
 * from the normal colour at minScale to the selected colour at full size as enterPercent goes from
 * 0 to 1, and onLeave runs the reverse. minScale can be changed through its setter.
 */
package app.rank.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garbevia.freebook.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTab extends ColorTransitionPagerTitleView {
    public float minScale = 0.8f;
    public Context mContext;


    public ScaleTab(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // Scale is linear in enterPercent. With minScale 0.8, 0 gives 0.8, 0.5 gives 0.9 and 1
        // gives 1.0.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // Mirrors onEnter. With minScale 0.8, leavePercent 0.25 gives 1.0 - 0.2 * 0.25 = 0.95.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);

    }

    /**
     * Plays the selection_indicator animation resource on this tab, using the context stored by
     * the constructor.
     */
    private void startSelectionAnimation() {
        Animation visibility_right_menu = AnimationUtils.loadAnimation(mContext, R.anim.selection_indicator);
        startAnimation(visibility_right_menu);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
