/*
 * Reads the repeat key from each request's header and removes the header so it is not sent to the
 * server. After a response returns, it asks RepeatRequestController to trigger that key. If
 * proceed throws, the exception propagates and no repeat is triggered.
 */
package commerce.http.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class RepeatRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String requestKey = request.header(RepeatRequestController.REQUEST_KEY_HEADER);
        request = request.newBuilder().removeHeader(RepeatRequestController.REQUEST_KEY_HEADER).build();
        Response response = chain.proceed(request);
        if (response != null) {
            RepeatRequestController.getInstance().triggerRepeat(requestKey);
        }
        return response;
    }
}
