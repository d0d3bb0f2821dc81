/*
 * Ignores both success and failure, for requests such as postFunctionInfo whose result the caller
 * does not need.
 */
package app.net.demo;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用于不太重要的请求的回调，比如本demo中上传功能信息的请求
 */
public final class NoOpCallback implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        //not important
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // not important
    }
}
