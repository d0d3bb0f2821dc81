package commerce.http;

import i.X;
import i.aa;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpApi {
    @POST m.b_2<aa> postBody(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Body X body
    );

    @FormUrlEncoded
    @POST m.b_2<aa> postForm(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> fields
    );

    @PUT m.b_2<aa> putBody(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Body X body
    );

    @FormUrlEncoded
    @PUT m.b_2<aa> putForm(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> fields
    );

    @GET m.b_2<aa> getWithQuery(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, String> queries
    );

    @DELETE m.b_2<aa> deleteBody(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Body X body
    );

    @DELETE
    @FormUrlEncoded m.b_2<aa> deleteForm(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> fields
    );
}
