/*
 * Drives ModifyUserNameActivity from the rename request's state, showing a loading dialog while
 * the request runs. On success, the new nickname is saved locally, a modifyUserNameSuccess event
 * is broadcast and the activity finishes. On error, the activity stays open and shows a toast, and
 * a null resource is ignored.
 */
package modifyusername;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.garbevia.freebook.network.responsebody.ModifyUserNameResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.modifyUserName.ModifyUserNameActivity;

import app.ads.ui.ToastUtils;
import app.databinding.ModifyUsernameBinding;
import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.util.PrefsHelper;

public class ModifyUserNameObserver implements Observer<Resource<VolcanonovleResponseBody<ModifyUserNameResponseBody>>> {

    private final ModifyUserNameActivity activity;

    public ModifyUserNameObserver(ModifyUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ModifyUserNameResponseBody>> resource) {
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    ModifyUserNameActivity.showLoadingDialog(activity);
                    break;
                case SUCCESS:
                    // Unlike the error branch, success does not read the response body; the saved
                    // name comes from the edit text instead.
                    activity.dismiss();

                    // Stored in the userLogin preferences under nickName with every space
                    // character removed, so " Jo hn " becomes "John". Tabs and other whitespace
                    // are kept, because replaceAll matches only a single space.
                    PrefsHelper.getInstance(ModifyUserNameActivity.getActivityContext(activity), "userLogin")
                            .putString("nickName",
                                    ((ModifyUsernameBinding) ModifyUserNameActivity.getBinding(activity)).usernameEditText.getText().toString().replaceAll(" ", ""));

                    // The name is saved before dispatching, so listeners that read the preference
                    // see the new value.
                    ListenerRegistry.dispatchEvent(EventCodes.modifyUserNameSuccess, null);
                    activity.finish();
                    break;
                case ERROR:
                    activity.dismiss();
                    if (resource.data != null) {
                        ModifyUserNameResponseBody modifyUserNameResponseBody = resource.data.getData();
                        ToastUtils.showToast(ModifyUserNameActivity.getAppContext(activity), modifyUserNameResponseBody.getMsg(), Gravity.BOTTOM);
                    } else {
                        ToastUtils.showToast(ModifyUserNameActivity.getHostContext(activity), "网络连接不可用，请稍后重试", Gravity.BOTTOM);
                    }
                    break;
            }
        }
    }
}
