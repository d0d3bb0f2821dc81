/*
 * Receives the result of the notice-click request that NoticeClickTask sends; the success and
 * failure handlers both take no action, so the response is never read.
 */
package app.startup;

import com.garbevia.freebook.network.responsebody.NoticeClickResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.ApiRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeCallback implements ApiRepository.ResultListener<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> {

    /**
     * The task that sent the request; neither handler reads it.
     */
    public final NoticeClickTask task;


    public NoticeCallback(NoticeClickTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Response<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> response) {

    }

    @Override
    public void onFailure(Call<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> call) {
    }
}
