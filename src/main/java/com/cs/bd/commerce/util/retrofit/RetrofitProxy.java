/*
 * Adapts Retrofit's raw `Callback` to a typed `ResponseCallback` and sorts every failure into one
 * of four `HttpErrorCode` values. An `IOException` from `onFailure` becomes `Canceled` if the call
 * was canceled and `NetFail` otherwise. Any other throwable from `onFailure` becomes `ParseFail`.
 * A response that is null or not successful becomes `RemoteError`, reported with a newly created
 * `IOException` and the response attached.
 */
package com.cs.bd.commerce.util.retrofit;

import android.util.Log;

import app.util.Logger;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitProxy {

    public static final String TAG = "chttp";
    
    /**
     * Callers branch on these four values instead of inspecting exception types.
     */
    public enum HttpErrorCode {
    	NetFail, // 链接错误，如未联网或超时
    	RemoteError, // 服务器返回的结果错误
    	ParseFail, // 解析错误
    	Canceled; // 请求被取消
    }
    
    /** 响应回调 */
    public interface ResponseCallback<T> {
        void onSuccess(Call<T> call, Response<T> response);
    	void onError(Call<T> call, Response<T> response, Throwable thr, HttpErrorCode errorCode);
    }

    public static class CallbackAdapter<T> implements Callback {
        
        /**
         * This must be non-null, because both callbacks call it without a check.
         */
        public ResponseCallback<T> mListener;
        
        public CallbackAdapter(ResponseCallback<T> listener) {
            this.mListener = listener;
        }

        @Override
        public void onFailure(Call call, Throwable thr) {
            Log.w(TAG, "[RetrofitProxy#onFailure] ", thr);

            // Retrofit reports a canceled call as an `IOException`, so `isCanceled` is what
            // separates cancellation from a network failure.
            if (thr instanceof IOException) {
                // 失败回调，可能有被取消的
                mListener.onError(
                        call,
                        null,
                        thr,
                        call.isCanceled() ? HttpErrorCode.Canceled : HttpErrorCode.NetFail
                );
            } else {
                // 解析失败
                mListener.onError(
                        call,
                        null,
                        thr,
                        HttpErrorCode.ParseFail);
            }
        }

        @Override
        public void onResponse(Call call, Response aResponse) {
            Response<T> response = aResponse;
            Logger.i(TAG, "RetrofitCallback#onResponse() url = " + call.request().url());
            
            // `isSuccessful` means an HTTP status from 200 to 299. For example, a 404 goes to
            // `onError` with `RemoteError`, and the response is passed along so its error body can
            // still be read.
            if (response != null && response.isSuccessful()) {
                mListener.onSuccess(call, response);
            } else {
            	mListener.onError(
                        call,
                        response,
                        new IOException("服务器错误"),
                        HttpErrorCode.RemoteError);
            }
        }
    }
}
