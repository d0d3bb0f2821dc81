/*
 * Applies each Resource<MaleResponseBody> update to a MaleFragment. A response with status_code 1
 * is first cached under "male", which is the key MaleFragment.loadCachedData reads on its next
 * initView, and then rendered. Null data shows the network error view, and any pull-to-refresh
 * still running is finished. A failed request that ends a pull-to-refresh also shows a short
 * toast.
 */
package selection.male;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import app.databinding.MaleFragmentBinding;
import app.network.result.Resource;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;

public class MaleDataObserver implements Observer<Resource<MaleResponseBody>> {


    private final MaleFragment fragment;

    public MaleDataObserver(MaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<MaleResponseBody> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    // A non-null body whose status_code is not 1 leaves the current content and
                    // the error view as they are.
                    if (resource.data != null && resource.data.getStatus_code() == 1) {
                        fragment.hideNetErrorView(R.id.container_view);
                        MaleResponseBody maleResponseBody=resource.data;
                        // Caching comes before rendering, so the body is stored even if rendering
                        // its data does nothing because getData() is null.
                        MaleFragment.getViewModel(fragment).saveObject("male",MaleFragment.getAppContext(fragment),resource.data);
                        MaleFragment.setBeanData(fragment,maleResponseBody.getData());
                    }
                    if (resource.data == null) {
                        fragment.showNetErrorView(R.id.container_view);
                    }
                    // The refresh is finished on every SUCCESS. Without this, the header would
                    // keep spinning after a bad code or a null body.
                    if (((MaleFragmentBinding) MaleFragment.getBindingView(fragment)).refreshLayout.isRefreshing()) {
                        ((MaleFragmentBinding) MaleFragment.getBindingRoot(fragment)).refreshLayout.finishRefresh();
                    }
                    break;
                // Loading updates are ignored, so cached content stays on screen.
                case LOADING:
                    break;
                case ERROR: {
                    if (resource.data == null) {
                        fragment.showNetErrorView(R.id.container_view);
                    }
                    // The toast appears only when a pull-to-refresh was under way, not on the
                    // first load.
                    if (((MaleFragmentBinding) MaleFragment.getBindingList(fragment)).refreshLayout.isRefreshing()) {
                        ((MaleFragmentBinding) MaleFragment.getBindingPage(fragment)).refreshLayout.finishRefresh();
                        Toast.makeText(MaleFragment.getHostContext(fragment), "刷新失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                default:
                    break;
            }
        }

    }

}
