/*
 * Creates one fetcher per request for the four GarlaNo calls: update recommend, update more, end
 * recommend and end more. Each method builds a new fetcher and returns its asLiveData. Each call
 * therefore starts its own request and yields a separate LiveData, which the Function classes pass
 * back to the view model.
 */
package garlano.support;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

import com.garbevia.freebook.network.apiRequestBody.EndMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.EndRecommendRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateRecommendRequestBody;
import com.garbevia.freebook.network.responsebody.EndMoreResponseBody;
import com.garbevia.freebook.network.responsebody.EndRecommendResponseBody;
import com.garbevia.freebook.network.responsebody.UpdateMoreResponseBody;
import com.garbevia.freebook.network.responsebody.UpdateRecommendResponseBody;

public class GarlaNoRepository extends BaseComponent {

    /**
     * Passes this repository and the request body to a new fetcher. Calling twice gives two
     * separate LiveData objects, not a shared one.
     */
    public LiveData<Resource<UpdateRecommendResponseBody>> fetchUpdateRecommend(UpdateRecommendRequestBody updateRecommendRequest) {
        return new UpdateRecommendFetcher(this, updateRecommendRequest).asLiveData();
    }

    public LiveData<Resource<UpdateMoreResponseBody>> fetchUpdateMore(UpdateMoreRequestBody updateMoreRequest) {
        return new UpdateMoreFetcher(this, updateMoreRequest).asLiveData();
    }

    public LiveData<Resource<EndRecommendResponseBody>> fetchEndRecommend(EndRecommendRequestBody endRecommendRequest) {
        return new EndRecommendFetcher(this, endRecommendRequest).asLiveData();
    }

    public LiveData<Resource<EndMoreResponseBody>> fetchEndMore(EndMoreRequestBody endMoreRequest) {
        return new EndMoreFetcher(this, endMoreRequest).asLiveData();
    }
}
