/*
 * Handles the reply to a notification-status upload by recording the current notification
 * permission under notice_flag in the otherSettings preferences. The permission is read from
 * ActivityUtils when the reply arrives, not when the request was sent, and the response body is
 * not inspected. A failure only logs, leaving notice_flag as it was.
 */
package app.main.requests;

import android.content.Context;
import android.util.Log;

import com.garbevia.freebook.network.responsebody.NoticeSwichResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

import app.network.ApiRepository;
import app.util.ActivityUtils;
import app.util.PrefsHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeUploadCallback implements ApiRepository.ResultListener<VolcanonovleResponseBody<List<NoticeSwichResponseBody>>> {
    public final MainViewModel viewModel;
    public final Context context;

    public NoticeUploadCallback(MainViewModel mMainViewModel, Context context) {
        this.viewModel = mMainViewModel;
        this.context = context;
    }

    @Override
    public void onSuccess(Response<VolcanonovleResponseBody<List<NoticeSwichResponseBody>>> response) {

        // Flag values: 1 when notifications are enabled, 2 when they are not; the initial 0 is
        // always overwritten before the write.
        int i = 0;
        if (!ActivityUtils.isNotificationEnabled(context)) {
            i = 2;
        } else {
            i = 1;
        }
        PrefsHelper.getInstance(context, "otherSettings").putInt("notice_flag", i);
        Log.i("hhhh", "上传通知状态成功 = " + i);
    }

    @Override
    public void onFailure(Call<VolcanonovleResponseBody<List<NoticeSwichResponseBody>>> call) {
        Log.i("hhhh", "上传通知状态失败");

    }
}
