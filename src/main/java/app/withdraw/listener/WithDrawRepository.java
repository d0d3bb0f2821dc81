/*
 * Single entry point for the withdraw screen's four network calls: initial data, the withdraw
 * itself, WeChat binding and user info. Each method wraps its request body in a new
 * NetworkBoundResource subclass and returns that object's LiveData, which the view model's mappers
 * pass on and the activity's observers consume. Nothing is kept between calls, since each method
 * builds a fresh request object.
 */
package app.withdraw.listener;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import app.ui.base.BaseComponent;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawResponseBody;

public class WithDrawRepository extends BaseComponent {

    /**
     * The request receives this repository as a back-reference, but the repository does not keep
     * the request object.
     */
    public LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> initWithDraw(InitWithDrawRequestBody request) {
        return new InitWithDrawRequest(this, request).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<WithDrawResponseBody>>> withDraw(WithDrawRequestBody request) {
        return new WithDrawRequest(this, request).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> bindWechat(BindingWechatRequestBody request) {
        return new BindingWechatRequest(this, request).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> fetchUserInfo(UserInfoRequestBody request) {
        return new UserInfoRequest(this, request).asLiveData();
    }
}
