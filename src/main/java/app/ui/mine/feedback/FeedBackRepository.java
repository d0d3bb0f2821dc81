/*
 * Starts one feedback request per call by building a FeedBackTask around the body and returning
 * its asLiveData; nothing is cached between calls.
 */
package app.ui.mine.feedback;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.FeedBackRequestBody;
import com.garbevia.freebook.network.responsebody.FeedBackResponseBody;

public class FeedBackRepository {
    public LiveData<Resource<FeedBackResponseBody>> requestFeedBack(FeedBackRequestBody body) {
        return new FeedBackTask(this, body).asLiveData();
    }

}
