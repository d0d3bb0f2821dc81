/*
 * Answer bean; a missing stats reads as 0, which by the class comment means the show is reported.
 */
package com.talnobex.allmodules.bean;

/**
 * Answer of a request report: the request id for the show and click reports, and stats 0 when the
 * show is to be reported.
 */
public class RequestReportBean {
    private String requestId;
    private int stats;

    public String getRequestId() {
        return requestId;
    }

    public int getStats() {
        return stats;
    }
}
