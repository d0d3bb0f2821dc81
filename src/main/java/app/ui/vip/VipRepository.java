/*
 * Repository for VIP init data. loadVipInit builds a new VipInitLiveDataTask on each call and
 * returns that task's LiveData, so each call gets its own task.
 */
package app.ui.vip;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.VipInitRequestBody;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class VipRepository extends BaseComponent {
    public LiveData<Resource<VolcanonovleResponseBody<VipInitResponseBody>>> loadVipInit(VipInitRequestBody body){
        return new VipInitLiveDataTask(this, body).asLiveData();
    }
}
