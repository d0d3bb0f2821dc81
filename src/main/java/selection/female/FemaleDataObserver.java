/*
 * Turns each network result for the female channel into fragment updates. A successful reply with
 * status code 1 is shown through the fragment and cached under the key "femalefrag". A missing
 * body shows the net error view, and an active pull-to-refresh is finished either way, with a
 * short toast when the refresh failed. It reads and drives the fragment only through that
 * fragment's package-private accessors.
 */
package selection.female;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;

import app.network.result.Resource;

public class FemaleDataObserver implements Observer<Resource<FemaleResponseBody>> {
    public final FemaleSelectionFragment fragment;

    public FemaleDataObserver(FemaleSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<FemaleResponseBody> resource) {
        // A null resource, or any status other than SUCCESS or ERROR, changes nothing.
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    // A body whose status code is not 1 is neither shown nor flagged as an error,
                    // so the list keeps what it already had.
                    if (resource.data != null && resource.data.getStatus_code() == 1) {
                        fragment.hideNetErrorView(R.id.container_view);
                        fragment.applyDataBean(resource.data.getData());
                        fragment.getViewModel().saveObject("femalefrag", fragment.getAttachedContext(), resource.data);
                    }
                    if (resource.data == null) {
                        fragment.showNetErrorView(R.id.container_view);
                    }
                    if (fragment.getBindingForSuccess().refreshLayout.isRefreshing()) {
                        fragment.getBindingForRefresh().refreshLayout.finishRefresh();
                    }
                    break;
                case ERROR:
                    if (resource.data == null) {
                        fragment.showNetErrorView(R.id.container_view);
                    }
                    if (fragment.getBindingForEmpty().refreshLayout.isRefreshing()) {
                        fragment.getBindingForError().refreshLayout.finishRefresh();
                        Toast.makeText(fragment.getHostContext(), "刷新失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
}
