/*
 * Applies each classify-list Resource to ClassifyActivity: a success or an error ends the loading
 * dialog and any running load-more, then a success with status_code 1 shows and fills the content
 * view, while an error shows the error view. Loading states and null updates are ignored.
 */
package classify.listeners;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.ClassifyResponseBody;
import com.garbevia.freebook.ui.main.classify.ClassifyActivity;

import app.network.result.Resource;

public class ClassifyResponseObserver implements Observer<Resource<ClassifyResponseBody>> {
    final ClassifyActivity activity;

    public ClassifyResponseObserver(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<ClassifyResponseBody> resource) {
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    //here not deal with loading
                    break;
                case SUCCESS:
                    // Every answer ends the loading dialog and the load-more. Only a body with
                    // status_code 1 updates the page; any other code leaves the current view.
                    activity.dismiss();
                    // finishLoadMore is called only while a load-more is running, so a first-page
                    // load leaves the refresh layout alone.
                    if (activity.binding.refreshLayout.isLoading()) {
                        activity.binding.refreshLayout.finishLoadMore();
                    }
                    if (resource.data != null && resource.data.getStatus_code() == 1) {
                        if (resource.data != null) {
                            // The container is switched to content before the new page data is
                            // passed to updatePageView.
                            activity.showContentView(R.id.container_view);
                            activity.updatePageView(resource.data);

                        } else {
                            activity.showErrorView(R.id.container_view);
                        }
                    }

                    break;
                case ERROR:
                    //network error
                    activity.dismiss();
                    // On error, showErrorView is called for the container whether or not earlier
                    // pages are already on screen.
                    activity.showErrorView(R.id.container_view);
                    if (activity.binding.refreshLayout.isLoading()) {
                        activity.binding.refreshLayout.finishLoadMore();
                    }

                    break;
                default:
                    break;
            }

        }
    }

}
