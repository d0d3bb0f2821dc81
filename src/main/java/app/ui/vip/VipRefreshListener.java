/*
 * Payment callback that reloads the VIP screen's data after a successful payment. No other payment
 * outcome is handled here.
 */
package app.ui.vip;

import com.garbevia.freebook.ui.main.vip.VipActivity;

import e.p.a.pay.PayCallback;

public class VipRefreshListener implements PayCallback{
    public final VipActivity activity;
    public VipRefreshListener(VipActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        VipActivity.refreshVipInfo(activity);
    }
}
