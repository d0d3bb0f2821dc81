/*
 * Observer for the update "more" result. LOADING calls showLoadingOnEnd. ERROR, and a SUCCESS
 * whose status_code is not 1, show the net error view. A good SUCCESS appends the page to the
 * update adapter's book list once the activity's update-loading and end-loading flags are both
 * true. It then reapplies the update recommend data held by the view model.
 * UpdateRecommendObserver sets the other flag, so the list fills when the second of the two
 * replies arrives.
 */
package garlano.support;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import app.network.result.Resource;
import app.util.Logger;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.UpdateMoreResponseBody;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoActivity;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoViewModel;

import java.util.ArrayList;
import java.util.List;

public class UpdateMoreObserver implements Observer<Resource<UpdateMoreResponseBody>> {

    private final GarlaNoActivity activity;
    private final GarlaNoViewModel viewModel;

    public UpdateMoreObserver(GarlaNoActivity activity, GarlaNoViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<UpdateMoreResponseBody> resource) {
        // A null resource is ignored, and no view changes.
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    activity.showLoadingOnEnd();
                    break;

                case SUCCESS:
                    activity.dismiss();
                    if (resource.data != null) {
                        // Only status_code 1 counts as a good reply. Other codes inside a SUCCESS
                        // show the net error view.
                        if (resource.data.getStatus_code() == 1) {
                            activity.hideNetErrorView(R.id.container_view);
                            List<UpdateMoreResponseBody.DataBean.BookListBean> moreInfos = resource.data.getData().getBookList();
                            List<UpdateMoreResponseBody.DataBean.BookListBean> totalList = new ArrayList<>();
                            try {
                                //推荐和更多两个请求都返回后才填充列表
                                if (moreInfos != null) {
                                    // Sets the end-loading flag only when a book list came back.
                                    // UpdateRecommendObserver sets update-loading, and filling
                                    // waits for both.
                                    activity.setEndLoading(true);
                                }
                                // Books are appended into a fresh list. For example, 20 books
                                // already shown plus a page of 10 gives 30, and the adapter's
                                // previous list object is left unchanged.
                                if (activity.getUpdateLoading() && activity.getEndLoading()) {
                                    if (activity.getUpdateAdapter().getBookList() != null) {
                                        totalList.addAll(activity.getUpdateAdapter().getBookList());
                                    }
                                    // If moreInfos is null here, addAll throws
                                    // NullPointerException, which the catch below logs.
                                    totalList.addAll(moreInfos);
                                    activity.getUpdateAdapter().setBookList(totalList);
                                    // Reapplies the view model's last update recommend result,
                                    // when present, so both parts of the adapter are set together.
                                    if (viewModel.getUpdateRecommendResult().getValue() != null && viewModel.getUpdateRecommendResult().getValue().data != null) {
                                        activity.getUpdateAdapter().setRecommendData(viewModel.getUpdateRecommendResult().getValue().data.getData());
                                    }
                                    // getIsLastPage of 1 means no more pages. The pending
                                    // load-more is finished and load-more is switched off.
                                    if (resource.data.getData().getIsLastPage() == 1) {
                                        activity.getBindingForEnd().refreshLayout.finishLoadMore();
                                        //已是最后一页,设置为false
                                        activity.getBindingForItem().refreshLayout.setEnableLoadMore(false);
                                    }
                                    // A load-more still running is ended now that this page has
                                    // arrived.
                                    if (activity.getBindingForError().refreshLayout.isLoading()) {
                                        activity.getBindingForEmpty().refreshLayout.finishLoadMore();
                                    }
                                }
                            } catch (NullPointerException e) {
                                // Any NullPointerException in the block is logged and dropped, and
                                // the adapter keeps whatever was set before the throw.
                                Logger.warn("GarlaNoActivity", "viewModel.getmUpdateRecommendResponseBody().getValue().data.getData()可能为空");
                                e.printStackTrace();
                            }
                        } else {
                            activity.showNetErrorView(R.id.container_view);
                        }
                    }
                    break;

                case ERROR:
                    activity.dismiss();
                    // ERROR dismisses the loading view, then shows the net error view over
                    // container_view.
                    activity.showNetErrorView(R.id.container_view);
                    break;
            }
        }
    }
}
