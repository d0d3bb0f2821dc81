/*
 * Wraps a response body source so that each chunk the consumer reads is also copied into a cache
 * sink. At end of stream the sink is closed, which completes the entry. On a read error or an
 * early close, the entry is abandoned through the editor. The closed flag lets only one of these
 * endings happen.
 */
package app.net.cache;

import com.cs.bd.commerce.util.retrofit.cache.CustomCacheInterceptor;

import okio.Source;
import okio.Timeout;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CacheWritingSource implements Source {
    public final CustomCacheInterceptor interceptor;
    public final BufferedSource delegate;
    public final okhttp3.internal.cache.CacheRequest editor;
    public final BufferedSink cacheSink;
    public boolean closed;

    public CacheWritingSource(CustomCacheInterceptor interceptor, BufferedSource body, okhttp3.internal.cache.CacheRequest cacheRequest, BufferedSink cacheBody) {
        this.interceptor = interceptor;
        this.delegate = body;
        this.editor = cacheRequest;
        this.cacheSink = cacheBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = delegate.read(sink, byteCount);
        }catch (IOException e) {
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

        // The delegate appended bytesRead bytes to the end of sink, so they start at sink.size() -
        // bytesRead. For example, a sink holding 100 bytes that receives 50 more is copied from
        // offset 100 with length 50.
        sink.copyTo(cacheSink.buffer(), sink.size() - bytesRead, bytesRead);
        cacheSink.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        // On an early close, discard is given 100 ms, and the entry is aborted only when it
        // returns false; the delegate is closed either way.
        if (!closed && !CustomCacheInterceptor.discard(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true;
            editor.abort();
        }

        delegate.close();
    }
}
