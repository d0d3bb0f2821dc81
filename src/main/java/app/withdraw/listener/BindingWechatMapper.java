/*
 * Turns a WeChat binding request body into the LiveData stream of its network result by delegating
 * to the repository held on the withdraw view model; its Function shape matches what a LiveData
 * switch-map transformation expects.
 */
package app.withdraw.listener;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawViewModel;

public class BindingWechatMapper implements Function<BindingWechatRequestBody, LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>>> {

    private final WithDrawViewModel viewModel;

    public BindingWechatMapper(WithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> apply(BindingWechatRequestBody request) {
        // Each call builds a new request through the repository, so every applied value starts its
        // own network call.
        return viewModel.repository.bindWechat(request);
    }
}
