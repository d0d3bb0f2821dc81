/*
 * Runnable that reports a click on a push notice: run builds a request body from the context, sets
 * the message id and the device token cached by PushRegisterCallback, and sends it through
 * ApiRepository with a NoticeCallback.
 */
package app.startup;

import android.content.Context;

import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.network.apiRequestBody.NoticeClickRequestBody;

import app.network.ApiRepository;

public class NoticeClickTask implements Runnable {

    public final BaseApplication application;
    public final Context context;
    public final String msgId;

    public NoticeClickTask(BaseApplication application, Context context, String msgId) {
        super();
        this.application = application;
        this.context = context;
        this.msgId = msgId;
    }

    @Override
    public void run() {
        NoticeClickRequestBody nq = new NoticeClickRequestBody(this.context);
        // BaseApplication.cachedChannel holds the push device token only after
        // PushRegisterCallback.onSuccess has run.
        nq.setDevice_token(BaseApplication.cachedChannel);
        nq.setMsg_id(this.msgId);

        ApiRepository.INSTANCE.clickNotice(nq, new NoticeCallback(this));
    }
}
