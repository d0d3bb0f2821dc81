/*
 * Turns a WeChat-binding request body into the LiveData of its server reply, in the shape of an
 * android.arch Function. apply goes through the view model's repository field to bindWechat, which
 * builds a new BindingWechatTask on every call.
 */
package app.competition.withdraw;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawViewModel;

public class BindingWechatMapper implements Function<BindingWechatRequestBody, LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>>> {
    public final GoldWithDrawViewModel viewModel;
    public BindingWechatMapper(GoldWithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> apply(BindingWechatRequestBody requestBody) {
        // The repository is read when apply runs, not at construction, so it must be set on the
        // view model before the first apply.
        return viewModel.repository.bindWechat(requestBody);
    }
}
