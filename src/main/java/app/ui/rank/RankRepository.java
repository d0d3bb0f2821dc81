/*
 * Builds a new RankFetchResource for each request body and returns its LiveData. Callers therefore
 * observe Resource updates for that one fetch, and nothing is kept in this class.
 */
package app.ui.rank;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

import com.garbevia.freebook.network.apiRequestBody.RankRequestBody;
import com.garbevia.freebook.network.responsebody.RankResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import java.util.List;

public class RankRepository extends BaseComponent {

    public LiveData<Resource<VolcanonovleResponseBody<List<RankResponseBody>>>> fetchRank(RankRequestBody body) {
        return new RankFetchResource(this, body).asLiveData();
    }

}
