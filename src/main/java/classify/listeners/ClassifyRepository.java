/*
 * Entry point for classify network data: each request method builds a new network resource from
 * this repository and the given body, and returns its asLiveData stream. Nothing is cached or
 * shared between calls here, so two calls with equal bodies make two requests.
 */
package classify.listeners;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.CLassifyRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ClassifyFilterRequestBody;
import com.garbevia.freebook.network.responsebody.ClassifyFilterResponseBody;
import com.garbevia.freebook.network.responsebody.ClassifyResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class ClassifyRepository extends BaseComponent {


    public LiveData<Resource<ClassifyResponseBody>> requestClassify(final CLassifyRequestBody requestBody) {
        return new ClassifyNetworkResource(this, requestBody).asLiveData();
    }
    public LiveData<Resource<ClassifyFilterResponseBody>> requestClassifyFilter(final ClassifyFilterRequestBody requestBody) {
        return new ClassifyFilterNetworkResource(this, requestBody).asLiveData();
    }

}
