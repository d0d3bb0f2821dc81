package app.net.demo;

import android.util.Log;

import java.net.UnknownHostException;
import java.util.List;

import m.b_2;
import m.d_2;
import m.u;

/**
 * Logs the outcome of the call made by RetryMoviesTask and keeps a reference to that task.
 */
public class RetryMoviesCallback implements d_2<TtFeedHandler<List<SubjectEntity>>> {

    public final RetryMoviesTask task;

    public RetryMoviesCallback(RetryMoviesTask task) {
        this.task = task;
    }

    @Override
    public void b(b_2<TtFeedHandler<List<SubjectEntity>>> call, u<TtFeedHandler<List<SubjectEntity>>> response) {
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + "netResponse:" + response.cH().pF());
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + "cacheResponse:" + response.cH().mF());
        // Expects a non-null body whose data list has at least one element; an empty list throws
        // here.
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + response.body().getData().get(0));
    }

    @Override
    public void a(final b_2<TtFeedHandler<List<SubjectEntity>>> call, Throwable t) {
        // Host-lookup failures are logged without a stack trace.
        if (t instanceof UnknownHostException) {
            Log.w(RequestHelper.TAG, "[Test#onHttpFailure] " + t);
        } else {
            Log.w(RequestHelper.TAG, "Test#onHttpFailure() called", t);
        }
    }
}
