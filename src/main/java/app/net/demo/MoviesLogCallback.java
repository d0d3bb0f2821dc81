package app.net.demo;

import android.util.Log;

import java.net.UnknownHostException;
import java.util.List;

import m.b_2;
import m.d_2;
import m.u;

/**
 * 打印电影列表请求结果的回调
 */
public final class MoviesLogCallback implements d_2<TtFeedHandler<List<SubjectEntity>>> {

    @Override
    public void a(b_2<TtFeedHandler<List<SubjectEntity>>> call, Throwable t) {
        if (t instanceof UnknownHostException) {

            // A failed host lookup is logged without a stack trace; other errors include it.
            Log.w(RequestHelper.TAG, "[Test#onHttpFailure] " + t);
        } else {
            Log.w(RequestHelper.TAG, "Test#onHttpFailure() called", t);
        }
    }

    @Override
    public void b(b_2<TtFeedHandler<List<SubjectEntity>>> call, u<TtFeedHandler<List<SubjectEntity>>> response) {
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] netResponse:" + response.cH().pF());
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] cacheResponse:" + response.cH().mF());
        // Needs a non-null body whose data list holds at least one element; an empty list throws
        // here.
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + response.body().getData().get(0));
    }
}
