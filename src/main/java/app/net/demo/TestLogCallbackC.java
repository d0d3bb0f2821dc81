package app.net.demo;

import android.util.Log;

import i.aa;

import java.io.IOException;
import java.net.UnknownHostException;

import m.b_2;
import m.d_2;
import m.u;

public final class TestLogCallbackC implements d_2<aa> {

    @Override
    public void a(b_2<aa> call, Throwable t) {
        // Host-lookup failures get a one-line log; anything else is logged with its stack trace.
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
            // The body is read as text; an IOException is printed and not passed on.
            String data = response.body().uF();
            Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
