/*
 * Listener for a request task's lifecycle: it starts, finishes with a Response, or fails with an
 * integer error type, sometimes with the raw Apache HttpResponse.
 */
package net.jalvovia.task;

import org.apache.http.HttpResponse;

import net.jalvovia.request.HttpRequest2;
import net.jalvovia.response.Response;

public interface TaskListener {

    /**
     * start a request task
     */
    void onStart(HttpRequest2 request);

    /**
     * task run success
     */
    void onFinish(HttpRequest2 request, Response response);

    void onException(HttpRequest2 request, HttpResponse response, int errorType);


    void onException(HttpRequest2 request, int errorType);

}
