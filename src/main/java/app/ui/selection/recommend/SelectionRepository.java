/*
 * Builds the LiveData streams for the recommend page. Each load method creates a new fetch object
 * bound to this repository and the given request, and returns that object's asLiveData result, so
 * repeated loads never share a fetch.
 */
package app.ui.selection.recommend;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ChangeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SelectionRequest;
import com.garbevia.freebook.network.responsebody.ChangeResponseBody;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class SelectionRepository extends BaseComponent {

    public LiveData<Resource<SelectionResponseBody>> loadSelection(SelectionRequest request) {
        return new SelectionFetch(this, request).asLiveData();
    }

    public LiveData<Resource<ChangeResponseBody>> loadChange(ChangeRequestBody body) {
        return new ChangeFetch(this, body).asLiveData();
    }
}
