/*
 * Payment loading callback: it shows the payment loading indicator on start and calls the
 * activity's dismiss on stop, the same dismiss used when the init request finishes.
 */
package app.ui.vip;

import com.garbevia.freebook.ui.main.vip.VipActivity;

import app.util.PayHelper;

public class VipLoadingListener implements PayHelper.LoadingCallback{
    public final VipActivity activity;
    public VipLoadingListener(VipActivity activity){
        this.activity = activity;
    }


    @Override
    public void startLoading() {
        VipActivity.showPayLoading(activity);
    }

    @Override
    public void stopLoading() {
        activity.dismiss();
    }
}
