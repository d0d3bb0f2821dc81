/*
 * Maps a VIP init request body to the LiveData produced by the view model's vipRepository. Each
 * apply call goes through loadVipInit, which builds a new network task, so every input starts its
 * own request.
 */
package app.ui.vip;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.VipInitRequestBody;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.vip.VipViewmodel;

import android.arch.core.util.Function;
import app.network.result.Resource;

public class VipInitMapper implements Function<VipInitRequestBody, LiveData<Resource<VolcanonovleResponseBody<VipInitResponseBody>>>>{
    public final VipViewmodel viewModel;

    public VipInitMapper(VipViewmodel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<VipInitResponseBody>>> apply(VipInitRequestBody input) {
        return viewModel.vipRepository.loadVipInit(input);
    }
}
