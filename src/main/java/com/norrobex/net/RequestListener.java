/*
 * Callback contract for Request: each run calls the success, error or failure methods and then
 * onRequestFinished, all on the request's worker thread, so view updates must be posted to the
 * main thread.
 */
package com.norrobex.net;

import com.norrobex.protocol.control.ControlData;

/**
 * Receives the outcome of a Request, on the request's own thread.
 */
public interface RequestListener {
    /**
     * The id of the request this listener serves.
     */
    int getRequestId();

    /** The server could not be reached or the answer could not be read. */
    void onRequestFailed(Request request);

    /** The server answered with an error status. */
    void onRequestError(Request request);

    /** A parsed answer, from the saved cache first when it is used and then from the server. */
    void onRequestSuccess(Request request, boolean isFromCache, ControlData data);

    /** Called once after the last of the calls above. */
    void onRequestFinished(Request request);

    /**
     * Whether the cache file key under the directory sessionId should be replaced by the new
     * answer data.
     */
    boolean isCacheStale(String sessionId, String key, byte[] data);
}
