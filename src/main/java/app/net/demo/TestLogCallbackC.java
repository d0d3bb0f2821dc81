/*
 * Logs where the raw response to requestCached came from and its body as text. Failures are split
 * into unknown-host one-liners and traced errors.
 */
package app.net.demo;

import android.util.Log;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TestLogCallbackC implements Callback<ResponseBody> {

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
            // A null body, which Retrofit gives for non-2xx replies and for 204 or 205, logs only
            // the code, for example code:500, and returns.
            if (body == null) {
                Log.w(RequestHelper.TAG, "[Test#onHttpSuccess] code:" + response.code());
                return;
            }
            // string() reads the full body into memory and closes it, so it cannot be read again;
            // an IOException here is printed, not passed on.
            String data = body.string();
            Log.i(RequestHelper.TAG, "[Test#onHttpSuccess] " + data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
