package app.network;

import i.aa;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * @desc 流式下载
 */
public interface StreamingApi {
    @Streaming
    @GET
    m.b_2<aa> streamUrl(@Url String url);
}
