/*
 * Logs where the raw response to requestRetryMovies came from and its body as text. Failures are
 * split into unknown-host one-liners and traced errors.
 */
package app.net.demo;

import android.util.Log;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直接用于打印http请求结果的回调
 */
public final class TestLogCallback implements Callback<ResponseBody> {

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (t instanceof UnknownHostException) {

            Log.w(RequestHelper.TAG, "[Test#onHttpFailure] " + t);
        } else {
            Log.w(RequestHelper.TAG, "Test#onHttpFailure() called", t);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] netResponse:" + response.raw().networkResponse());
        Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] cacheResponse:" + response.raw().cacheResponse());
        try {
            ResponseBody body = response.body();
            // string() reads the whole body and closes it, so it can be read only once. A null
            // body, which Retrofit gives for non-2xx replies, is logged as null.
            String data = body == null ? null : body.string();
            Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
