/*
 * Reports that a push notice was opened. When run, it builds a notice-click request from the
 * context, fills in the cached channel as the device token and the message id given at
 * construction, and sends it through the shared ApiRepository with a NoticeClickCallback.
 */
package app.main.requests;

import android.content.Context;

import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.network.apiRequestBody.NoticeClickRequestBody;
import com.garbevia.freebook.ui.main.UMPushActivity;

import app.network.ApiRepository;

public class NoticeClickRunnable implements Runnable {
    private final UMPushActivity activity;
    private final Context context;
    private final String messageId;

    public NoticeClickRunnable(UMPushActivity umPushActivity, Context context, String stringExtra) {
        this.activity=umPushActivity;
        this.context=context;
        this.messageId=stringExtra;
    }

    @Override
    public void run() {
        NoticeClickRequestBody requestBody = new NoticeClickRequestBody(context);
        requestBody.setDevice_token(BaseApplication.cachedChannel);
        requestBody.setMsg_id(messageId);
        ApiRepository.INSTANCE.clickNotice(requestBody,new NoticeClickCallback(this));
    }
}
