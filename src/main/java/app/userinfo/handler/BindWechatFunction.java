/*
 * Wraps a UserInfoViewModel as an arch Function that turns a WeChat-binding request body into the
 * LiveData of the wrapped binding response, so a binding request can be supplied as a value and
 * its network result observed.
 */
package app.userinfo.handler;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoViewModel;

import app.network.result.Resource;

public class BindWechatFunction implements Function<BindingWechatRequestBody, LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>>> {
    public final UserInfoViewModel viewModel;

    public BindWechatFunction(final UserInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> apply(BindingWechatRequestBody requestBody) {
        // No state is kept here; each apply call passes the body unchanged to the view model's
        // loadingState.
        return viewModel.loadingState.loadBindingWechat(requestBody);
    }
}
