/*
 * Reacts to the filter-list Resource for ClassifyActivity: a successful body with status_code 1
 * goes to updateFilterData, an error switches the container to the error view, and loading or a
 * null update changes nothing.
 */
package classify.listeners;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.ClassifyFilterResponseBody;
import com.garbevia.freebook.ui.main.classify.ClassifyActivity;

import app.network.result.Resource;

public class ClassifyFilterObserver implements Observer<Resource<ClassifyFilterResponseBody>> {
    final ClassifyActivity activity;
    public ClassifyFilterObserver(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<ClassifyFilterResponseBody> resource) {
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    // A success whose body is null or carries any status_code other than 1 is
                    // dropped; no error view is shown for it.
                    if (resource.data != null &&  resource.data.getStatus_code() == 1) {
                        activity.updateFilterData(resource.data);
                    }
                    break;
                case ERROR:
                    // The error view's retry asks for the filters again while none was chosen.
                    activity.showErrorView(R.id.container_view);
                    break;
                default:
                    break;
            }
        }
    }
}
