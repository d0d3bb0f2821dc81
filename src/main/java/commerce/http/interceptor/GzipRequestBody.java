/*
 * Wraps another RequestBody so that its bytes are gzip-compressed while they are written out,
 * while keeping the wrapped body's content type.
 */
package commerce.http.interceptor;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import java.io.IOException;

public class GzipRequestBody extends RequestBody {
    public final GzipRequestInterceptor interceptor;
    public final RequestBody delegate;

    public GzipRequestBody(GzipRequestInterceptor interceptor, RequestBody delegate) {
        this.interceptor = interceptor;
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        // Returning -1 makes OkHttp send the body without a Content-Length, using chunked
        // transfer.
        return -1; // We don't know the compressed length in advance!
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
        delegate.writeTo(gzipSink);
        // Closing the gzip sink flushes the remaining compressed bytes and writes the gzip
        // trailer; without this step the body would arrive truncated.
        gzipSink.close();
    }
}
