/*
 * Starts a TelraRa request: each fetchSeldeRex call builds a new SeldeRexTask around this
 * repository and the body, and returns that task's LiveData.
 */
package telrara;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.TelraRaRequestBody;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class SeldeRexRepository  extends BaseComponent {
    /**
     * 打卡请求
     */
    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> fetchSeldeRex(TelraRaRequestBody requestBody){
        return new SeldeRexTask(this,requestBody).asLiveData();
    }
}
