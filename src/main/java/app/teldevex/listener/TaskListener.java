package app.teldevex.listener;

import net.jalvovia.request.HttpRequest2;
import net.jalvovia.response.Response;

/**
 * Lifecycle callbacks for one HttpRequest2 request.
 */
public interface TaskListener {

    void onStart(HttpRequest2 request);

    void onFinish(HttpRequest2 request, Response response);

    /**
     *@param request the request which had a error
     */
    void onException(HttpRequest2 request, int result);
}
