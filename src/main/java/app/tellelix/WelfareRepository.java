/*
 * Gives the welfare screen four requests: welfare data, the feed, the logged-in check and sign-in.
 * Each method wraps its request body in a new fetch resource, passes itself along, and returns
 * that resource's asLiveData(). Nothing is cached or shared in this class between calls, so
 * callers must observe the returned LiveData to follow each request's Resource status.
 */
package app.tellelix;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

import com.garbevia.freebook.network.apiRequestBody.GetUserHasLoginedRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetWelfareRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TelleLixRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignInRequestBody;
import com.garbevia.freebook.network.responsebody.GetUserHasLoginedResponseBody;
import com.garbevia.freebook.network.responsebody.GetWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.TelleLixReponseBody;
import com.garbevia.freebook.network.responsebody.SignInResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class WelfareRepository extends BaseComponent {

    public LiveData<Resource<VolcanonovleResponseBody<GetWelfareResponseBody>>> fetchWelfare(GetWelfareRequestBody welfareBody) {
        // A new instance is made for each call, so two calls with equal bodies still give two
        // separate LiveData objects.
        return new WelfareFetchResource(this, welfareBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<TelleLixReponseBody>>> fetchTelleLix(TelleLixRequestBody telleLixBody) {
        return new TelleLixFetchResource(this, telleLixBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>>> fetchUserLogin(GetUserHasLoginedRequestBody userLoginBody) {
        // The result feeds whatever decides whether to show the sign-in alert.
        return new UserLoginFetchResource(this, userLoginBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<SignInResponseBody>>> signIn(SignInRequestBody signInBody) {
        // The observer of this result stores the day list and today's entry on the fragment.
        return new SignInFetchResource(this, signInBody).asLiveData();
    }

}
