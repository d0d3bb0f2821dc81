/*
 * Two hooks: one receives an Apache HttpRequest to modify, the other takes no arguments and
 * signals completion.
 */
package net.jalvovia.task;

import org.apache.http.HttpRequest;

public interface RequestInterceptor {

    public void prepareRequest(HttpRequest httpRequest);

    public void onComplete();
}
