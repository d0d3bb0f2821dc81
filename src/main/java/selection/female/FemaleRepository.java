/*
 * Hands each request body to a fresh data source and returns its LiveData, so every fetch gets its
 * own stream with no shared state.
 */
package selection.female;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.FemaleRequestBody;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;

import app.network.result.Resource;

public class FemaleRepository {

    public FemaleRepository() {

    }

    public LiveData<Resource<FemaleResponseBody>> fetchFemaleData(FemaleRequestBody requestBody) {
        return new FemaleDataSource(this, requestBody).asLiveData();
    }
}
