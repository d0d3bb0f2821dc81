/*
 * Drives the fragment from the welfare request's resource states. Loading calls showLoading, while
 * success and error first call dismiss. On success, type 16 adds the returned money as gold and
 * restarts the shared countdown at 3599 seconds, and other types show a toast with the reason and
 * amount. Errors show a toast with the server message, or a fixed network-unavailable text when no
 * body came back.
 */
package app.book.rack;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.garbevia.freebook.network.responsebody.GetWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;

// 福利观察者
public class WelfareObserver implements Observer<Resource<VolcanonovleResponseBody<GetWelfareResponseBody>>> {
    public final JalrafenFragment fragment;

    public WelfareObserver(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<GetWelfareResponseBody>> resource) {
        // A null resource is ignored.
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    fragment.dismiss();
                    if (resource.data != null) {
                        GetWelfareResponseBody data = resource.data.getData();
                        if (data.getType() == 16) {
                            JalrafenFragment.addGold(fragment, data.getMoney());
                            // Unlike the event-driven restart, this branch resets
                            // remainingCountdown to the total as well as setting the total and the
                            // start time.
                            JalrafenFragment.totalCountdown = 3599;
                            JalrafenFragment.remainingCountdown = JalrafenFragment.totalCountdown;
                            JalrafenFragment.countdownStartTime = System.currentTimeMillis();
                            JalrafenFragment.startCountdown(fragment);
                        } else {
                            ToastUtils.showReasonToast(JalrafenFragment.getContext(fragment), data.getReason(
                            ), String.valueOf(data.getMoney()));
                        }
                    }
                    break;
                case LOADING:
                    fragment.showLoading();
                    break;
                case ERROR:
                    fragment.dismiss();
                    if (resource.data != null) {
                        // When a body is present, the message comes from its data object.
                        ToastUtils.showToast(JalrafenFragment.getContext(fragment), resource.data.getData().getMsg(), Gravity.BOTTOM);
                    } else {
                        ToastUtils.showToast(JalrafenFragment.getContext(fragment), "网络连接不可用，请稍后重试", Gravity.BOTTOM);
                    }
                    break;
            }
        }

    }
}
