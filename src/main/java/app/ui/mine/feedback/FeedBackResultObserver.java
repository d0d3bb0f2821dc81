/*
 * Reacts to the feedback request's states on FeedBackActivity. LOADING shows a loading view.
 * SUCCESS closes it, reports the outcome and finishes the activity. ERROR closes it and shows a
 * fixed failure toast, and the activity stays open.
 */
package app.ui.mine.feedback;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.FeedBackResponseBody;
import com.garbevia.freebook.ui.main.mine.feedback.FeedBackActivity;

public class FeedBackResultObserver implements Observer<Resource<FeedBackResponseBody>> {

    public final FeedBackActivity activity;


    public FeedBackResultObserver(FeedBackActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(@Nullable Resource<FeedBackResponseBody> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:


                activity.dismiss();
                if (resource.data != null) {
                    // A status code of 1 shows a fixed success text; any other code shows the
                    // server's status message instead.
                    if (resource.data.getStatus_code() == 1) {
                        Toast.makeText(activity.getBaseContext(), "免费读书：反馈成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity.getBaseContext(), resource.data.getStatus_msg(), Toast.LENGTH_SHORT).show();
                    }
                }
                // This runs even when the response body is null, so every SUCCESS closes the
                // screen.
                activity.finish();

                break;
            case ERROR:
                activity.dismiss();
                Toast.makeText(activity.getBaseContext(), "免费读书：反馈失败！", Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                FeedBackActivity.showLoadingFromInner(activity);
                break;
            default:
                break;
        }
    }
}
