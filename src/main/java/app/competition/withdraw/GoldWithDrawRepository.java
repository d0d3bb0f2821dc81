/*
 * Gives the gold-withdrawal screen one entry point per server call: initial withdrawal data,
 * WeChat binding, user info and withdrawal submission. Each method builds a new task around this
 * repository and the given body, then returns the task's asLiveData stream. The repository keeps
 * no state of its own, so nothing is shared or cached between calls.
 */
package app.competition.withdraw;

import android.arch.lifecycle.LiveData;

import app.ui.base.BaseComponent;
import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GoldWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.InitGoldWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.GoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.InitGoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class GoldWithDrawRepository extends BaseComponent {
    public LiveData<Resource<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>>> initGoldWithDraw(InitGoldWithDrawRequestBody requestBody) {
        // Called by InitGoldWithDrawMapper; the other three methods are reached the same way
        // through their matching mappers.
        return new InitGoldWithDrawTask(this, requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> bindWechat(BindingWechatRequestBody requestBody) {
        return new BindingWechatTask(this, requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> fetchUserInfo(UserInfoRequestBody requestBody) {
        return new UserInfoTask(this, requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<GoldWithDrawResponseBody>>> submitGoldWithDraw(GoldWithDrawRequestBody requestBody) {
        return new GoldWithDrawTask(this, requestBody).asLiveData();
    }
}
