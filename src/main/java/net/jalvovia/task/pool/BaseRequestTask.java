/*
 * Abstract base for request tasks that holds the request, the Android Context, a listener and an
 * idle flag read through isIdle. The listener defaults to the request's own receiver. The
 * three-argument constructor replaces it with its argument, even when that argument is null.
 */
package net.jalvovia.task.pool;

import android.content.Context;

import net.jalvovia.task.TaskListener;
import net.jalvovia.request.HttpRequest2;

/**
 * 执行网络请求任务
 */

public abstract class BaseRequestTask implements Task {

    public HttpRequest2 mRequest;
    public Context mContext;
    public TaskListener listener;

    /**
     * Starts true; ConnectionPool queues a further non-local request on a host worker only while
     * this is true.
     */
    public boolean idle = true;

    public BaseRequestTask(HttpRequest2 request, Context context) throws IllegalArgumentException {
        if (request == null || context == null) {
            // Thrown when either the request or the context is null, though the message names only
            // the request.
            throw new IllegalArgumentException("httpRequest==null");
        }
        this.mRequest = request;
        this.mContext = context;
        this.listener = request.getReceiver();
    }

    public BaseRequestTask(HttpRequest2 request, TaskListener listener, Context context) throws IllegalArgumentException {
        this(request, context);
        this.listener = listener;
    }

    /**
     * @return idle status
     */
    public boolean isIdle() {
        return this.idle;
    }

    public HttpRequest2 getRequest() {
        return this.mRequest;
    }

}
