/*
 * Starts the rename request: each call to modifyUserName builds a new ModifyUserNameResource for
 * the given body and returns its LiveData, keeping nothing between calls.
 */
package modifyusername;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ModifyUserNameRequestBody;
import com.garbevia.freebook.network.responsebody.ModifyUserNameResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class ModifyUserNameRepository extends BaseComponent {
    public LiveData<Resource<VolcanonovleResponseBody<ModifyUserNameResponseBody>>> modifyUserName(ModifyUserNameRequestBody requestBody) {
        return new ModifyUserNameResource(this, requestBody).asLiveData();
    }
}
