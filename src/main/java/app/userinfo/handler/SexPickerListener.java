/*
 * Turns a choice from the sex picker dialog into a sex-change request. It sets the activity's sex
 * label, fills the request body kept in the view model's sexModifyData, sends it through modifySex
 * and slides the dialog out. ModifySexObserver later reads the label set here to update the screen
 * and prefs.
 */
package app.userinfo.handler;

import app.ads.ui.SexPickerDialog;

import com.garbevia.freebook.network.apiRequestBody.ModifySexRequestBody;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

import app.util.PrefsHelper;

public class SexPickerListener implements SexPickerDialog.SexSelectListener {
    private final UserInfoActivity activity;

    public SexPickerListener(UserInfoActivity act){
        activity = act;
    }

    @Override
    public void onSexSelected(int value) {
        // Value 1 sets label "女" and sends sex "2"; value 2 sets "男" and sends "1". Any other
        // value does nothing and leaves the dialog open.
        if (value == 1) {
            UserInfoActivity.setSexLabel(activity,"女");
            // The body is created only when sexModifyData is empty and is reused afterwards, so
            // later picks overwrite sex and uid on the same object.
            if (UserInfoActivity.getViewModel1(activity).getSexModifyData().getValue() == null) {
                ModifySexRequestBody sexRequestBody = new ModifySexRequestBody(UserInfoActivity.getContext8(activity));
                UserInfoActivity.getViewModel2(activity).getSexModifyData().setValue(sexRequestBody);
            }
            UserInfoActivity.getViewModel3(activity).getSexModifyData().getValue().setSex("2");
            // The uid comes from the "userId" pref, which UserInfoObserver writes after a
            // successful user info load.
            UserInfoActivity.getViewModel4(activity).getSexModifyData().getValue().setUid(
                    PrefsHelper.getInstance(UserInfoActivity.getContext9(activity), "userLogin")
                            .getString("userId"));
            // modifySex receives the body just stored and updated in sexModifyData.
            UserInfoActivity.getViewModel6(activity).modifySex(UserInfoActivity.getViewModel5(activity).getSexModifyData().getValue());
            UserInfoActivity.getSexDialog(activity).slideOut();
        }
        if (value == 2) {
            UserInfoActivity.setSexLabel(activity,"男");
            // Same lazy creation as the first branch, keeping one shared body for both choices.
            if (UserInfoActivity.getViewModel7(activity).getSexModifyData().getValue() == null) {
                ModifySexRequestBody sexRequestBody = new ModifySexRequestBody(UserInfoActivity.getContext10(activity));
                UserInfoActivity.getViewModel8(activity).getSexModifyData().setValue(sexRequestBody);
            }
            UserInfoActivity.getViewModel9(activity).getSexModifyData().getValue().setSex("1");
            UserInfoActivity.getViewModel10(activity).getSexModifyData().getValue().setUid(
                    PrefsHelper.getInstance(UserInfoActivity.getContext11(activity), "userLogin")
                            .getString("userId"));
            // Sends the updated shared body, then the dialog closes.
            UserInfoActivity.getViewModel12(activity).modifySex(UserInfoActivity.getViewModel11(activity).getSexModifyData().getValue());
            UserInfoActivity.getSexDialog(activity).slideOut();
        }
    }

    /**
     * Cancelling leaves the label and any stored request body unchanged.
     */
    @Override
    public void onCancel() {

    }
}
