/*
 * Runs when the confirm dialog is confirmed. It reuses the tourist login request held by the view
 * model or creates a new one. It then derives a fresh uid from the device's Android ID, signs it
 * with an MD5 digest, stores both on the request and passes the request to the view model's
 * touristLogin.
 */
package app.mine.setting.observer;

import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.ui.main.mine.setting.SettingActivity;
import com.garbevia.freebook.ui.main.mine.setting.SettingViewModel;

import app.util.Logger;
import app.util.Md5Utils;
import app.util.MiscUtils;
import app.ads.ui.ConfirmDialog;

import java.util.Random;

public class TouristLoginClickListener implements ConfirmDialog.ConfirmListener {
    public final SettingActivity activity;

    public TouristLoginClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

        // A null value means no request exists yet, so a new body is built from a context;
        // otherwise the existing body is reused, and only its sign and uid are overwritten below.
        if (((SettingViewModel) SettingActivity.getRequestCheckViewModel(this.activity)).getTouristLoginRequest().getValue() == null) {
            SettingActivity.setTouristLoginRequest(this.activity, new TouristLoginRequestBody(SettingActivity.getLoginRequestContext(this.activity)));
        } else {
            SettingActivity.setTouristLoginRequest(this.activity, (TouristLoginRequestBody) ((SettingViewModel) SettingActivity.getRequestSourceViewModel(this.activity)).getTouristLoginRequest().getValue());
        }

        String andoid_id = MiscUtils.getAndroidID(SettingActivity.getAndroidIdContext(this.activity));

        // the first 5 characters of the android id are replaced by random ones to form a new uid
        String androidid = MiscUtils.randomAlphanumeric(new Random(), 5);
        StringBuilder newLoginMethod = new StringBuilder(andoid_id);
        // replace(0, 5, ...) overwrites positions 0 to 4, e.g. abcdef1234 with random XYZ12
        // becomes XYZ12f1234. An id shorter than 5 characters is replaced entirely and becomes 5
        // characters long.
        newLoginMethod.replace(0, 5, androidid);
        SettingActivity.setAndroidId(this.activity, newLoginMethod.toString());

        Logger.verbose("newLoginMethod", "新的Androidid=  " + SettingActivity.getAndroidId(activity));

        // The sign is the MD5 hex digest of the new uid joined with a fixed suffix, so it must be
        // recomputed whenever the uid changes.
        String sign = SettingActivity.getAndroidId(this.activity) + "SIGN_SALT_PLACEHOLDER";

        sign = Md5Utils.md5Hex(sign);

        Logger.verbose("newLoginMethod", "新的sign= ***");
        // Sign and uid both come from the same stored id, so they stay consistent within the
        // request.
        SettingActivity.getTouristLoginRequest(this.activity).setSign(sign);
        SettingActivity.getTouristLoginRequest(this.activity).setUid(SettingActivity.getAndroidId(this.activity));
        ((SettingViewModel) SettingActivity.getLoginViewModel(this.activity)).touristLogin(SettingActivity.getTouristLoginRequest(this.activity));
    }
}
