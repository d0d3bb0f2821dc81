/*
 * Result listener for the notice-click request that NoticeClickRunnable sends; both success and
 * failure handlers are empty, so the response is never read and a failed request is neither
 * retried nor reported.
 */
package app.main.requests;

import com.garbevia.freebook.network.responsebody.NoticeClickResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.ApiRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeClickCallback implements ApiRepository.ResultListener<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> {
    private final NoticeClickRunnable outer;

    public NoticeClickCallback(NoticeClickRunnable noticeClickRunnable) {
        this.outer=noticeClickRunnable;
    }

    @Override
    public void onSuccess(Response<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> response) {
    }

    @Override
    public void onFailure(Call<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> call) {}
}
