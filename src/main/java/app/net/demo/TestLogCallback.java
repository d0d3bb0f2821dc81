package app.net.demo;

import android.util.Log;

import i.aa;

import java.io.IOException;
import java.net.UnknownHostException;

import m.b_2;
import m.d_2;
import m.u;

/**
 * 直接用于打印http请求结果的回调
 */
public final class TestLogCallback implements d_2<aa> {

    @Override
    public void a(b_2<aa> call, Throwable t) {
        // A failed host lookup is logged on one line without a stack trace; every other failure
        // logs the throwable with its trace.
        if (t instanceof UnknownHostException) {

            Log.w(RequestHelper.TAG, "[Test#onHttpFailure] " + t);
        } else {
            Log.w(RequestHelper.TAG, "Test#onHttpFailure() called", t);
        }
    }

    @Override
    public void b(b_2<aa> call, u<aa> response) {
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] netResponse:" + response.cH().pF());
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] cacheResponse:" + response.cH().mF());
        try {
            // A failure reading the body is printed and not rethrown.
            String data = response.body().uF();
            Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
