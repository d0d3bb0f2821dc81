package commerce.http.interceptor;

import i.N;
import i.X;

import j.h_2;
import j.n;
import j.w;

import java.io.IOException;

public class GzipRequestBody extends X {
    public final GzipRequestInterceptor interceptor;
    public final X delegate;

    public GzipRequestBody(GzipRequestInterceptor interceptor, X delegate) {
        this.interceptor = interceptor;
        this.delegate = delegate;
    }

    /**
     * The content type is passed through from the wrapped body; only the written bytes differ.
     */
    @Override
    public N contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return -1; // We don't know the compressed length in advance!
    }

    @Override
    public void a(h_2 sink) throws IOException {
        h_2 gzipSink = w.f(new n(sink));
        delegate.a(gzipSink);
        // Closed only after the delegate has written everything. An exception from the delegate
        // skips this close.
        gzipSink.close();
    }
}
