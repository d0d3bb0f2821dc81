/*
 * Payment callback that refreshes the VIP information on the activity once a payment succeeds.
 * Other outcomes are not handled.
 */
package app.ui.vip;

import com.garbevia.freebook.ui.main.vip.VipActivity;

import e.p.a.pay.PayCallback;

public class VipRetryListener implements PayCallback {
    public final VipActivity activity;

    public VipRetryListener(VipActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {

        VipActivity.refreshVipInfo(activity);

    }
}
