package app.net.demo;

import android.util.Log;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 打印电影列表请求结果的回调
 */
public final class MoviesLogCallback implements Callback<TtFeedHandler<List<SubjectEntity>>> {

    @Override
    public void onFailure(Call<TtFeedHandler<List<SubjectEntity>>> call, Throwable t) {
        if (t instanceof UnknownHostException) {

            // A failed host lookup is logged without a stack trace; other errors include it.
            Log.w(RequestHelper.TAG, "[Test#onHttpFailure] " + t);
        } else {
            Log.w(RequestHelper.TAG, "Test#onHttpFailure() called", t);
        }
    }

    @Override
    public void onResponse(Call<TtFeedHandler<List<SubjectEntity>>> call, Response<TtFeedHandler<List<SubjectEntity>>> response) {
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] netResponse:" + response.raw().networkResponse());
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] cacheResponse:" + response.raw().cacheResponse());
        // Needs a non-null body whose data list holds at least one element; an empty list throws
        // here.
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + response.body().getData().get(0));
    }
}
