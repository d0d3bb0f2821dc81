/*
 * Handles the result of a third-party login request, observed as a Resource that wraps the server
 * response. On SUCCESS with a payload, it calls dismiss on the fragment and saves the user id and
 * a tourist flag of 0 under the "userLogin" preferences. It can also keep a pending reward
 * message, then flags the login on the fragment and asks for user info. On ERROR it calls dismiss
 * and shows a toast that depends on how much of the response arrived. LOADING and any other status
 * are ignored.
 */
package app.mine;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Toast;

import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import app.util.PrefsHelper;

public class LoginResultObserver implements Observer<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> {
    public final MineFragment mineFragment;

    public LoginResultObserver(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<OtherLoginResponseBody>> other_loginVolcanonovleResponseBody) {
        if (other_loginVolcanonovleResponseBody != null) {
            switch (other_loginVolcanonovleResponseBody.status) {
                // 登录成功
                case SUCCESS: {
                    // Both the wrapper and its inner payload must be present; a SUCCESS missing
                    // either does nothing at all, including no dismiss call.
                    if (other_loginVolcanonovleResponseBody.data != null && other_loginVolcanonovleResponseBody.data.getData()!=null) {
                        OtherLoginResponseBody login_responseBody = other_loginVolcanonovleResponseBody.data.getData();
                        mineFragment.dismiss();
                        // The numeric id is stored as a string, so 1024 is saved as "1024".
                        PrefsHelper.getInstance(MineFragment.getClientContext(mineFragment),"userLogin").putString("userId",String.valueOf(login_responseBody.getId()));
                        PrefsHelper.getInstance(MineFragment.getAppContext(mineFragment),"userLogin").putInt("isTourist",0);
                        // When sendStatus is 1, the reason and money are held on the fragment and
                        // the loading flag is set; UserInfoObserver reads that flag to show the
                        // reward toast once, after user info arrives.
                        if (other_loginVolcanonovleResponseBody.data.getData().getSendStatus() == 1){
                            MineFragment.setLoading(mineFragment,true);
                            MineFragment.setUserSign(mineFragment,other_loginVolcanonovleResponseBody.data.getData().getReason());
                            MineFragment.setRetryCount(mineFragment,other_loginVolcanonovleResponseBody.data.getData().getMoney());
                        }
                        // 第三方登录成功提升
                        MineFragment.setLogin(mineFragment,true);
                        MineFragment.requestUserInfo(mineFragment);
                        MainActivity.exitFlag = true;
                        // The main view model can be null here, so the success notice is only sent
                        // when it exists.
                        if (MineFragment.getMainViewModel(mineFragment) != null) {
                            MineFragment.getMainViewModel(mineFragment).onLoginSuccess(MineFragment.getHostContext(mineFragment));
                        }
                    }
                    break;
                }
                case ERROR: {
                    mineFragment.dismiss();
                    // Three ERROR cases: no body gives the fixed server-error toast; a body with a
                    // payload shows its status_msg; a body without a payload shows nothing.
                    if (other_loginVolcanonovleResponseBody.data == null) {
                        // 当返回body为null时
                        ToastUtils.showToast(MineFragment.getRootContext(mineFragment),"服务器出错",Gravity.BOTTOM);
                    } else if (other_loginVolcanonovleResponseBody.data.getData()!=null) {
                        // 接收body.status_msg并在Toast上显示报错
                        Toast.makeText(MineFragment.getBaseContext(mineFragment),other_loginVolcanonovleResponseBody.data.getStatus_msg(),Toast.LENGTH_SHORT).show();
                    }
                    // 接收到网络请求上的网络异常返回
                    break;
                }
            }
        }
    }
}
