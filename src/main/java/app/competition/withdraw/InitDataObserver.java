/*
 * Applies the withdrawal screen's data once it arrives. On success it copies the user id, read
 * time and saved name, phone and Alipay account into the activity. It then refreshes the amount
 * adapter with the server's money list and shows the notices. Errors show the server message as a
 * toast. The loading branch is skipped after a finished withdrawal, because GoldWithDrawObserver
 * sets the withdraw-done flag before triggering this reload.
 */
package app.competition.withdraw;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.garbevia.freebook.network.responsebody.InitGoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;

public class InitDataObserver implements Observer<Resource<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>>> {
    public final GoldWithDrawActivity owner;

    public InitDataObserver(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>> initGoldWithDrawResponseBodyResource) {
        if (initGoldWithDrawResponseBodyResource != null) {
            switch (initGoldWithDrawResponseBodyResource.status) {
                case SUCCESS: {
                    owner.dismiss();
                    if (initGoldWithDrawResponseBodyResource.data != null && initGoldWithDrawResponseBodyResource.data.getData() != null) {
                        InitGoldWithDrawResponseBody responseBody = initGoldWithDrawResponseBodyResource.data.getData();
                        GoldWithDrawActivity.setUserId(owner, responseBody.getUser_id());
                        GoldWithDrawActivity.setReadMinutes(owner, responseBody.getUserinfo().getRead_time());
                        // These saved values are the ones the withdrawal confirm listeners copy
                        // over the current name, phone and account when they are non-empty.
                        GoldWithDrawActivity.setSavedRealName(owner, responseBody.getUserinfo().getReal_name());
                        GoldWithDrawActivity.setSavedTelNumber(owner, responseBody.getUserinfo().getTel_number());
                        GoldWithDrawActivity.setSavedAlipayAccount(owner, responseBody.getUserinfo().getAlipay_account());
                        /** 刷新RecyclerView **/
                        GoldWithDrawActivity.getAmountAdapter(owner).setMoneyList(responseBody.getMoneylist());
                        GoldWithDrawActivity.getAmountAdapter(owner).notifyDataSetChanged();
                        GoldWithDrawActivity.showNotices(owner, responseBody.getNotice());
                    }
                    break;
                }
                case ERROR: {
                    owner.dismiss();
                    if (initGoldWithDrawResponseBodyResource.data != null && initGoldWithDrawResponseBodyResource.data.getData() != null) {
                        ToastUtils.showToast(GoldWithDrawActivity.getDialogContext(owner), initGoldWithDrawResponseBodyResource.data.getData().getMsg(), Gravity.BOTTOM);
                    }
                    break;
                }
                case LOADING:
                {
                    // This observer never clears the withdraw-done flag, so once it is set every
                    // later reload handled here also skips the indicator.
                    if (!GoldWithDrawActivity.isWithdrawDone(owner))
                    { GoldWithDrawActivity.openLoadingOnInit(owner); }
                    break;
                }
            }
        }
    }
}
