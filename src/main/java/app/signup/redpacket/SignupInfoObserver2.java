/*
 * Observer of the signup info LiveData, attached in initViewModel to the fragment's view
 * lifecycle. A null resource is ignored. LOADING shows the fragment's loading state, ERROR only
 * calls dismiss, and SUCCESS calls dismiss and then passes the body to applySignupInfo.
 */
package app.signup.redpacket;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.SignupInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.util.ResponseUtils;

public class SignupInfoObserver2 implements Observer<Resource<VolcanonovleResponseBody<SignupInfoResponseBody>>> {
    private final SignupFragment2 f;

    public SignupInfoObserver2(SignupFragment2 fragment) {
        f = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<SignupInfoResponseBody>> listResponse) {
        if (listResponse != null) {
            switch (listResponse.status) {
                case SUCCESS:

                    f.dismiss();

                    // A success that ResponseUtils.hasData rejects leaves the screen unchanged.
                    if (ResponseUtils.hasData(listResponse)) {
                        f.applySignupInfo(listResponse.data.getData());
                    }

                    break;
                case ERROR:

                    f.dismiss();

                    break;
                case LOADING:
                    f.showLoading();

                    break;
            }
        }
    }
}
