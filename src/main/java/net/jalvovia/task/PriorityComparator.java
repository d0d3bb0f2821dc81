/*
 * Sorts HttpRequest2 objects by max retry count, largest first; equal counts compare as 0, so
 * their relative order is left to whatever sort or queue uses this comparator.
 */
package net.jalvovia.task;

import java.util.Comparator;

import net.jalvovia.request.HttpRequest2;

/**
 * Orders requests by descending value, higher values first.
 */
public class PriorityComparator implements Comparator<HttpRequest2> {

    private final RequestExecutor executor;

    public PriorityComparator(RequestExecutor executor) {
        this.executor = executor;
    }

    @Override
    public int compare(HttpRequest2 left, HttpRequest2 right) {
        int ret = 0;
        // Example: left has 3 retries and right has 1, so the result is -1 and left comes first.
        if (left.getMaxRetries() < right.getMaxRetries()) {
            ret = 1;
        } else if (left.getMaxRetries() > right.getMaxRetries()) {
            ret = -1;
        }

        return ret;
    }

}
