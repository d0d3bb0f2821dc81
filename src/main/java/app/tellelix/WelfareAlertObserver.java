package app.tellelix;

import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.support.annotation.Nullable;

import app.network.result.Resource;
import app.util.DateUtils2;
import app.util.PrefsHelper;

import com.garbevia.freebook.network.responsebody.GetUserHasLoginedResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * Shows the sign-in dialog after the login check, subject to the user's stored remind settings.
 */
public class WelfareAlertObserver implements Observer<Resource<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>>> {

    public final TelleLixFragment fragment;

    public WelfareAlertObserver(TelleLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>> response) {
        if (response != null) {
            switch (response.status) {
                case SUCCESS:
                    if (response.data != null) {
                        int isNotRemindAnymore = PrefsHelper.getInstance(fragment.mContext, "otherSettings").getInt("isNotRemindAnymore");
                        int isTodayNotRemindAnymore = PrefsHelper.getInstance(fragment.mContext, "otherSettings").getInt("isTodayNotRemindAnymore");
                        // current time in seconds
                        int todayCurrent = (int) (System.currentTimeMillis() / 1000);
                        // The dialog is shown only when all of these hold: the server asks for an
                        // alert, "not remind anymore" is not 1, and the stored day marker (in
                        // seconds) is unset (-1) or not the same day as now.
                        if (response.data.getData().getIsAlert() == 1) {
                            if (isNotRemindAnymore != 1) {
                                if (isTodayNotRemindAnymore == -1 || !DateUtils2.isSameDayMillis(todayCurrent * 1000L, isTodayNotRemindAnymore * 1000L)) {
                                    // Posted 500 ms later on the thread that delivers this
                                    // change.
                                    new Handler().postDelayed(new ShowSignInDialogTask(this, response, todayCurrent), 500);
                                }
                            }
                        }
                    }
                    break;
            }
        }

    }
}
