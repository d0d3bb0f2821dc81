/*
 * Updates the VIP screen through static helpers on VipActivity for each state of the VIP init
 * request. LOADING shows the init loading indicator. ERROR and SUCCESS both stop a pull-to-refresh
 * that is in progress, dismiss the loading indicator and swap which of the price layout and the
 * bottom bar is visible. Only SUCCESS with a non-null payload fills in the user info, menu,
 * description and tips.
 */
package app.ui.vip;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.View;

import com.garbevia.freebook.network.responsebody.VipInitResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.vip.VipActivity;

import app.databinding.ActivityVipBinding;
import app.network.result.Resource;

public class VipInitObserver implements Observer<Resource<VolcanonovleResponseBody<VipInitResponseBody>>> {
    public final VipActivity activity;

    public VipInitObserver(VipActivity activity){
        this.activity = activity;
    }
    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<VipInitResponseBody>> payResponseBodyResource) {
        // A null resource is ignored and leaves the screen unchanged.
        if(payResponseBodyResource != null){
            switch (payResponseBodyResource.status){
                case LOADING:
                    VipActivity.showInitLoading(activity);
                    break;
                case ERROR:
                    // finishRefresh() is called only while the refresh layout reports that it is refreshing.
                    if(((ActivityVipBinding)VipActivity.getErrorRefreshBinding(activity)).refreshLayout.isRefreshing()){
                        ((ActivityVipBinding)VipActivity.getErrorFinishBinding(activity)).refreshLayout.finishRefresh();
                    }
                    ((ActivityVipBinding)VipActivity.getErrorPriceBinding(activity)).priceLayout.setVisibility(View.GONE);
                    ((ActivityVipBinding)VipActivity.getErrorBottomBarBinding(activity)).bottomBarLayout.setVisibility(View.VISIBLE);
                    activity.dismiss();
                    break;

                case SUCCESS:
                    activity.dismiss();
                    if(((ActivityVipBinding)VipActivity.getSuccessRefreshBinding(activity)).refreshLayout.isRefreshing()){
                        ((ActivityVipBinding)VipActivity.getSuccessFinishBinding(activity)).refreshLayout.finishRefresh();
                    }
                    ((ActivityVipBinding)VipActivity.getSuccessPriceBinding(activity)).priceLayout.setVisibility(View.VISIBLE);
                    ((ActivityVipBinding)VipActivity.getSuccessBottomBarBinding(activity)).bottomBarLayout.setVisibility(View.GONE);
                    // When data is null, the layout switch above still happens but no content is
                    // filled in.
                    if(payResponseBodyResource.data != null){
                        VipInitResponseBody body = payResponseBodyResource.data.getData();
                        // User fields are passed in the order vip flag, expiry time, avatar URL,
                        // nickname.
                        VipActivity.showUserInfo(activity, body.getUser().getIs_vip(), body.getUser().getExpires_time(),
                                body.getUser().getHeadimg_url(), body.getUser().getNick_name());
                        VipActivity.showMenu(activity, body.getMenu());
                        VipActivity.showDescription(activity, body.getDescription());
                        VipActivity.showTips(activity, body.getTip());
                    }
                    break;
            }
        }


    }
}
