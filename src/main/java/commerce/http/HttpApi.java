/*
 * Declares a Retrofit service in which every method takes the full target URL through @Url and a
 * header map, so one interface can reach any endpoint. Each method returns an unexecuted Call that
 * yields the raw ResponseBody. POST, PUT and DELETE each come in two variants: one takes a
 * prepared RequestBody, and the other sends a field map as a URL-encoded form. GET carries its
 * parameters as a query map.
 */
package commerce.http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpApi {
    @POST retrofit2.Call<ResponseBody> postBody(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @FormUrlEncoded
    @POST retrofit2.Call<ResponseBody> postForm(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> fields
    );

    @PUT retrofit2.Call<ResponseBody> putBody(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @FormUrlEncoded
    @PUT retrofit2.Call<ResponseBody> putForm(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> fields
    );

    @GET retrofit2.Call<ResponseBody> getWithQuery(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, String> queries
    );

    @HTTP(method = "DELETE", hasBody = true) retrofit2.Call<ResponseBody> deleteBody(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @HTTP(method = "DELETE", hasBody = true)
    @FormUrlEncoded retrofit2.Call<ResponseBody> deleteForm(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> fields
    );
}
