/*
 * Declares an unbuffered GET to any URL, so callers read the ResponseBody as it arrives and must
 * close it.
 */
package app.network;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * @desc 流式下载
 */
public interface StreamingApi {
    @Streaming
    @GET
    retrofit2.Call<ResponseBody> streamUrl(@Url String url);
}
