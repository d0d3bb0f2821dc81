package app.net.cache;

import i.T;
import i.Y;

import java.io.IOException;

/**
 * Storage operations used with CacheStrategy, each addressed by a caller-supplied key.
 */
public interface CacheBackend {
    Y get(T request, String key) throws IOException;
    i.a.a.c_2 edit(Y response, String key) throws IOException;
    void update(Y cached, Y network);
    void remove(T request, String key) throws IOException;
    void flush();
    void trackResponse(CacheStrategy cacheStrategy);
}
