/*
 * Starts or skips the reward countdown based on the gold-time result. A successful result with
 * data resets the static countdown fields on JalrafenFragment to the server's needed time and
 * records the start moment. Prize type 1 shows the label at once. Any other type starts the
 * countdown, which CountdownTimerTask and CountdownTickRunnable then tick down. Loading shows the
 * progress indicator, and success or error dismisses it.
 */
package app.book.rack;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.JalrafenGoldTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.util.ResponseUtils;

public class GoldTimeObserver implements Observer<Resource<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>>> {

    public final JalrafenFragment fragment;
    public GoldTimeObserver(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
                // Dismiss progress indicator
                fragment.dismiss();
                if (ResponseUtils.hasData(listResource)) {
                    JalrafenGoldTimeResponseBody goldTime = listResource.data.getData();
                    // The remaining count is set back to the full needed time on every result that
                    // has data.
                    JalrafenFragment.totalCountdown = goldTime.getNeedTime();
                    JalrafenFragment.remainingCountdown = JalrafenFragment.totalCountdown;
                    JalrafenFragment.countdownStartTime = System.currentTimeMillis();
                    if (goldTime.getPrizeType() == 1)
                        JalrafenFragment.getBinding(fragment).rewardText.setText("领取");
                    else {
                        JalrafenFragment.startCountdown(fragment);
                    }
                }
                break;
            case LOADING:
                fragment.showLoading();
                break;
            case ERROR:
                // Dismiss progress indicator
                fragment.dismiss();
                break;
        }
    }
}
