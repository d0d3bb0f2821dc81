/*
 * Logs the outcome of the movie list call from requestTopMoviesWithCache. A failure from an
 * unresolvable host is logged as one line with no stack trace; other failures are logged with
 * their trace.
 */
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

            Log.w(RequestHelper.TAG, "[Test#onHttpFailure] " + t);
        } else {
            Log.w(RequestHelper.TAG, "Test#onHttpFailure() called", t);
        }
    }

    @Override
    public void onResponse(Call<TtFeedHandler<List<SubjectEntity>>> call, Response<TtFeedHandler<List<SubjectEntity>>> response) {
        // OkHttp leaves networkResponse null when the network was not used and cacheResponse null
        // when no cached copy was used, so these two lines show where the result came from.
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] netResponse:" + response.raw().networkResponse());
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] cacheResponse:" + response.raw().cacheResponse());
        // Logs the first element only when the body is non-null and its data list holds at least
        // one element.
        TtFeedHandler<List<SubjectEntity>> body = response.body();
        if (body != null && body.getData() != null && !body.getData().isEmpty()) {
            Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + body.getData().get(0));
        }
    }
}
