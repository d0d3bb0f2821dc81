/*
 * Callbacks for a request's success, failure, cancellation and progress, each carrying a
 * caller-supplied tag next to the result or message.
 */
package net.jalvovia.task;

import net.jalvovia.request.HttpRequest2;

public interface ResultCallback {

    void onSuccess(HttpRequest2 httpRequest, Object result, Object tag);

    void onFailure(Exception e, Object msg, Object tag);

    void onCancel(HttpRequest2 httpRequest, Object msg, Object tag);

    void onProgress(HttpRequest2 httpRequest, Object err, Object tag);

}
