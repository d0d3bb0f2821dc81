/*
 * Reacts to the state of the withdraw-init request for MelteRexActivity. While the request runs, a
 * loading dialog is shown; on success, the name, phone and Alipay fields are filled from the
 * returned user info. Both success and error close the dialog through activity.dismiss, and a null
 * resource is ignored.
 */
package melterex;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.melteRexAccount.MelteRexActivity;

import app.databinding.MelteRexBaseBinding;
import app.network.result.Resource;

public class AlipayInfoObserver implements Observer<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> {

    private final MelteRexActivity activity;

    public AlipayInfoObserver(MelteRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>> resource) {
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    MelteRexActivity.showLoadingDialog(activity);
                    break;
                case SUCCESS:
                    // Dismiss comes first, so the dialog closes even when the body is null and no
                    // fields get set.
                    activity.dismiss();
                    if (resource.data != null) {
                        // Each of the three binding accessors below is cast to
                        // MelteRexBaseBinding, and the fields take real_name, tel_number and
                        // alipay_account from the same userinfo object.
                        InitWithDrawResponseBody initWithDrawResponseBody = resource.data.getData();
                        ((MelteRexBaseBinding) MelteRexActivity.getBinding(activity)).nameEditText.setText(initWithDrawResponseBody.getUserinfo().getReal_name());
                        ((MelteRexBaseBinding) MelteRexActivity.getBindingRef(activity)).phoneEditText.setText(initWithDrawResponseBody.getUserinfo().getTel_number());
                        ((MelteRexBaseBinding) MelteRexActivity.getBindingView(activity)).alipayEditText.setText(initWithDrawResponseBody.getUserinfo().getAlipay_account());

                    }
                    break;
                case ERROR:
                    activity.dismiss();
                    break;
            }
        }
    }
}
