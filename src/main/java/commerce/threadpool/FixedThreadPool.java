/*
 * Wraps a fixed-size ExecutorService for tasks with no priority, rebuilding it on submit once
 * shutDown has stopped it.
 */
package commerce.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 此类用于不具有优先级的线程调用
 */
public class FixedThreadPool {
    //线程池默认的线程数
    public static final int DEFAULT_POOL_SIZE = 2;
    public int mPoolSize;
    public ExecutorService mExecutor;

    /**
     * 构造函数
     * 线程池默认的线程数是2
     */
    public FixedThreadPool() {
        this(DEFAULT_POOL_SIZE);
    }

    /**
     * 构造函数
     *
     * @param poolSize 线程池中容纳的线程数量
     */
    public FixedThreadPool(int poolSize) {
        // poolSize must be at least 1, or newFixedThreadPool throws IllegalArgumentException.
        this.mPoolSize = poolSize;
        mExecutor = Executors.newFixedThreadPool(mPoolSize);
    }

    /**
     * 开启线程池
     */
    private void open() {
        // Lets submit work after shutDown by replacing a stopped executor with a new one of
        // mPoolSize threads.
        if (mExecutor == null || mExecutor.isShutdown()) {
            mExecutor = Executors.newFixedThreadPool(mPoolSize);
        }
    }

    /**
     * 清除处于等待状态的任务
     */
    public void clear() {
        // Drops only queued tasks and leaves running ones alone; newFixedThreadPool returns a
        // ThreadPoolExecutor, which exposes its queue.
        if (mExecutor instanceof ThreadPoolExecutor) {
            ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) mExecutor;
            threadPoolExecutor.getQueue().clear();
        }
    }

    /**
     * 提交一个任务至线程池
     *
     * @param task Runnable
     */
    public void submit(Runnable task) {
        open();
        mExecutor.submit(task);
    }

    /**
     * 立即停止线程池,并尝试中断正在执行的任务
     */
    public void shutDown() {
        mExecutor.shutdownNow();
    }
}
