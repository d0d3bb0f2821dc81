/*
 * Observer for the end "more" result. LOADING shows the loading view. ERROR, and a SUCCESS whose
 * status_code is not 1, show the net error view. A good SUCCESS appends the page to the end
 * adapter's book list, but only once the activity's update-loading and end-loading flags are both
 * true. The recommend observer sets the other flag, so whichever reply arrives second fills the
 * adapter. The recommend data is read back from the view model so both parts of the adapter are
 * set together.
 */
package garlano.support;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import app.network.result.Resource;
import app.util.Logger;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.EndMoreResponseBody;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoActivity;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoViewModel;

import java.util.ArrayList;
import java.util.List;

public class EndMoreObserver implements Observer<Resource<EndMoreResponseBody>> {

    private final GarlaNoActivity activity;
    private final GarlaNoViewModel viewModel;

    public EndMoreObserver(GarlaNoActivity activity, GarlaNoViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<EndMoreResponseBody> resource) {
        // A null resource is ignored, and no loading or error view changes.
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    activity.showLoadingOnUpdate();
                    break;

                case SUCCESS:
                    activity.dismiss();
                    if (resource.data != null) {
                        // Only status_code 1 counts as a good reply. Any other code inside a
                        // SUCCESS shows the net error view.
                        if (resource.data.getStatus_code() == 1) {
                            activity.hideNetErrorView(R.id.container_view);
                            List<EndMoreResponseBody.DataBean.BookListBean> moreInfos = resource.data.getData().getBookList();
                            List<EndMoreResponseBody.DataBean.BookListBean> totalList = new ArrayList<>();
                            try {
                                //推荐和更多两个请求都返回后才填充列表
                                if (moreInfos != null) {
                                    // Sets the end-loading flag only when a book list came back.
                                    // The recommend observer sets update-loading, and the list is
                                    // filled only when both are true.
                                    activity.setEndLoading(true);
                                }
                                // New books are appended, not swapped in. For example, 10 books
                                // already in the adapter plus a page of 10 gives a fresh list of
                                // 20, and the adapter's old list is not changed in place.
                                if (activity.getUpdateLoading() && activity.getEndLoading()) {
                                    if (activity.getEndAdapter().getBookList() != null) {
                                        totalList.addAll(activity.getEndAdapter().getBookList());
                                    }
                                    // A null moreInfos reaching this line throws
                                    // NullPointerException, which the catch below logs.
                                    totalList.addAll(moreInfos);
                                    activity.getEndAdapter().setBookList(totalList);
                                    // Reapplies the last end recommend result from the view model,
                                    // if one has arrived, so the recommend part is set along with
                                    // the books.
                                    if (viewModel.getEndRecommendResult().getValue() != null && viewModel.getEndRecommendResult().getValue().data != null) {
                                        activity.getEndAdapter().setRecommendData(viewModel.getEndRecommendResult().getValue().data.getData());
                                    }
                                    // getIsLastPage of 1 marks the final page. The pending
                                    // load-more is finished and further load-more is turned off.
                                    if (resource.data.getData().getIsLastPage() == 1) {
                                        activity.getBindingForClick().refreshLayout.finishLoadMore();
                                        //已是最后一页,设置为false
                                        activity.getBindingForRefresh().refreshLayout.setEnableLoadMore(false);
                                    }
                                    // A load-more still in progress is ended now that the page has
                                    // arrived.
                                    if (activity.getBindingForLoadMore().refreshLayout.isLoading()) {
                                        activity.getBindingForUpdate().refreshLayout.finishLoadMore();
                                    }
                                }
                            } catch (NullPointerException e) {
                                // Any NullPointerException in the block is logged and swallowed,
                                // so the adapter keeps whatever was set before the throw.
                                Logger.warn("GarlaNoActivity", "viewModel.getmEndRecommendResponseBody().getValue().data.getData()可能为空");
                                e.printStackTrace();
                            }
                        } else {
                            activity.showNetErrorView(R.id.container_view);
                        }
                    }
                    break;

                case ERROR:
                    activity.dismiss();
                    // ERROR dismisses the loading view first, as SUCCESS does, then shows the net
                    // error view over container_view.
                    activity.showNetErrorView(R.id.container_view);
                    break;
            }
        }
    }
}
