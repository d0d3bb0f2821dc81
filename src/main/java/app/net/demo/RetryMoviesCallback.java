/*
 * Logs the result of each getRetryMovies call that RetryMoviesTask enqueues, keeping the creating
 * task in task. A null body or an empty data list logs only the two source lines.
 */
package app.net.demo;

import android.util.Log;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetryMoviesCallback implements Callback<TtFeedHandler<List<SubjectEntity>>> {

    public final RetryMoviesTask task;

    public RetryMoviesCallback(RetryMoviesTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(Call<TtFeedHandler<List<SubjectEntity>>> call, Response<TtFeedHandler<List<SubjectEntity>>> response) {
        // networkResponse is null when the network was not used, and cacheResponse is null when no
        // cached copy was involved.
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + "netResponse:" + response.raw().networkResponse());
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + "cacheResponse:" + response.raw().cacheResponse());
        // Logs the first element of the data list when the body is present and the list is not
        // empty.
        TtFeedHandler<List<SubjectEntity>> body = response.body();
        if (body != null && body.getData() != null && !body.getData().isEmpty()) {
            Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + body.getData().get(0));
        }
    }

    @Override
    public void onFailure(final Call<TtFeedHandler<List<SubjectEntity>>> call, Throwable t) {
        // Unknown-host failures are logged on one line; other throwables are logged with their
        // stack trace.
        if (t instanceof UnknownHostException) {
            Log.w(RequestHelper.TAG, "[Test#onHttpFailure] " + t);
        } else {
            Log.w(RequestHelper.TAG, "Test#onHttpFailure() called", t);
        }
    }
}
