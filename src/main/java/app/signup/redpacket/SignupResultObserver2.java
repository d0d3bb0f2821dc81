/*
 * Observer of the signup submission result that starts payment according to the fragment's
 * selected pay type. On SUCCESS with data, type 1 starts Alipay with the competition callback and
 * type 2 starts WeChat pay. Any other type, the account balance, hands the response to the host
 * activity if it implements SignupResultCallback.
 */
package app.signup.redpacket;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.signup.SignupResultCallback;
import app.util.PayHelper;
import app.util.ResponseUtils;

public class SignupResultObserver2 implements Observer<Resource<VolcanonovleResponseBody<SignupResponseBody>>> {
    private final SignupFragment2 f;

    public SignupResultObserver2(SignupFragment2 fragment) {
        f = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<SignupResponseBody>> listResponse) {
        if (listResponse != null) {
            switch (listResponse.status) {
                case SUCCESS:

                    f.dismiss();

                    if (ResponseUtils.hasData(listResponse)) {

                        // Only the Alipay call receives CompetitionEnterCallback; the WeChat call
                        // is given no callback here.
                        if (f.getPayType() == 1) {
                            PayHelper.startAlipayPay(f.getHostContext(), listResponse.data.getData(), f.getCompetitionCallback());
                        } else if (f.getPayType() == 2) {
                            PayHelper.startWeChatPay(f.getPayContext(), listResponse.data.getData());
                        } else {
                            // If the host activity does not implement SignupResultCallback, an
                            // account payment success has no visible effect here.
                            if (f.getActivity() instanceof SignupResultCallback) {
                                ((SignupResultCallback) f.getActivity()).onSignupSuccess(listResponse.data.getData());
                            }
                        }
                    }

                    break;
                case ERROR:

                    f.dismiss();

                    // Each check guards a step that could be null. Errors with any code other than
                    // 502 are dismissed without a message.
                    if (listResponse.data != null && listResponse.data.getData() != null && listResponse.data.getData().getCode() == 502) {
                        Toast.makeText(f.getToastContext(), listResponse.data.getData().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    break;
                case LOADING:
                    f.showLoading();

                    break;
            }
        }
    }
}
