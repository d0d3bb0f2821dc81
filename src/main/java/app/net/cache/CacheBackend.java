/*
 * Declares the operations a response cache store offers: reading, writing, updating and removing
 * entries by request and string key, flushing, and recording a CacheStrategy outcome.
 */
package app.net.cache;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public interface CacheBackend {
    Response get(Request request, String key) throws IOException;
    okhttp3.internal.cache.CacheRequest edit(Response response, String key) throws IOException;
    void update(Response cached, Response network);
    void remove(Request request, String key) throws IOException;
    void flush();
    void trackResponse(CacheStrategy cacheStrategy);
}
