/*
 * Observer for the end recommend result that works as the other half of the pair with
 * EndMoreObserver. It sets the update-loading flag, and once both flags are true it sets the
 * recommend data on the end adapter. It also loads the book list from the view model's last end
 * "more" result.
 */
package garlano.support;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import app.network.result.Resource;
import app.util.Logger;

import com.garbevia.freebook.network.responsebody.EndRecommendResponseBody;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoActivity;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoViewModel;

import java.util.List;

public class EndRecommendObserver implements Observer<Resource<EndRecommendResponseBody>> {
    private final GarlaNoActivity activity;
    private final GarlaNoViewModel viewModel;

    public EndRecommendObserver(GarlaNoActivity activity, GarlaNoViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<EndRecommendResponseBody> resource) {
        if (resource != null) {
            // Acts only when the status is the enum's first constant (ordinal 0), data is present
            // and status_code is 1. Every other update is ignored here.
            if (resource.status.ordinal() == 0 && resource.data != null && resource.data.getStatus_code() == 1) {
                List<EndRecommendResponseBody.DataBean> garlaNoRecommendList = resource.data.getData();
                try {
                    //推荐和更多两个请求都返回后才填充列表
                    if (garlaNoRecommendList != null) {
                        // Set only when a recommend list came back. A null list leaves the flag as
                        // it was.
                        activity.setUpdateLoading(true);
                    }
                    if (activity.getUpdateLoading() && activity.getEndLoading()) {
                        // The list from this reply is set directly. No merge with earlier
                        // recommend data is done.
                        activity.getEndAdapter().setRecommendData(garlaNoRecommendList);
                        // The book list comes from the view model's last end "more" result, if
                        // any. It replaces the adapter's list rather than being appended to it.
                        if (viewModel.getEndMoreResult().getValue() != null && viewModel.getEndMoreResult().getValue() != null
                                && viewModel.getEndMoreResult().getValue().data != null) {
                            activity.getEndAdapter().setBookList(viewModel.getEndMoreResult().getValue().data.getData().getBookList());
                        }
                    }
                } catch (NullPointerException e) {
                    // A null anywhere in the chain above is caught, logged and otherwise ignored.
                    Logger.warn("GarlaNoActivity", "viewModel.getmEndMoreResponseBody().getValue().data.getData().getBookList()可能为空");
                    e.printStackTrace();
                }
            }
            //其他情况不再处理,加载和错误状态由EndMoreObserver处理
        }
    }
}
