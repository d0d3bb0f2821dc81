package commerce.threadpool;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A rejection handler that puts tasks rejected by the thread pool into the manager's pending task queue.
 */
public class QueueingRejectionHandler implements RejectedExecutionHandler {

    public final ThreadPoolManager manager;

    public QueueingRejectionHandler(ThreadPoolManager m) {
        this.manager = m;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        // Rejected tasks are stored, not run. They run only when drainPending retries them, one
        // per call.
        synchronized (this.manager.mLock) {
            this.manager.mPendingTasks.offer(r);
        }
    }

}
