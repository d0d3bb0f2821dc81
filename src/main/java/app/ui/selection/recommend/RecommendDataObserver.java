/*
 * Turns each Resource<SelectionResponseBody> update into screen changes on a
 * SelectionRecommendFragment. It reaches the fragment's binding, view model and context through
 * the fragment's static accessor methods. A good response is rendered and then cached under the
 * key "recommend". Null data shows the network error view, and any pull-to-refresh still running
 * is closed.
 */
package app.ui.selection.recommend;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import app.databinding.SelectionFragRecommendBinding;
import app.network.result.Resource;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;

public class RecommendDataObserver implements Observer<Resource<SelectionResponseBody>> {

    private final SelectionRecommendFragment fragment;

    public RecommendDataObserver(SelectionRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<SelectionResponseBody> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    // Only a body whose status_code is 1 counts as good. A non-null body with any
                    // other code changes no content and does not show the error view.
                    if (resource.data != null && resource.data.getStatus_code() == 1) {
                        fragment.hideNetErrorView(R.id.container_view);
                        SelectionResponseBody recommendResponseBody = resource.data;
                        SelectionRecommendFragment.applyBody(fragment, recommendResponseBody);
                        // The save happens after applyBody, so a body is cached only once it has
                        // been handed to the fragment.
                        SelectionRecommendFragment.viewModelOf(fragment).saveObject("recommend",
                                SelectionRecommendFragment.hostContext(fragment), resource.data);

                    }
                    if (resource.data == null) {
                        fragment.showNetErrorView(R.id.container_view);
                    }
                    // The refresh header is closed whether or not the body was good, so a
                    // pull-to-refresh never stays spinning after a reply.
                    if (((SelectionFragRecommendBinding) SelectionRecommendFragment.refreshingBinding(fragment)).refreshLayout.isRefreshing()) {
                        ((SelectionFragRecommendBinding) SelectionRecommendFragment.finishRefreshBinding(fragment)).refreshLayout.finishRefresh();
                    }
                    break;
                // Nothing is shown while loading, so the current content stays until the result
                // arrives.
                case LOADING:
                    break;
                case ERROR: {
                    if (resource.data == null) {
                        fragment.showNetErrorView(R.id.container_view);
                    }
                    // The failure toast is shown only when the error ends a pull-to-refresh, not
                    // on a plain load.
                    if (((SelectionFragRecommendBinding) SelectionRecommendFragment.errorRefreshingBinding(fragment)).refreshLayout.isRefreshing()) {
                        ((SelectionFragRecommendBinding) SelectionRecommendFragment.errorFinishBinding(fragment)).refreshLayout.finishRefresh();
                        Toast.makeText(SelectionRecommendFragment.fragmentContext(fragment), "刷新失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                default:
                    break;
            }
        }
    }
}
