/*
 * Reacts to the bind-phone request's Resource states on BindingPhoneActivity. LOADING shows an
 * indicator. SUCCESS saves the phone number to the "userLogin" preferences, broadcasts eventCode22
 * and closes the screen. ERROR shows the server's message. Both end states dismiss the indicator
 * first.
 */
package app.ui.mine.bindingphone;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import app.network.result.Resource;
import app.util.PrefsHelper;

import com.garbevia.freebook.network.responsebody.BindingPhoneReponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.bindingPhone.BindingPhoneActivity;

import app.observer.ListenerRegistry;
import app.observer.EventCodes;

public class BindingPhoneResultObserver implements Observer<Resource<VolcanonovleResponseBody<BindingPhoneReponseBody>>> {

    public final BindingPhoneActivity activity;


    public BindingPhoneResultObserver(BindingPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<BindingPhoneReponseBody>> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:

                activity.dismiss();
                // Without an inner payload, the activity stays open and no preference is written
                // or event sent.
                if (resource.data == null
                        || resource.data.getData() == null) {
                    return;
                }
                // The number comes from the edit field at this moment, not from the response, with
                // every space removed: "123 456 7" is stored as "1234567".
                PrefsHelper.getInstance(activity.getBaseContext(), "userLogin").putString("phoneNum", BindingPhoneActivity.getBinding(activity).phoneEdit.getText().toString().replaceAll(" ", ""));
                PrefsHelper.getInstance(activity.getBaseContext(), "userLogin").putInt("hadPhone", 1);
                Toast.makeText(BindingPhoneActivity.getContextForSuccessToast(activity), resource.data.getStatus_msg(), Toast.LENGTH_SHORT).show();
                // Listeners registered for eventCode22 get the event with a null payload before
                // the screen closes.
                ListenerRegistry.dispatchEvent(EventCodes.eventCode22,null);
                activity.finish();

                break;
            case ERROR:
                activity.dismiss();
                if (resource.data == null
                        || resource.data.getData() == null) {
                    return;
                }
                // The error text comes from the inner payload's getMsg, while success uses the
                // outer status message.
                Toast.makeText(BindingPhoneActivity.getContextForToast(activity), resource.data.getData().getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                BindingPhoneActivity.showLoadingIndicator(activity);
                break;
            default:
                break;
        }
    }
}
