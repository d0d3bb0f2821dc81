/*
 * Plan selection listener that keeps the pay button text and the selected plan in step.
 * Preselection and clicks are handled the same way.
 */
package app.ui.vip;

import android.annotation.SuppressLint;

import com.garbevia.freebook.ui.main.vip.VipActivity;
import com.garbevia.freebook.ui.main.vip.adapter.VipAdapter;

import app.databinding.ActivityVipBinding;

public class VipPriceListener implements VipAdapter.OnPlanSelectListener {
    public final VipActivity activity;

    public VipPriceListener(VipActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPlanPreselected(String planId, String price) {
        ((ActivityVipBinding) VipActivity.getPreselectBinding(activity)).payButton.setText("¥" + price + " 立即开通");
        VipActivity.setSelectedPlan(activity, planId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPlanClicked(String planId, String price) {
        ((ActivityVipBinding) VipActivity.getClickBinding(activity)).payButton.setText("¥" + price + " 立即开通");
        VipActivity.setSelectedPlan(activity, planId);
    }
}
