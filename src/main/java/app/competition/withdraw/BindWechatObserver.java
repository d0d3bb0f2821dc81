/*
 * Reacts to the result of a WeChat binding request on the withdrawal screen. A loading status
 * shows the activity's indicator, and success or error first calls owner.dismiss(). A successful
 * reply shows the server message and reloads both the user info and the withdrawal data. An error
 * with code 504 opens a binding dialog carrying the server message; any other error shows that
 * message as a toast.
 */
package app.competition.withdraw;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import userinfo.dialog.WechatBindingDialog;

public class BindWechatObserver implements Observer<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> {

    public final GoldWithDrawActivity owner;

    public BindWechatObserver(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<BindingWechatResponseBody>> bindingWechatResponseBodyResource) {
        // LiveData observers can be handed null; such an update is skipped entirely.
        if (bindingWechatResponseBodyResource != null) {
            switch (bindingWechatResponseBodyResource.status) {
                case SUCCESS: {
                    owner.dismiss();
                    // The reloads run only when a body came back, so a success without a payload
                    // leaves the screen data untouched.
                    if (bindingWechatResponseBodyResource.data != null && bindingWechatResponseBodyResource.data.getData() != null) {
                        ToastUtils.showToast(GoldWithDrawActivity.getDialogContext(owner), bindingWechatResponseBodyResource.data.getData().getMsg(), Gravity.BOTTOM);
                        GoldWithDrawActivity.reloadUserInfo(owner);
                        GoldWithDrawActivity.loadInitData(owner);
                    }
                    break;
                }
                case ERROR: {
                    owner.dismiss();
                    if (bindingWechatResponseBodyResource.data != null && bindingWechatResponseBodyResource.data.getData() != null) {
                        // Code 504 is the only case routed to a dialog instead of a toast; that
                        // dialog's confirm callback is the activity's adapter listener.
                        if (bindingWechatResponseBodyResource.data.getData().getCode() == 504) {
                            //提示绑定弹窗
                            GoldWithDrawActivity.setSelectDialog(owner, new WechatBindingDialog(owner));
                            GoldWithDrawActivity.getSelectDialog(owner).setCallback(GoldWithDrawActivity.getAdapterListener(owner));
                            // setBindingText takes the dialog itself as its second argument.
                            GoldWithDrawActivity.getSelectDialog(owner).setBindingText(bindingWechatResponseBodyResource.data.getData().getMsg(), GoldWithDrawActivity.getSelectDialog(owner));
                            GoldWithDrawActivity.getSelectDialog(owner).show();
                        } else {
                            ToastUtils.showToast(GoldWithDrawActivity.getDialogContext(owner), bindingWechatResponseBodyResource.data.getData().getMsg(), Gravity.BOTTOM);
                        }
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
