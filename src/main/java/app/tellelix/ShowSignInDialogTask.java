/*
 * Builds and shows a SignInDialog on the observer's fragment, storing it in rewardDialog so
 * SignInDialogListener can dismiss it. It sets the coin text from the result's money and saves
 * notRemindFlag as isTodayNotRemindAnymore in the otherSettings preferences.
 */
package app.tellelix;

import com.garbevia.freebook.network.responsebody.GetUserHasLoginedResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.signin.dialog.SignInDialog;
import app.util.PrefsHelper;

public class ShowSignInDialogTask implements Runnable {
    public final WelfareAlertObserver observer;
    public final Resource signInResult;
    public final int notRemindFlag;

    public ShowSignInDialogTask(WelfareAlertObserver observer, Resource result, int notRemindFlag) {
        this.observer = observer;
        this.signInResult = result;
        this.notRemindFlag = notRemindFlag;
    }

    @Override
    public void run() {

        observer.fragment.rewardDialog = new SignInDialog(observer.fragment.mContext);
        // signInResult.data must be a VolcanonovleResponseBody wrapping
        // GetUserHasLoginedResponseBody; any other type fails the casts with ClassCastException.
        observer.fragment.rewardDialog.setCoinText(String.valueOf(((GetUserHasLoginedResponseBody) ((VolcanonovleResponseBody) signInResult.data).getData()).getMoney()));
        observer.fragment.rewardDialog.setListener(observer.fragment.rewardDialogListener);
        observer.fragment.rewardDialog.show();
        PrefsHelper.getInstance(observer.fragment.mContext,"otherSettings").putInt("isTodayNotRemindAnymore",notRemindFlag);

    }

}
