/*
 * Creates the two network resources of the MelteRex screen, one for submitting the account and one
 * for loading the withdraw-init data, and hands back their LiveData.
 */
package melterex;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.MelteRexRequestBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.MelteRexResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class MelteRexRepository extends BaseComponent {
    public LiveData<Resource<VolcanonovleResponseBody<MelteRexResponseBody>>> melteRex(MelteRexRequestBody requestBody) {
        // A new resource is built per call with this repository and the given body, so this class
        // keeps no result between calls.
        return new MelteRexResource(this, requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> initWithDraw(InitWithDrawRequestBody requestBody) {
        return new InitWithDrawResource(this, requestBody).asLiveData();
    }
}
