package app.net.demo;

import i.aa;

import m.b_2;
import m.d_2;
import m.u;

/**
 * 用于不太重要的请求的回调，比如本demo中上传功能信息的请求
 */
public final class NoOpCallback implements d_2<aa> {

    /**
     * Success and failure are both ignored, and the body is never read.
     */
    @Override
    public void b(b_2<aa> call, u<aa> response) {
        //not important
    }

    @Override
    public void a(b_2<aa> call, Throwable t) {
        // not important
    }
}
