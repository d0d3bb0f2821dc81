package app.userinfo.handler;

import android.arch.lifecycle.LiveData;

import app.ui.base.BaseComponent;
import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ModifySexRequestBody;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.ModifySexResponseBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * Entry point for the user info screen's network calls. Each load method builds a new
 * NetworkBoundResource subclass with this repository and the given body, and returns its
 * asLiveData stream. No results are cached, so each call starts a separate request whose Resource
 * updates are handled by observers such as UserInfoObserver or ModifySexObserver.
 */
public class UserInfoRepository extends BaseComponent {

    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> loadOtherLogin(OtherLoginRequestBody body){
        // A new request object per call means two calls with the same body issue two separate
        // network calls.
        return new OtherLoginRequest(this,body).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<ModifySexResponseBody>>> loadModifySex(ModifySexRequestBody body){
        // Used by the sex-change flow that SexPickerListener starts through modifySex.
        return new ModifySexRequest(this,body).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> loadBindingWechat(BindingWechatRequestBody body){
        // Its result drives BindingWechatObserver.
        return new BindingWechatRequest(this,body).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> loadUserInfo(UserInfoRequestBody body){
        // Its result drives UserInfoObserver, which copies the profile into prefs.
        return new UserInfoRequest(this,body).asLiveData();
    }
}
