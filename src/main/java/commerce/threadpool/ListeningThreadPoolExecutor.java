package commerce.threadpool;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A ThreadPoolExecutor that forwards its beforeExecute and afterExecute callbacks to an ExecutionListener, allowing callers
 * to take some action such as setting the thread name or priority.
 */
public class ListeningThreadPoolExecutor extends ThreadPoolExecutor {

    public final ThreadPoolManager.ExecutionListener listener;
    public final ThreadPoolManager manager;

    public ListeningThreadPoolExecutor(ThreadPoolManager manager, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                          TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, ThreadPoolManager.ExecutionListener listener) {
        // The listener is called for every task and is not null-checked. ThreadPoolManager builds
        // this class only with a non-null listener.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        // This runs on the worker thread just before the task, so slow listener code delays every
        // task.
        this.listener.beforeExecute(t, r);
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        this.listener.afterExecute(r, t);
    }
}
