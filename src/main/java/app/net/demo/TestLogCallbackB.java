package app.net.demo;

import android.util.Log;

import i.aa;

import java.io.IOException;
import java.net.UnknownHostException;

import m.b_2;
import m.d_2;
import m.u;

public final class TestLogCallbackB implements d_2<aa> {

    @Override
    public void a(b_2<aa> call, Throwable t) {
        // An UnknownHostException is logged briefly; all other throwables are logged with a stack
        // trace.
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
            // An IOException from reading the body is printed and swallowed here.
            String data = response.body().uF();
            Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
