package commerce.http.interceptor;

import i.H;
import i.T;
import i.Y;

import java.io.IOException;

public class RepeatRequestInterceptor implements H {
    @Override
    public Y a(H.a_2 chain) throws IOException {
        T request = chain.request();
        // The key is read from the incoming request before the rebuilt request is passed on. A
        // request without the header gives a null key.
        String requestKey = request.header(RepeatRequestController.REQUEST_KEY_HEADER);
        request = request.newBuilder().Sf(RepeatRequestController.REQUEST_KEY_HEADER).build();
        Y response = chain.a(request);
        // Only a returned response triggers the repeat. An IOException from the chain propagates
        // and skips it.
        if (response != null) {
            RepeatRequestController.getInstance().triggerRepeat(requestKey);
        }
        return response;
    }
}
