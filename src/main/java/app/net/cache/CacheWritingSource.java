package app.net.cache;

import com.cs.bd.commerce.util.retrofit.cache.CustomCacheInterceptor;

import j.G;
import j.I;
import j.g_2;
import j.h_2;
import j.i_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Copies each chunk read from delegate into cacheSink, so the cache entry is written while the
 * caller consumes the body.
 */
public class CacheWritingSource implements G {
    public final CustomCacheInterceptor interceptor;
    public final i_2 delegate;
    public final i.a.a.c_2 editor;
    public final h_2 cacheSink;
    public boolean closed;

    public CacheWritingSource(CustomCacheInterceptor interceptor, i_2 body, i.a.a.c_2 cacheRequest, h_2 cacheBody) {
        this.interceptor = interceptor;
        this.delegate = body;
        this.editor = cacheRequest;
        this.cacheSink = cacheBody;
    }

    @Override
    public long c(g_2 sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = delegate.c(sink, byteCount);
        }catch (IOException e) {
            // closed makes sure the cache entry is aborted or closed at most once.
            if (!closed) {
                closed = true;
                editor.abort();
            }
            throw e;
        }
        if (bytesRead == -1) {
            if (!closed) {
                closed = true;
                cacheSink.close();
            }
            return -1;
        }

        // The offset marks the last bytesRead bytes of sink; size 120 after 20 bytes read gives
        // offset 100.
        sink.a(cacheSink.buffer(), sink.size() - bytesRead, bytesRead);
        cacheSink.Ea();
        return bytesRead;
    }

    @Override
    public I ua() {
        return delegate.ua();
    }

    @Override
    public void close() throws IOException {
        // The edit is aborted only when discard returns false. delegate is closed in every case.
        if (!closed && !CustomCacheInterceptor.discard(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true;
            editor.abort();
        }

        delegate.close();
    }
}
