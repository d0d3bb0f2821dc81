/*
 * Handles the outcome of a withdrawal request. On success it opens a WithdrawApplyDialog whose
 * callback is the activity's wechat-bind listener. It then marks the withdrawal as done, reloads
 * the screen data and broadcasts withdrawSuccess through ListenerRegistry. On error it shows the
 * server message, and while loading it shows the activity's indicator. The withdraw-done flag
 * links this observer to InitDataObserver, which reads it to decide whether to show its own
 * loading indicator.
 */
package app.competition.withdraw;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.garbevia.freebook.network.responsebody.GoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.ads.ui.ToastUtils;
import app.withdraw.dialog.WithdrawApplyDialog;
import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;

public class GoldWithDrawObserver implements Observer<Resource<VolcanonovleResponseBody<GoldWithDrawResponseBody>>> {
    public final GoldWithDrawActivity owner;

    public GoldWithDrawObserver(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<GoldWithDrawResponseBody>> volcanonovleResponseBodyResource) {
        if (volcanonovleResponseBodyResource != null) {
            switch (volcanonovleResponseBodyResource.status) {
                case SUCCESS: {
                    owner.dismiss();
                    if (volcanonovleResponseBodyResource.data != null) {
                        // The dialog goes into the activity's input-dialog slot, which
                        // WithdrawRecordListener reads to close and clear it.
                        GoldWithDrawActivity.setInputDialog(owner, new WithdrawApplyDialog(GoldWithDrawActivity.getDialogContext(owner)));
                        GoldWithDrawActivity.getInputDialog(owner).setCallback(GoldWithDrawActivity.getWechatBindListener(owner));
                        GoldWithDrawActivity.getInputDialog(owner).setButtonText("去看看");
                        GoldWithDrawActivity.getInputDialog(owner).show();
                        // Must be set before loadInitData so that InitDataObserver skips its
                        // loading indicator for this reload.
                        GoldWithDrawActivity.setWithdrawDone(owner, true);
                        GoldWithDrawActivity.loadInitData(owner);
                        // Dispatched after the reload has been started; the event carries no
                        // payload.
                        ListenerRegistry.dispatchEvent(EventCodes.withdrawSuccess, null);
                    }
                    break;
                }
                case ERROR: {
                    owner.dismiss();
                    if (volcanonovleResponseBodyResource.data != null) {
                        ToastUtils.showToast(GoldWithDrawActivity.getDialogContext(owner), volcanonovleResponseBodyResource.data.getData().getMsg(), Gravity.BOTTOM);
                    }
                    break;
                }
                case LOADING:
                {
                    GoldWithDrawActivity.showLoading(owner);
                    break;
                }
            }
        }
    }
}
