/*
 * Observer for the withdraw screen's initial data request, reacting to the LOADING, SUCCESS and
 * ERROR states of a Resource. On success it stores the user id, read time and saved real name,
 * phone and Alipay account on WithDrawActivity for the submit listeners. It also shows the coin
 * balance and approximate money, then reloads the amount list, notices and pay type. On error it
 * shows the server message as a toast; a null resource is ignored.
 */
package app.withdraw.listener;

import app.util.StringUtils2;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import app.databinding.ActivityWithdrawBinding;
import app.ads.ui.ToastUtils;
import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

public class InitWithDrawObserver implements Observer<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> {
    public final WithDrawActivity withDrawActivity;

    public InitWithDrawObserver(WithDrawActivity activity) {
        this.withDrawActivity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>> volcanonovleResponseBodyResource) {
        if (volcanonovleResponseBodyResource != null) {
            switch (volcanonovleResponseBodyResource.status) {
                case SUCCESS:
                    // The activity's dismiss() ends the loading state that LOADING began; it runs
                    // even when the payload is missing, in which case nothing else changes.
                    withDrawActivity.dismiss();
                    if (volcanonovleResponseBodyResource.data != null && volcanonovleResponseBodyResource.data.getData() != null) {
                        InitWithDrawResponseBody withDrawResponse = volcanonovleResponseBodyResource.data.getData();
                        WithDrawActivity.setUserId(withDrawActivity, withDrawResponse.getUser_id());
                        WithDrawActivity.setReadMinutes(withDrawActivity, withDrawResponse.getUserinfo().getRead_time());
                        withDrawActivity.binding.balance.setText(String.valueOf(withDrawResponse.getUserinfo().getUser_coin()));
                        // Money is shown as an estimate; for example, user_money 12.5 shows
                        // "（约12.5元）".
                        withDrawActivity.binding.withdrawTotal.setText(StringUtils2.newBuilder("（约").append(withDrawResponse.getUserinfo().getUser_money()).append("元）").toString());

                        // These three values are read back by the Alipay and WeChat submit
                        // listeners, which copy the non-empty ones into the request fields.
                        WithDrawActivity.setRealName(withDrawActivity, withDrawResponse.getUserinfo().getReal_name());
                        WithDrawActivity.setTelNumber(withDrawActivity, withDrawResponse.getUserinfo().getTel_number());
                        WithDrawActivity.setAlipayAccount(withDrawActivity, withDrawResponse.getUserinfo().getAlipay_account());

                        // setData is followed by notifyDataSetChanged so the list redraws with the
                        // new amounts.
                        WithDrawActivity.getAmountAdapter(withDrawActivity).setData(withDrawResponse.getMoneylist());
                        WithDrawActivity.getAmountAdapter(withDrawActivity).notifyDataSetChanged();

                        WithDrawActivity.callFillNoticeViews(withDrawActivity, withDrawResponse.getNotice());

                        WithDrawActivity.callApplyPayType(withDrawActivity, withDrawResponse.getPay_type());
                    }
                    break;

                case ERROR:
                    withDrawActivity.dismiss();
                    if (volcanonovleResponseBodyResource.data != null && volcanonovleResponseBodyResource.data.getData() != null) {
                        // The toast needs both the wrapper and its inner data; if either is null,
                        // the error passes silently after loading ends.
                        ToastUtils.show(withDrawActivity.mContext, volcanonovleResponseBodyResource.data.getData().getMsg(), Gravity.BOTTOM);
                    }
                    break;

                case LOADING:
                    // The spinner is skipped once WeChat is marked authed; WithDrawObserver sets
                    // that flag before it re-requests init data after a successful withdrawal, so
                    // that refresh runs without a loading overlay.
                    if (!WithDrawActivity.isWechatAuthed(withDrawActivity)) {
                        withDrawActivity.showLoading();
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
