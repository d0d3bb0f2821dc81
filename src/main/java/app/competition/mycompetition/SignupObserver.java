/*
 * Handles the result of a sign-up request. Both success and error first call dismiss on the
 * activity. On success with data, a dialog is shown built from the response's title and four step
 * messages. On error, the competition list is requested again instead.
 */
package app.competition.mycompetition;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

import app.network.result.Resource;
import app.util.ResponseUtils;

public class SignupObserver implements Observer<Resource<VolcanonovleResponseBody<SignupResponseBody>>> {

    private final MyCompetitionActivity activity;

    public SignupObserver(MyCompetitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<SignupResponseBody>> resource) {
        switch (resource.status) {
            case LOADING: {
                break;
            }
            case SUCCESS: {
                activity.dismiss();
                // After this check, the title and all four step objects are read without further
                // checks, so a response that has data must carry all four steps.
                if (ResponseUtils.hasData(resource)) {
                    String title = resource.data.getData().getTitle();
                    String step1Msg = resource.data.getData().getStep_1().getMsg();
                    String step2Msg = resource.data.getData().getStep_2().getMsg();
                    String step3Msg = resource.data.getData().getStep_3().getMsg();
                    String step4Msg = resource.data.getData().getStep_4().getMsg();
                    MyCompetitionActivity.showSignupDialog(activity, title, step1Msg, step2Msg, step3Msg, step4Msg);
                }
                break;
            }
            case ERROR: {
                activity.dismiss();
                // The list is fetched again so it reflects the server's state after the failed
                // attempt.
                MyCompetitionActivity.requestList(activity);
                break;
            }
        }
    }
}
