/*
 * Updates VipRecordActivity's screen as each state of the VIP record load arrives. On success or
 * error it ends a running pull-to-refresh. On success with data it shows either the list or the
 * empty container and gives the records to the activity's adapter. The binding and adapter are
 * read through the activity's static accessors on every change, and each binding is cast to
 * ActivityViprecordBinding.
 */
package app.vip.record;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.View;

import com.garbevia.freebook.network.responsebody.VipRecordResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.vip.vipRecord.VipRecordActivity;

import app.databinding.ActivityViprecordBinding;
import app.network.result.Resource;

import java.util.List;

public class VipRecordObserver implements Observer<Resource<VolcanonovleResponseBody<List<VipRecordResponseBody>>>> {

    /**
     * Source of the binding and adapter for every update.
     */
    public final VipRecordActivity activity;

    public VipRecordObserver(VipRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<List<VipRecordResponseBody>>> resource) {
        // A null resource leaves the screen untouched.
        if (resource != null) {
            switch (resource.status) {
                // Loading changes nothing, so a running refresh keeps going until success or error
                // arrives.
                case LOADING:
                    break;

                case SUCCESS:

                    // Refresh is ended before the data check, so it stops even when a success
                    // carries no data.
                    if (((ActivityViprecordBinding) VipRecordActivity.getBinding1(activity)).refreshLayout.isRefreshing())
                    {
                        ((ActivityViprecordBinding) VipRecordActivity.getBinding2(activity)).refreshLayout.finishRefresh();
                    }

                    // With no data, visibility and adapter keep their previous state.
                    if (resource.data != null) {

                        // The envelope must hold a non-null list here, since size() is called on
                        // it next.
                        List<VipRecordResponseBody> records = resource.data.getData();

                        // show the list or the empty view depending on the result
                        if (records.size() == 0) {
                            ((ActivityViprecordBinding) VipRecordActivity.getBinding3(activity)).refreshLayout.setVisibility(View.GONE);
                            ((ActivityViprecordBinding) VipRecordActivity.getBinding4(activity)).containerLayout.setVisibility(View.VISIBLE);

                        } else {
                            ((ActivityViprecordBinding) VipRecordActivity.getBinding5(activity)).refreshLayout.setVisibility(View.VISIBLE);
                            ((ActivityViprecordBinding) VipRecordActivity.getBinding6(activity)).containerLayout.setVisibility(View.GONE);
                        }

                        // Without an adapter, the records only decide which view is visible.
                        if (VipRecordActivity.getAdapter(activity) != null) {

                            // After the items are handed over, the whole data set is reported
                            // changed, so every row rebinds.
                            VipRecordActivity.getAdapter(activity).setItems(records);
                            VipRecordActivity.getAdapter(activity).notifyDataSetChanged();
                        }


                    }
                    break;

                case ERROR:
                    // An error only ends the refresh; the list, empty view and adapter keep their
                    // last state.
                    if (((ActivityViprecordBinding) VipRecordActivity.getBinding7(activity)).refreshLayout.isRefreshing())
                    {
                        ((ActivityViprecordBinding) VipRecordActivity.getBinding8(activity)).refreshLayout.finishRefresh();
                    }

                    break;
            }
        }

    }
}
