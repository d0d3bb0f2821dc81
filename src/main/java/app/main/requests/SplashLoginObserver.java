/*
 * Drives the splash screen through the third-party login request. Loading calls showLoading, and
 * success and error both call dismiss first. A successful payload stores the user id and a
 * non-tourist flag in the userLogin preferences and, if a guide-login dialog is held, closes it
 * and continues with the channel splash. An error shows the server message or a fixed fallback
 * toast.
 */
package app.main.requests;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Toast;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import app.util.PrefsHelper;

import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.SplashActivity;

public class SplashLoginObserver implements Observer<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> {

    public final SplashActivity splashActivity;

    public SplashLoginObserver(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<OtherLoginResponseBody>> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    splashActivity.dismiss();
                    if (resource.data != null && resource.data.getData() != null) {
                        OtherLoginResponseBody responseBody = resource.data.getData();
                        // getId is stored through String.valueOf, so a numeric id of 42 is saved
                        // as the text 42.
                        PrefsHelper.getInstance(splashActivity, "userLogin")
                            .putString("userId", String.valueOf(responseBody.getId()));
                        // isTourist is written as 0 together with the id, marking the stored
                        // account as not a guest.
                        PrefsHelper.getInstance(splashActivity, "userLogin")
                            .putInt("isTourist", 0);
                        // The splash continues from here only when guideLoginDialog is set; with
                        // no dialog, the activity stays where it is after dismiss.
                        if (splashActivity.guideLoginDialog != null) {
                            splashActivity.guideLoginDialog.dismiss();
                            splashActivity.showSplashForChannel();
                        }
                    }
                    break;
                case ERROR:
                    splashActivity.dismiss();
                    // The message toast needs both the envelope and its payload. An envelope with
                    // a null payload shows nothing, and a missing envelope shows the fixed bottom
                    // toast.
                    if (resource.data != null) {
                        if (resource.data.getData() != null) {
                            Toast.makeText(splashActivity, resource.data.getStatus_msg(), Toast.LENGTH_SHORT)
                                .show();
                        }
                    } else {
                        ToastUtils.showToast(splashActivity, "服务器出错", Gravity.BOTTOM);
                    }
                    break;
                case LOADING:
                    splashActivity.showLoading();
                    break;
            }
        }
    }
}
